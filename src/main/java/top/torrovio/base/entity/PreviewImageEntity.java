/*
 * Carries an image URL and optional thumbnail bounds through a Parcel. writeToParcel writes the
 * URL and then the bounds. CREATOR rebuilds the object through the Parcel constructor, which reads
 * the two values back in that same order.
 */
package top.torrovio.base.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * A picture for the image preview: its URL and where its thumbnail sits on screen, from which the
 * preview opens.
 */
public class PreviewImageEntity implements IThumbViewInfo {
    private final String url;
    /**
     * Not final: it is set after construction and stays null until setBounds is called.
     */
    private Rect bounds;

    public PreviewImageEntity(String url) {
        this.url = url;
    }

    /**
     * The reads must match the write order in writeToParcel. If bounds was written as null, it
     * reads back as null.
     */
    protected PreviewImageEntity(Parcel in) {
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    /**
     * Parcel needs this static CREATOR to rebuild instances and arrays of this type.
     */
    public static final Creator<PreviewImageEntity> CREATOR = new Creator<PreviewImageEntity>() {
        @Override
        public PreviewImageEntity createFromParcel(Parcel in) {
            return new PreviewImageEntity(in);
        }

        @Override
        public PreviewImageEntity[] newArray(int size) {
            return new PreviewImageEntity[size];
        }
    };
}
