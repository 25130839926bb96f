// Stand-in for BGAPhotoPicker 2.0.x (not served): small helpers of the picker, a toast of a
// string resource, the application context for the static helpers, and the picker's views.
package cn.bingoogolapple.photopicker.util;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

public class BGAPhotoPickerUtil {

    private BGAPhotoPickerUtil() {
    }

    /** Shows the string resource resId as a short toast. */
    public static void show(int resId) {
        Context app = app();
        if (app != null) {
            Toast.makeText(app, resId, Toast.LENGTH_SHORT).show();
        }
    }

    /** The running application, for helpers that are called without a Context. */
    static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** A square cell (its height follows its width) with a centre-cropped ImageView as first child. */
    public static FrameLayout squareCell(Context context) {
        FrameLayout cell = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFEEEEEE);
        cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return cell;
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
