/*
 * Static helpers that load images into ImageViews through the generated GlideApp API, each setting
 * placeholder and error drawables and, in some cases, a circle crop or rounded corners. Every
 * helper except loadImageWithListener starts the load into the given view and returns at once.
 * loadImageWithListener instead waits for the bitmap and reports the result to a
 * GlideDownloadListener.
 */
package top.torrovio.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import top.torrovio.base.GlideApp;
import top.torrovio.base.R;
import top.torrovio.base.adapter.RoundedCornersTransformation;
import top.torrovio.foundation.utils.DisplayUtil;

public class GlideImgManager {
    /**
     * Cross-fade factory with a 400 ms duration, built once and shared through this public field.
     */
    public static DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(400).setCrossFadeEnabled(true).build();

    /**
     * asBitmap decodes a still bitmap, so an animated source shows only its first frame.
     */
    public static void loadImage(Context context, String uri, ImageView imageView) {
        GlideApp.with(context)
            .asBitmap()
            .load(uri)
            .placeholder(R.drawable.base_default)
            .error(R.drawable.base_default)
            .into(imageView);
    }

    public static void loadImage(Context context, int placeholderId, String uri, ImageView imageView) {
        GlideApp.with(context).asBitmap().load(uri).placeholder(placeholderId).error(placeholderId).into(imageView);
    }

    /**
     * Uses a light grey colour drawable as placeholder and error instead of a resource. No cache
     * option is set, so Glide's default caching applies.
     */
    public static void loadImageWithCache(Context context, String uri, ImageView imageView) {
        GlideApp.with(context)
            .asBitmap()
            .load(uri)
            .placeholder(new ColorDrawable(0xfff4f4f4))
            .error(new ColorDrawable(0xfff4f4f4))
            .into(imageView);
    }

    public static void loadImage(Context context, int placeholder, int error, String uri, ImageView imageView) {
        GlideApp.with(context).asBitmap().load(uri).placeholder(placeholder).error(error).into(imageView);
    }

    /**
     * Blocks on submit().get(), so it must run off the main thread; a wait that fails there, or is
     * interrupted, tells the listener onFail.
     */
    public static void loadImageWithListener(Context context, String uri, ImageView imageView, GlideDownloadListener glideDownloadListener){
        try {
            // Both callbacks return true, so Glide hands the result to no target; the listener
            // alone gets the bitmap together with its uri. DiskCacheStrategy.ALL with
            // skipMemoryCache keeps the image in the disk cache but not in the memory cache.
            GlideApp.with(context).asBitmap().load(uri).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    glideDownloadListener.onFail();
                    return true;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    glideDownloadListener.onSuc(resource, uri);
                    return true;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .submit().get();
        } catch (ExecutionException e) {
            // onLoadFailed has already told the listener.
        } catch (Exception e) {
            glideDownloadListener.onFail();
        }
    }

    /**
     * circleCrop cuts the loaded image to a circle.
     */
    public static void loadRoundImage(Context context, String uri, ImageView imageView) {
        GlideApp.with(context)
            .load(uri)
            .placeholder(R.drawable.base_default)
            .error(R.drawable.base_default)
            .circleCrop()
            .into(imageView);
    }

    public static void loadRoundImage(Context context, String uri, ImageView imageView, int placeholder, int error) {
        GlideApp.with(context).load(uri).placeholder(placeholder).error(error).circleCrop().into(imageView);
    }

    public static void loadRoundedCornersImg(Context context, String uri, ImageView imageView, int dp) {
        loadRoundedCornersImg(context, uri, imageView, dp, R.drawable.base_default, R.drawable.base_default);
    }

    public static void loadRoundedCornersImg(Context context, String uri, ImageView imageView, int dp, int placeholder, int error) {
        // RoundedCorners takes its radius in pixels, so dp is first converted with
        // DisplayUtil.dpToPx.
        GlideApp.with(context).load(uri).placeholder(placeholder).error(error).transform(new RoundedCorners(DisplayUtil.dpToPx(dp))).into(imageView);
    }

    /**
     * One rounded-corner transform per listed corner type, chained in list order; an empty list
     * applies no transform.
     */
    public static void loadAnyDirectionRoundCorners(Context context, String uri, ImageView imageView, int dp, int difference, List<RoundedCornersTransformation.CornerType> cornersTypes) {
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        for (RoundedCornersTransformation.CornerType cornersType : cornersTypes) {
            transformations.add(new RoundedCornersTransformation(DisplayUtil.dpToPx(dp), difference, cornersType));
        }
        // Glide's MultiTransformation rejects an empty collection, so an empty list falls back to
        // plain RequestOptions.
        MultiTransformation<Bitmap> multiTransformation = transformations.isEmpty() ? null : new MultiTransformation<>(transformations);

        GlideApp.with(context)
            .load(uri)
            .placeholder(R.drawable.base_default)
            .error(R.drawable.base_default)
            .apply(multiTransformation == null ? new RequestOptions() : RequestOptions.bitmapTransform(multiTransformation))
            .into(imageView);
    }

    /**
     * Loads a drawable resource id rather than a uri, centre-cropped to fill the view.
     */
    public static void loadResourceImg(Context context, int res, ImageView imageView, int placeholderRes) {
        GlideApp.with(context).load(res).placeholder(placeholderRes).centerCrop().into(imageView);
    }

    /**
     * asBitmap turns a GIF into a still image of its first frame.
     */
    public static void loadGifAsBitmap(Context context, String urlPath, ImageView imageView) {
        GlideApp.with(context).asBitmap().load(urlPath).into(imageView);
    }

    public static void loadGif(Context ctx, String urlPath, ImageView imageView, int errorRes) {
        // asGif needs GIF data; a source that cannot be decoded as a GIF fails and shows errorRes.
        GlideApp.with(ctx).asGif().load(urlPath).error(errorRes).into(imageView);
    }
}
