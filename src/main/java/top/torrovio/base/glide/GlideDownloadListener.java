/*
 * Two callbacks for an image load: the bitmap with its url, or failure.
 */
package top.torrovio.base.glide;

import android.graphics.Bitmap;

/**
 * Result of GlideImgManager.loadImageWithListener.
 */
public interface GlideDownloadListener {
    void onSuc(Bitmap bitmap, String url);

    void onFail();
}
