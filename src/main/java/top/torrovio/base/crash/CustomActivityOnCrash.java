package top.torrovio.base.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Replaces the system crash dialog: an uncaught exception opens {@link DefaultErrorActivity} with
 * the stack trace and the config, then ends the crashed process. The error screen offers to
 * restart the app or to close it.
 */
public final class CustomActivityOnCrash {
    private static final String TAG = "CustomActivityOnCrash";
    private static final String EXTRA_CONFIG = "top.torrovio.base.crash.EXTRA_CONFIG";
    private static final String EXTRA_STACK_TRACE = "top.torrovio.base.crash.EXTRA_STACK_TRACE";
    /** Binder transactions fail above about 1 MB; a longer trace is cut. */
    private static final int MAX_STACK_TRACE_SIZE = 131071;

    /**
     * Not instantiable: every member is static.
     */
    private CustomActivityOnCrash() {
    }

    /**
     * Installs the handler. Without a restart activity in config, the app's launcher activity is
     * used.
     */
    @SuppressWarnings("unchecked")
    public static void install(final Application application, final CrashConfig config) {
        // Only an unset restart activity is filled in, and it is written into the caller's config
        // object.
        if (config.getRestartActivityClass() == null) {
            Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            if (launch != null && launch.getComponent() != null) {
                try {
                    // The unchecked cast relies on the launch intent naming an activity class.
                    config.setRestartActivityClass((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()));
                } catch (ClassNotFoundException ignored) {
                    // No restart target: the error screen then only closes the app.
                }
            }
        }
        // Captured before it is replaced so that a crash inside the error screen can still reach
        // the system handler.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Log.e(TAG, "App crashed", throwable);
                // Prevents a loop: a crash in DefaultErrorActivity would otherwise open that same
                // screen again.
                if (isStackTraceFromErrorActivity(throwable)) {
                    // The error screen itself failed: hand over to the system.
                    if (previous != null) {
                        previous.uncaughtException(thread, throwable);
                    }
                    // With no previous handler, the crash is only logged above.
                    return;
                }
                StringWriter writer = new StringWriter();
                throwable.printStackTrace(new PrintWriter(writer));
                String stackTrace = writer.toString();
                if (stackTrace.length() > MAX_STACK_TRACE_SIZE) {
                    // Example: a longer trace keeps 131055 characters and gains the 24-character
                    // marker.
                    stackTrace = stackTrace.substring(0, MAX_STACK_TRACE_SIZE - 16) + " [stack trace too large]";
                }
                // NEW_TASK is required to start an activity from the application context;
                // CLEAR_TASK removes the crashed task's activities.
                Intent intent = new Intent(application, DefaultErrorActivity.class);
                intent.putExtra(EXTRA_STACK_TRACE, stackTrace);
                // Sent as a Serializable extra, so every field of CrashConfig has to stay
                // serializable.
                intent.putExtra(EXTRA_CONFIG, config);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                application.startActivity(intent);
                // The start request has already been handed to the system, so the error screen
                // opens in a fresh process after this kill.
                killCurrentProcess();
            }
        });
    }

    /**
     * Only the throwable's own frames are checked, not those of its causes.
     */
    private static boolean isStackTraceFromErrorActivity(Throwable throwable) {
        for (StackTraceElement element : throwable.getStackTrace()) {
            if (DefaultErrorActivity.class.getName().equals(element.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static CrashConfig getConfigFromIntent(Intent intent) {
        // An intent without the extra, such as a direct launch, still gets a usable default
        // config.
        CrashConfig config = (CrashConfig) intent.getSerializableExtra(EXTRA_CONFIG);
        return config == null ? new CrashConfig() : config;
    }

    /**
     * App version, device, time and stack trace, as shown and copied by the error screen.
     */
    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        StringBuilder details = new StringBuilder();
        details.append("Build version: ").append(getVersionName(context)).append('\n');
        details.append("Current date: ")
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())).append('\n');
        details.append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(" (Android ").append(Build.VERSION.RELEASE).append(")\n\n");
        details.append("Stack trace:\n");
        String stackTrace = intent.getStringExtra(EXTRA_STACK_TRACE);
        details.append(stackTrace == null ? "" : stackTrace);
        return details.toString();
    }

    private static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName may be null, which the caller appends as "null".
            return info.versionName;
        } catch (Exception e) {
            // Any failure, such as a package lookup error, gives "Unknown" so the report is still
            // built.
            return "Unknown";
        }
    }

    /**
     * Starts the restart activity in a new task and ends this process.
     */
    public static void restartApplication(Activity activity, CrashConfig config) {
        // Precondition: config has a restart activity. Without one, callers use closeApplication
        // instead.
        Intent intent = new Intent(activity, config.getRestartActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The old task is finished and the new one started before the kill, so the app comes back
        // in a fresh process.
        activity.finish();
        activity.startActivity(intent);
        killCurrentProcess();
    }

    public static void closeApplication(Activity activity, CrashConfig config) {
        activity.finish();
        killCurrentProcess();
    }

    /**
     * SIGKILL to this process: nothing runs after it on a device.
     */
    private static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }
}
