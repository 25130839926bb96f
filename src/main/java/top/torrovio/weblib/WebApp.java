package top.torrovio.weblib;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebView;

/**
 * Web set-up at app start.
 */
public class WebApp {

    private WebApp() {
    }

    /**
     * Lets debug builds inspect web content, and gives each process other than the main one its
     * own WebView data directory, as Android 9 rejects two processes sharing one.
     */
    public static void init(Application application) {
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Application.getProcessName() exists from API 28 on, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            // The main process keeps the default directory; a null name leaves the suffix unset.
            if (processName != null && !processName.equals(application.getPackageName())) {
                // Throws IllegalStateException once a WebView has been used in this process, so
                // init must run first.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
