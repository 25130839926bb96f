// Stand-in for BGAPhotoPicker 2.0.x (not served): builds the intents for taking a picture, cropping
// and choosing from the system gallery, with their output files in the given folder. Taking and
// cropping the picture are the camera's and the gallery's part (other apps on a device).
package cn.bingoogolapple.photopicker.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BGAPhotoHelper {
    private final File mCameraFileDir;
    private String mCameraFilePath;
    private String mCropFilePath;

    public BGAPhotoHelper(File cameraFileDir) {
        mCameraFileDir = cameraFileDir;
        if (cameraFileDir != null && !cameraFileDir.exists()) {
            cameraFileDir.mkdirs();
        }
    }

    /** An image-capture intent whose picture goes to a new file in the camera folder. */
    public Intent getTakePhotoIntent() throws IOException {
        File file = newImageFile();
        mCameraFilePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent;
    }

    public String getCameraFilePath() {
        return mCameraFilePath;
    }

    public void deleteCameraFile() {
        mCameraFilePath = delete(mCameraFilePath);
    }

    /** A crop intent for the image at inputFilePath, cut to width x height into a new file. */
    public Intent getCropIntent(String inputFilePath, int width, int height) throws IOException {
        if (inputFilePath == null || !new File(inputFilePath).exists()) {
            throw new IOException("no image to crop: " + inputFilePath);
        }
        File file = newImageFile();
        mCropFilePath = file.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(inputFilePath)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent;
    }

    public String getCropFilePath() {
        return mCropFilePath;
    }

    public void deleteCropFile() {
        mCropFilePath = delete(mCropFilePath);
    }

    /** A system gallery intent for picking one image. */
    public Intent getChooseSystemGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /** The file path of a file:// uri, or of a media content:// uri; null if there is none. */
    public static String getFilePathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context app = BGAPhotoPickerUtil.app();
        if (app == null || !"content".equals(uri.getScheme())) {
            return null;
        }
        Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private File newImageFile() throws IOException {
        if (mCameraFileDir == null || !(mCameraFileDir.isDirectory() || mCameraFileDir.mkdirs())) {
            throw new IOException("no folder for the picture: " + mCameraFileDir);
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        File file = new File(mCameraFileDir, name);
        if (!file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    private static String delete(String path) {
        if (path != null) {
            new File(path).delete();
        }
        return null;
    }
}
