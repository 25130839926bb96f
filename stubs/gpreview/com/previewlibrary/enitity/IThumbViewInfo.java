// Stand-in for ZoomPreviewPicture (not served): one picture to preview, passed to the preview
// activity in its intent.
package com.previewlibrary.enitity;

import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();
}
