/*
 * Shows one preview image, and a long press on it offers a download after storage and camera
 * permissions are granted. The single-item bottom menu starts downImage with the current image
 * URL. On the IO scheduler, Glide downloads the image into a file, and its bytes are copied to a
 * new timestamp-named png file. On the main thread, that file is inserted into the media store, a
 * scan broadcast is sent, and a toast shows the result. Subscriptions are collected in
 * mDisposable, which onDestroy disposes.
 */
package top.torrovio.base.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;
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
import java.util.Arrays;

import top.torrovio.base.GlideApp;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.foundation.utils.FileUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.BottomChooseView;

public class PreviewImageFragment extends BasePhotoFragment {
  /**
   * Disposed in onDestroy, so a download still running then delivers no result.
   */
  private CompositeDisposable mDisposable = new CompositeDisposable();
  private BottomChooseView mBottomChooseView;
  private IThumbViewInfo mIThumbViewInfo;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mIThumbViewInfo = getBeanViewInfo();
    // Returning false leaves the long click unconsumed.
    imageView.setOnLongClickListener(view1 -> {
      LogUtil.e("SmoothImageView", "onLongClick");
      Context context = getContext();
      if (context != null) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        AndPermission.with(context)
            .runtime()
            .permission(permissions)
            .onGranted(permissionss -> {
              // The menu is built only on the first grant and reused afterward, and its callback
              // reads mIThumbViewInfo when clicked.
              if (mBottomChooseView == null) {
                mBottomChooseView = new BottomChooseView(context);
                mBottomChooseView.init(Arrays.asList("下载图片"));
                mBottomChooseView.setClickCall(position -> downImage(context, mIThumbViewInfo.getUrl()));
              }
              mBottomChooseView.show();
            })
            .onDenied(permissionss -> PermissionDialog.permissionDialog(permissionss, context))
            .start();
      }
      return false;
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mDisposable.dispose();
  }

  @SuppressWarnings({"ResultOfMethodCallIgnored", "unchecked"})
  private void downImage(final Context context, String imageUrl) {
    Observable.create((ObservableOnSubscribe<File>) emitter -> {
      File sourceFile;
      // get() blocks until Glide finishes, which is why this runs on the IO scheduler; any
      // exception thrown here reaches onError.
      sourceFile = GlideApp.with(context)
          .downloadOnly()
          .load(imageUrl)
          .submit()
          .get();
      // The name comes from the current time in milliseconds and always ends in .png, whatever the
      // source format.
      File targetFile = FileUtil.createFile(System.currentTimeMillis() + ".png");
      try (FileOutputStream fos = new FileOutputStream(targetFile);
           FileInputStream inputStream = new FileInputStream(sourceFile)) {
        // The file is copied in 1024-byte chunks until read returns -1 at end of file.
        byte[] byteArr = new byte[1024];
        int length;
        while (-1 != (length = inputStream.read(byteArr))) {
          fos.write(byteArr, 0, length);
        }
        // The file is emitted once, with no onComplete.
        emitter.onNext(targetFile);
      } catch (Exception e) {
        emitter.onError(e);
      }
    }).
        subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<File>() {
      @Override
      public void onSubscribe(Disposable d) {
        mDisposable.add(d);
      }

      @Override
      public void onNext(File file) {
        // A decoded bitmap copy is stored in the image collection, and the scan broadcast then
        // registers the file itself.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), BitmapFactory.decodeFile(file.getAbsolutePath()),
            file.getName(), null);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        ToastUtil.show("下载成功!");
      }

      @Override
      public void onError(Throwable e) {
        ToastUtil.show("下载失败!");
      }

      @Override
      public void onComplete() {
      }
    });

  }
}
