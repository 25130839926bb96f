/*
 * Camera screen that scans QR codes through CaptureHelper, or decodes one from a picked photo, and
 * acts on the text according to codeType. Live scans arrive in onResultCallback. Photo picks come
 * back through onActivityResult to parsePhoto, which decodes on an io thread and delivers on the
 * main thread. Both paths end in handResult, which either opens the web container (HOME_TYPE) or
 * returns the code to the caller with result code QR_CODE (BIND_TYPE, DEVICE_TYPE), then finishes.
 * Lifecycle calls are forwarded to CaptureHelper, and onDestroy disposes any pending photo decode.
 */
package top.torrovio.feature.qr;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.CodeUtils;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import top.torrovio.base.BaseApp;
import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.feature.R;
import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class CustomActivity extends BaseSupportActivity implements OnCaptureCallback {

    public static final int HOME_TYPE = 0;//home扫码
    public static final int BIND_TYPE = 1;//common绑定
    public static final int DEVICE_TYPE = 2;//设备扫码
    private FixStatusBarToolbar mFixStatusBarToolbar;
    private ViewfinderView viewfinderView;
    private SurfaceView surfaceView;
    private CaptureHelper mCaptureHelper;
    private ImageView mFlash;
    private ImageView mPhoto;
    /**
     * Read once in onCreate from the FEATURE_CAMERA_FLASH system feature; the flash button checks
     * it on every tap.
     */
    private boolean hasFlash = false;
    /**
     * Holds photo-decoding subscriptions so onDestroy can cancel them together.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * handResult handles only HOME_TYPE, BIND_TYPE and DEVICE_TYPE; with any other value a
     * non-empty result just finishes the activity.
     */
    public int codeType = HOME_TYPE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feature_custom_activity);
        ARouter.getInstance().inject(this);
        hasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        mFixStatusBarToolbar = findViewById(R.id.fixStatusBarToolbar);
        surfaceView = findViewById(R.id.surfaceView);
        viewfinderView = findViewById(R.id.viewfinderView);
        mFlash = findViewById(R.id.feature_flash);

        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
        // Enables vibration on a hit, limits scanning to the viewfinder frame instead of the full
        // screen, and turns continuous scanning off.
        mCaptureHelper.vibrate(true).fullScreenScan(false).continuousScan(false);

        mFlash.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // On devices without a flash, a one-button dialog is shown and the camera is left
                // untouched.
                if (!hasFlash) {
                    new MyDialog(CustomActivity.this).setContent(ResourceUtil.getString(R.string.feature_no_flash))
                            .setTitleVisible(true).setSingleBtn(true).setRightText(ResourceUtil.getString(R.string.foundation_determine)).show();
                } else {
                    // The view's selected state tracks the torch: selected means on, so a tap on a
                    // selected button turns it off, and the reverse. The icon is swapped through
                    // Glide to match.
                    if (v.isSelected()) {
                        GlideImgManager.loadResourceImg(CustomActivity.this, R.drawable.feature_flash_off, mFlash, R.drawable.feature_flash_off);
                        offFlash();
                        v.setSelected(false);
                    } else {
                        GlideImgManager.loadResourceImg(CustomActivity.this, R.drawable.feature_flash_on, mFlash, R.drawable.feature_flash_on);
                        openFlash();
                        v.setSelected(true);
                    }
                }
            }
        });

        mPhoto = findViewById(R.id.feature_photo);
        mPhoto.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Storage permission is requested before the picker opens; if it is denied,
                // PermissionDialog is shown with the denied permissions and the picker is not
                // started.
                String[] permissions = new String[1];
                permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;

                AndPermission.with(CustomActivity.this).runtime()
                        .permission(permissions)
                        .onGranted(permissionList -> {
                            Intent intent = new BGAPhotoPickerActivity.IntentBuilder(CustomActivity.this)
                                    .cameraFileDir(null)
                                    .build();
                            // The picked photo comes back under RC_CHOOSE_PHOTO in
                            // onActivityResult.
                            startActivityForResult(intent, Constants.KEYS.RC_CHOOSE_PHOTO);
                        }).onDenied(permissionList -> {
                    PermissionDialog.permissionDialog(permissionList, CustomActivity.this);
                }).start();
            }
        });
        // Sets the toolbar to the app's status bar height, with a back icon, -1 for the right icon
        // and the QR title.
        mFixStatusBarToolbar.setStatusBarHeight(BaseApp.getInstance().statusBarHeight,
                R.drawable.foundation_full_back, -1, ResourceUtil.getString(R.string.feature_qr));

        mFixStatusBarToolbar.setmFixStatusBarToolbarClick(new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding onResume and onPause lets the helper start and stop the camera together with
        // the activity.
        mCaptureHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
        // Disposing cancels a photo decode still in progress, so its callbacks do not reach a
        // destroyed activity.
        mDisposable.dispose();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are passed to the helper first; the return value still comes from the default
        // handling.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    private void offFlash() {
        // Reads the current parameters, changes only the flash mode and writes them back, so other
        // camera settings stay as they were.
        Camera camera = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    //打开闪光灯
    public void openFlash() {
        Camera camera = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        // FLASH_MODE_TORCH keeps the light on continuously rather than firing only per shot.
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
    }

    @Override
    public boolean onResultCallback(String result) {
        handResult(result);
        // Returning true tells CaptureHelper the result has been handled here.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked; resultCode is not.
        if (requestCode == Constants.KEYS.RC_CHOOSE_PHOTO && data != null) {
            ArrayList<String> selectedFiles = BGAPhotoPickerActivity.getSelectedPhotos(data);

            String imgPath = "";
            // Only the first selected photo is used; with no selection the path stays empty, and
            // it is still passed on to parsePhoto.
            if (selectedFiles != null && selectedFiles.size() > 0) {
                imgPath = selectedFiles.get(0);
            }
            if (TextUtils.isEmpty(imgPath)) {
                imgPath = "";
            }
            parsePhoto(imgPath);
        }
    }

    private void parsePhoto(String imgPath) {
        // Decoding runs on Schedulers.io so reading the image does not block the UI. Results are
        // observed on the main thread, where dialogs and navigation happen.
        Disposable disposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String result = CodeUtils.parseQRCode(imgPath);
            LogUtil.e(result);
            if (!TextUtils.isEmpty(result)) {
                emitter.onNext(result);
            } else {
                // An empty decode becomes an error with a fixed message, which the error handler
                // shows in the dialog.
                emitter.onError(new Throwable("\u65e0\u6cd5\u8bfb\u53d6\u4efb\u4f55\u5185\u5bb9"));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Text from a photo is trimmed before handling; camera results are
                            // passed on untrimmed.
                            handResult(result.trim());
                        },
                        error -> {
                            // The error path shows a dialog without calling handResult, so the
                            // activity stays open for another try.
                            new MyDialog(this).setContent(error.getMessage()).setTitleVisible(true).setSingleBtn(true)
                                    .setRightText(ResourceUtil.getString(R.string.foundation_determine)).show();
                        });
        mDisposable.add(disposable);
    }

    private void handResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            //自定义二维码必须是code_的格式
            String[] split = result.split("_");
            if (codeType == HOME_TYPE) {
                //分开处理
                if (split.length == 2) {
                    if (!"HOUSECODE".equals(split[0])) {
                        ARouterNavigator.navigationWebContainer(null, result);
                    }
                } else {
                    // Text with no underscore or several is opened as a page when its scheme is
                    // http or https, and otherwise passed as a code.
                    if (isWebUrl(result)) {
                        ARouterNavigator.navigationWebContainer(result, null);
                    } else {
                        ARouterNavigator.navigationWebContainer(null, result);
                    }
                }
            } else if (codeType == BIND_TYPE) {
                Intent intent = new Intent();
                // Only the part after the underscore is returned; text without exactly one
                // underscore returns an intent with no "qrcode" extra.
                if (split.length == 2) {
                    intent.putExtra("qrcode", split[1]);
                }
                // The result code is QR_CODE rather than RESULT_OK, so the caller must check for
                // it.
                setResult(Constants.KEYS.QR_CODE, intent);
            } else if (codeType == DEVICE_TYPE) {
                Intent intent = new Intent();
                // Device scans return the whole text unsplit.
                intent.putExtra("qrcode", result);
                setResult(Constants.KEYS.QR_CODE, intent);
            }
        } else {
            // String.valueOf shows "null" for a null result and an empty toast for an empty
            // string.
            Toast.makeText(this, String.valueOf(result), Toast.LENGTH_SHORT).show();
        }
        // Every path finishes, so each launch handles one scan at most.
        finish();
    }

    private static boolean isWebUrl(String text) {
        // The text is trimmed before parsing, and the scheme comparison ignores case, so "HTTPS"
        // also counts as a web URL.
        String scheme = Uri.parse(text.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
