/*
 * Update dialog configured by init, which must be called before the dialog is shown because
 * onCreate reads the stored values to fill in the title, release notes and buttons. Confirming
 * enqueues the download with the system DownloadManager into the app's external Downloads folder.
 * It also registers a completion receiver on the application context. That receiver matches the
 * download id, unregisters itself and launches the package installer for the finished file.
 */
package top.torrovio.feature.version.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import top.torrovio.feature.R;

/**
 * The "new version" prompt. Confirming hands the APK download to the system download manager and
 * opens the installer when it completes; a forced update can be neither cancelled nor dismissed.
 */
public class VersionUpgrade extends Dialog {

    private boolean mForce;
    private String mTitle;
    private String mContent;
    private String mUrl;
    private String mFileName;
    /**
     * Stays -1 until a download is enqueued; the receiver compares each completion broadcast
     * against this id.
     */
    private long mDownloadId = -1;

    public VersionUpgrade(Activity activity) {
        super(activity);
    }

    public void init(boolean force, String title, String content, String url, String fileName) {
        mForce = force;
        mTitle = title;
        mContent = content;
        mUrl = url;
        mFileName = fileName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.feature_version_upgrade);
        // The back key closes only an optional update; touching outside never closes the dialog.
        setCancelable(!mForce);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.feature_version_title)).setText(mTitle);
        ((TextView) findViewById(R.id.feature_version_content)).setText(mContent);
        View cancel = findViewById(R.id.feature_version_cancel);
        // A forced update hides cancel, so confirm is the only button left.
        cancel.setVisibility(mForce ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = findViewById(R.id.feature_version_confirm);
        confirm.setOnClickListener(v -> {
            download();
            // A forced update keeps the dialog open with confirm disabled, which stops a second
            // download from being enqueued; an optional update closes at once.
            if (mForce) {
                confirm.setEnabled(false);
                confirm.setText(R.string.feature_version_downloading);
            } else {
                dismiss();
            }
        });
    }

    private void download() {
        // The application context outlives the dialog, so the receiver still fires after dismiss.
        Context context = getContext().getApplicationContext();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mUrl))
                .setTitle(mTitle)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, mFileName);
        // The returned id identifies this download in the completion broadcast and in
        // getUriForDownloadedFile.
        mDownloadId = manager.enqueue(request);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The broadcast can carry other downloads' ids; those are ignored, and the
                // receiver stays registered for its own download.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != mDownloadId) {
                    return;
                }
                // Unregisters after its one download, so the receiver does not remain registered.
                c.unregisterReceiver(this);
                Uri apk = manager.getUriForDownloadedFile(mDownloadId);
                // getUriForDownloadedFile returns null when the download did not succeed, and in
                // that case no installer is opened.
                if (apk != null) {
                    Intent install = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(apk, "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    c.startActivity(install);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33, a receiver registered at runtime must declare whether it is exported; the
        // system's download broadcast needs an exported receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
