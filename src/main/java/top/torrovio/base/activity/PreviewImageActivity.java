/*
 * Full-screen image viewer built on GPreviewActivity. startPreview wraps URLs, and optional
 * on-screen bounds, into PreviewImageEntity items and launches the viewer at a given index. In the
 * viewer, back closes it and download first asks for storage write permission, then shows a
 * one-option bottom menu that saves the currently shown image. Saving fetches the file through
 * Glide on an IO thread and copies it to a new file. Back on the main thread it registers the file
 * with the media store and reports the result by toast. The subscription is tracked in a
 * CompositeDisposable that onDestroy disposes.
 */
package top.torrovio.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.GlideApp;
import top.torrovio.base.R;
import top.torrovio.base.entity.PreviewImageEntity;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.foundation.utils.FileUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.BottomChooseView;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class PreviewImageActivity extends GPreviewActivity {

    /**
     * Built lazily on the first granted permission and reused on later taps.
     */
    private BottomChooseView mBottomChooseView;
    /**
     * prevent memory leaks
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public int setContentLayout() {
        // The layout must contain views with ids back and download, which onCreate looks up.
        return R.layout.base_preview_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                PreviewImageActivity.this.transformOut();
            }
        });
        findViewById(R.id.download).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                show();
            }
        });

    }

    private void show() {
        // Only write access is requested; reading the cached image needs no extra permission here.
        String[] permission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        AndPermission.with(this)
                .runtime()
                .permission(permission)
                .onGranted(permissions -> {
                    // Menu setup runs once, so the single option and its callback are not added
                    // again.
                    if (mBottomChooseView == null) {
                        mBottomChooseView = new BottomChooseView(PreviewImageActivity.this);
                        List<String> chooseViewList = new ArrayList<>();
                        chooseViewList.add("下载图片");
                        mBottomChooseView.init(chooseViewList);
                        // The chosen index is ignored because only one option exists. The URL is
                        // resolved at click time from the pager's current item, so the image on
                        // screen at that moment is saved.
                        mBottomChooseView.setClickCall(integer -> downImage(PreviewImageActivity.this, getFragments().get(getViewPager().getCurrentItem()).getBeanViewInfo().getUrl()));
                    }
                    mBottomChooseView.show();
                })
                .onDenied(permissions -> {
                    // On denial the permission dialog is shown and nothing is downloaded.
                    PermissionDialog.permissionDialog(permissions, PreviewImageActivity.this);
                })
                .start();
    }

    /**
     * start to preview
     *
     * @param context            activity
     * @param pictures           pictures
     * @param bounds             the size and location of each picture， may be empty
     * @param currentPictureSize the index of the picture shown first
     */
    public static void startPreview(Activity context, List<String> pictures, List<Rect> bounds, int currentPictureSize) {
        List<PreviewImageEntity> data = new LinkedList<>();
        // Bounds are used only when non-empty. Then the list needs at least as many entries as
        // pictures: with 3 pictures and 2 bounds, bounds.get(2) throws.
        boolean isUseBounds = !ObjectUtils.isEmpty(bounds);
        for (int i = 0; i < pictures.size(); i++) {
            PreviewImageEntity previewImageEntity = new PreviewImageEntity(pictures.get(i));
            if (isUseBounds) {
                previewImageEntity.setBounds(bounds.get(i));
            }
            data.add(previewImageEntity);
        }
        // currentPictureSize is the index of the first picture shown, passed to setCurrentIndex.
        GPreviewBuilder.from(context)
                .to(PreviewImageActivity.class)
                .setData(data)
                .setCurrentIndex(currentPictureSize)
                .setSingleFling(true)
                .setDrag(false, 0.1f)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending save subscriptions so their callbacks do not reach a destroyed
        // activity.
        mDisposable.dispose();
    }

    /**
     * 下载图片
     */
    private void downImage(final Context context, final String url) {
        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            // submit().get() blocks, which is acceptable because this runs on the IO scheduler. An
            // exception thrown here is routed by Observable.create to onError.
            File file = GlideApp.with(context).downloadOnly().load(url).submit().get();
            String suffix = FileUtil.getSuffix(url);
            // Without a suffix from the URL the copy is saved as, for example,
            // "1700000000000.png".
            if (TextUtils.isEmpty(suffix)) {
                suffix = ".png";
            }
            // The current time in milliseconds names the file, so repeated saves do not overwrite
            // each other.
            File file1 = FileUtil.createFile(System.currentTimeMillis() + suffix);
            try (FileOutputStream outputStream = new FileOutputStream(file1);
                 FileInputStream inputStream = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at end of stream. Only len bytes are written, since the last
                // chunk can be shorter than 1024.
                while (-1 != (len = inputStream.read(buffer))) {
                    outputStream.write(buffer, 0, len);
                }
                // At most one file is emitted per download.
                emitter.onNext(file1);
            } catch (Exception e) {
                emitter.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(File file) {
                        // refresh the album
                        MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                BitmapFactory.decodeFile(file.getAbsolutePath()), file.getName(), null);
                        // The scan broadcast makes the copied file itself visible to gallery apps.
                        // insertImage above adds a separate media store entry from the decoded
                        // bitmap.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(file));
                        context.sendBroadcast(intent);
                        ToastUtil.show("下载成功!");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for any failure: download, file creation or copying.
                        ToastUtil.show("下载失败!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
