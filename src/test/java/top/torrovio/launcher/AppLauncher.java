package top.torrovio.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import top.torrovio.feature.login.LoginMainActivity;
import top.torrovio.testing.AppHost;

/**
 * Starts the app as a device would, against the backend stand-in: the launcher intent from the
 * manifest, storage allowed when the app asks, then each screen the app opens in turn. Each
 * screen (and a dialog over it) is saved as target/screens/NN-Name.png and its texts printed.
 * <p>
 * Run: {@code mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false}
 * <p>
 * Options (system properties): {@code -Dlogin.account=zhangwei -Dlogin.password=abc123} logs in
 * on the login screens, to the company {@code -Dlogin.company=<name>} (default: the first one
 * listed). Without them the launcher only looks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    private static final File SCREENS = new File("target/screens");
    /**
     * Bounds the loop, so an app that keeps opening screens still ends the run.
     */
    private static final int MAX_SCREENS = 10;

    private int shots;
    private String lastToast;

    @Test
    public void start() throws Exception {
        AppHost host = AppHost.start();
        System.out.println("Backend stand-in at " + host.backend.url());
        host.grantStorage();
        SCREENS.mkdirs();
        String account = System.getProperty("login.account");
        // A missing password is sent as an empty one.
        String password = System.getProperty("login.password", "");
        String company = System.getProperty("login.company");
        try {
            Activity activity = host.open(host.launcherIntent());
            for (int i = 0; activity != null && i < MAX_SCREENS; i++) {
                show(activity);
                if (account != null && activity instanceof LoginMainActivity) {
                    // With no login form yet, the company chooser comes first; a company is picked
                    // and that screen saved too.
                    if (activity.findViewById(top.torrovio.feature.R.id.feature_login) == null) {
                        AppHost.chooseCompany(activity, company);
                        show(activity);
                    }
                    AppHost.logIn(activity, company, account, password);
                    // Logs in once only, even if the login screen shows up again later.
                    account = null;
                    // A login screen that finished after the login is not drawn again.
                    if (!activity.isFinishing()) {
                        show(activity);
                    }
                }
                // null once no further screen was started, which ends the loop.
                activity = host.openNext();
            }
            System.out.println("== no further screen opened");
        } finally {
            // Runs even when a screen fails, so the host is always stopped.
            host.stop();
        }
    }

    private void show(Activity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        save(activity.getWindow().getDecorView(), name);
        Dialog dialog = AppHost.shownDialog();
        if (dialog != null) {
            save(dialog.getWindow().getDecorView(), name + "-dialog");
        }
        String toast = AppHost.latestToast();
        // latestToast keeps returning the last toast, so a toast is printed only when it changes.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("   (toast) " + toast);
            lastToast = toast;
        }
    }

    private void save(View root, String name) throws IOException {
        // The counter rises even for a view that is not drawn, so file numbers follow the order
        // screens were seen in.
        File file = new File(SCREENS, String.format("%02d-%s.png", ++shots, name));
        // A view not laid out has a zero size, which createBitmap rejects; its name and texts are
        // still printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.out.println("== " + name + " (" + file + ")");
        for (String text : AppHost.texts(root)) {
            System.out.println("   " + text);
        }
    }
}
