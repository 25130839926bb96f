// Stand-in for ZoomPreviewPicture (not served): told by the image loader how a load ended.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    /** {@code errorDrawable} is shown instead when it is not null. */
    void onLoadFailed(Drawable errorDrawable);
}
