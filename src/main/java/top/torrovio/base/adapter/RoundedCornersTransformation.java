/*
 * transform paints the source through a clamped BitmapShader into a pooled ARGB_8888 bitmap of the
 * same size. The paint fills a rounded rectangle whose per-corner radii come from the CornerType
 * flags. outWidth and outHeight are not used. equals, hashCode and updateDiskCacheKey all depend
 * on radius, margin and corner type, so Glide keys its caches on all three settings.
 */
package top.torrovio.base.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners named by a CornerType, drawing the bitmap inset by
 * margin pixels on every side.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Prefix of the disk cache key; changing it changes every key, so results cached under the old
     * keys stop matching.
     */
    private static final String ID = "top.torrovio.base.adapter.RoundedCornersTransformation";

    public enum CornerType {
        ALL(true, true, true, true),
        TOP_LEFT(true, false, false, false),
        TOP_RIGHT(false, true, false, false),
        BOTTOM_RIGHT(false, false, true, false),
        BOTTOM_LEFT(false, false, false, true),
        TOP(true, true, false, false),
        BOTTOM(false, false, true, true),
        LEFT(true, false, false, true),
        RIGHT(false, true, true, false);

        /** Rounded corners clockwise from the top left. */
        private final boolean[] corners;

        CornerType(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
            // The array order is top left, top right, bottom right, bottom left, matching the pair
            // order of the radii array built in transform.
            corners = new boolean[]{topLeft, topRight, bottomRight, bottomLeft};
        }
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output has the source's size, not outWidth by outHeight. ARGB_8888 with alpha lets
        // the unpainted corners and margin stay transparent.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Path.addRoundRect takes an x/y radius pair per corner, clockwise from the top left.
        float[] radii = new float[8];
        // Example: TOP has flags {true, true, false, false}, so a radius of 12 gives radii {12,
        // 12, 12, 12, 0, 0, 0, 0}.
        for (int corner = 0; corner < 4; corner++) {
            float r = cornerType.corners[corner] ? radius : 0;
            radii[corner * 2] = r;
            radii[corner * 2 + 1] = r;
        }
        Path path = new Path();
        // With margin 4 on a 100x80 source, the rectangle runs from (4, 4) to (96, 76); nothing is
        // painted outside it.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Example: radius 8, margin 2 and ALL append "82ALL" to the ID before it is hashed into
        // the digest.
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        // Enum constants are singletons, so == is enough to compare cornerType.
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Example: radius 8, margin 2 and TOP (ordinal 5) add 80000 + 200 + 50 = 80250 to the ID's
        // hash.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal() * 10;
    }
}
