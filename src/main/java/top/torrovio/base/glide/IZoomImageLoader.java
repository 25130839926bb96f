/*
 * Lets the preview library load its images through Glide. displayImage and displayGifImage load a
 * uri into the view and report the outcome to the library's MySimpleTarget. onStop and clearMemory
 * pass lifecycle and memory requests on to Glide.
 */
package top.torrovio.base.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import top.torrovio.base.GlideApp;
import top.torrovio.base.R;

public class IZoomImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment fragment, String uri, ImageView imageView, MySimpleTarget simpleTarget) {
        GlideApp.with(fragment).load(uri).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning true stops Glide from setting its own error drawable, and the target
                // receives base_default instead.
                simpleTarget.onLoadFailed(fragment.getResources().getDrawable(R.drawable.base_default));
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                simpleTarget.onResourceReady();
                // Returning false lets Glide put the image into the view itself.
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void displayGifImage(Fragment fragment, String uri, ImageView imageView, MySimpleTarget simpleTarget) {
        // Uses plain Glide rather than GlideApp and passes null on failure. Returning false there
        // lets Glide handle the failed load in its usual way.
        Glide.with(fragment).load(uri).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                simpleTarget.onLoadFailed(null);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                simpleTarget.onResourceReady();
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void onStop(Fragment fragment) {
        // Pauses the Glide requests tied to this fragment.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context context) {
        // Drops images from Glide's memory cache for the whole app.
        Glide.get(context).clearMemory();
    }
}
