/*
 * Lays out a list of image items as a thumbnail grid of up to three rows and three columns,
 * loading each one with Glide and opening a preview screen on tap. setImageList replaces the child
 * views and starts the loads. onMeasure and onLayout then size and place the children from the
 * shared cell size and spacing, using the row and column counts from generateChildrenLayout. A
 * lone image in non-fixed mode is handled on its own path: its bitmap is fetched at original size,
 * and the box chosen from its aspect ratio is stored in fields that measure and layout read. The
 * constructors need an Activity context, because init reads the screen width through it.
 */
package top.torrovio.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.GlideApp;
import top.torrovio.base.R;
import top.torrovio.base.activity.PreviewImageActivity;
import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.FileUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.ninegridlayout.RatioImageView;

public class NineGridView<T extends NineGridView.UI> extends ViewGroup {

    /**
     * Cell edge in pixels; init replaces this default with a value derived from the screen width.
     */
    private int IMAGE_WH = DisplayUtil.dpToPx(100);
    private int IMAGE_SPACE = DisplayUtil.dpToPx(2);
    /**
     * Box for the single-image case, read by onMeasure and onLayout; init and a failed load set it
     * to the IMAGE_WH square, and a successful load sets it from the bitmap's aspect ratio.
     */
    private int mSingleImageW = 0;
    private int mSingleImageH = 0;
    /**
     * Screen width minus 100dp, which is the budget the single-image sizing divides up.
     */
    private int mParentW = 0;
    private List<T> mImageList = new LinkedList<>();
    private boolean mFixedSize = false;
    private int[] mColor = {0xfff4f4f4};
    /**
     * Kept so the next setImageList can cancel a single-image load that is still in flight.
     */
    private SimpleTarget<Bitmap> mSingleTarget;

    public NineGridView(Context context) {
        super(context);
        init();
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        // The context must be an Activity here, otherwise this cast throws.
        Display display = ((Activity)getContext()).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mParentW = point.x - DisplayUtil.dpToPx(100);
        // Three cells with two spacings each fill the budget, e.g. a 1080px screen at density 3
        // gives mParentW 780, and 780/3 - 2*6 = 248.
        IMAGE_WH = (mParentW / 3) - IMAGE_SPACE * 2;
        mSingleImageW = IMAGE_WH;
        mSingleImageH = IMAGE_WH;
    }

    /**
     * 按照宫格排列
     */
    public void setImageList(List<T> imageList) {
        setImageList(imageList, false);
    }

    public void setImageList(List<T> imageList, boolean fixedSize) {
        // Clearing the pending target cancels the old request, so its callback cannot overwrite
        // the single-image size or draw into a view of the new list.
        if (mSingleTarget != null) {
            GlideApp.with(getContext()).clear(mSingleTarget);
            mSingleTarget = null;
        }
        mFixedSize = fixedSize;
        mImageList.clear();
        // On an empty list all children are removed and onMeasure then reports 0x0.
        if (ObjectUtils.isEmpty(imageList)) {
            removeAllViews();
            return ;
        }
        mImageList.addAll(imageList);
        removeAllViews();
        // Grid path, taken when fixedSize is set or the count is anything but one; every cell is
        // loaded as an IMAGE_WH square.
        if (mFixedSize || mImageList.size() != 1) {
            for (int i = 0; i < mImageList.size(); i++) {
                ImageView childView = createImageView(i);
                addView(childView);
                displayImage(getContext(), childView, mImageList.get(i).getUrl());
            }
        } else {
            ImageView chileView = createImageView(0);
            addView(chileView);
            // The lone child shows a solid colour until its bitmap arrives.
            chileView.setBackground(new ColorDrawable(getRandomColor()));
            displayOneImage(getContext(), chileView, mImageList.get(0).getUrl(), mParentW);
        }
    }

    /**
     * The click listener captures the position, so a tap reports this cell's index together with
     * the whole list.
     */
    private ImageView createImageView(final int position) {
        RatioImageView imageView = new RatioImageView(getContext());
        imageView.setGIF(FileUtil.isGIF(mImageList.get(position).getUrl()));
        imageView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickImage(position, mImageList);
            }
        });
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.e("TAG", "onMeasure");
        // The size that super.onMeasure set is overwritten below unless the single-image box is
        // unset.
        int childCount = getChildCount();
        if (childCount <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        int[] rowAndColumn = generateChildrenLayout(childCount);
        if (childCount != 1 || mFixedSize){
            // Each dimension counts one spacing per cell, including after the last, e.g. 5 images
            // give 2 rows and 3 columns: 3*248+3*6 = 762 wide and 2*248+2*6 = 508 high.
            setMeasuredDimension(
                    (rowAndColumn[1] * IMAGE_WH) + ((rowAndColumn[1]) * IMAGE_SPACE),
                    (rowAndColumn[0] * IMAGE_WH) + ((rowAndColumn[0]) * IMAGE_SPACE)
            );
        } else {
            // A single-image box that is not positive leaves the size from super.onMeasure in
            // place.
            if (mSingleImageH <= 0 || mSingleImageW <= 0) {
                return;
            }
            setMeasuredDimension(mSingleImageW, mSingleImageH);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        LogUtil.e(" right - left" + (r - l));
        int childCount = getChildCount();
        if (childCount <= 0) {
            return;
        }
        if (childCount != 1 || mFixedSize) {
            int[] rowAndColumn = generateChildrenLayout(childCount);
            int index = 0;
            // Cells are filled row by row; the break leaves the tail of a short row empty, e.g. 5
            // images in a 2x3 grid leave the last cell of the second row blank.
            for (int ii = 0; ii < rowAndColumn[0]; ii++) {
                for (int jj = 0; jj < rowAndColumn[1]; jj++) {
                    if (index >= childCount) {
                        break;
                    }
                    View childView = getChildAt(index);
                    // Cell (ii, jj) starts at its index times cell-plus-spacing and spans one
                    // IMAGE_WH, e.g. jj = 1 gives left 254 and right 6 + 496 = 502.
                    childView.layout(
                            jj * (IMAGE_WH + IMAGE_SPACE),
                            ii * (IMAGE_WH + IMAGE_SPACE),
                            jj * IMAGE_SPACE + (jj + 1) * IMAGE_WH,
                            ii * IMAGE_SPACE + (ii + 1) * IMAGE_WH
                    );
                    index++;
                }
            }
        } else {
            View childView = getChildAt(0);
            // 单图按计算出的宽高展示
            if (mSingleImageH <= 0 || mSingleImageW <= 0) {
                return;
            }
            childView.layout(0, 0, mSingleImageW, mSingleImageH);
        }
    }

    /**
     * Returns {rows, columns}: 1 to 3 items give one row of that many, 4 gives 2x2, 5 or 6 give
     * 2x3, and 7 or more give 3x3, so onLayout places at most nine children.
     */
    private int[] generateChildrenLayout(int length) {
        int[] rowAndColumn = new int[]{0, 0};
        if (length <= 3) {
            rowAndColumn[0] = 1;
            rowAndColumn[1] = length;
        } else if (length <= 6) {
            rowAndColumn[0] = 2;
            if (length == 4) {
                rowAndColumn[1] = 2;
            } else {
                rowAndColumn[1] = 3;
            }
        } else {
            rowAndColumn[0] = 3;
            rowAndColumn[1] = 3;
        }
        return rowAndColumn;
    }

    /**
     * getUrl feeds the thumbnails and the GIF check, and getOriginal is what the preview receives.
     */
    public interface UI {
        String getUrl();
        String getOriginal();
    }

    public int getParentW() {
        return mParentW;
    }

    /**
     * Setters only store the value; no relayout is requested, so changes apply on the next
     * setImageList or measure pass.
     */
    public void setParentW(int mParentW) {
        this.mParentW = mParentW;
    }

    public int getImageWH() {
        return IMAGE_WH;
    }

    public void setImageWH(int IMAGE_WH) {
        this.IMAGE_WH = IMAGE_WH;
    }

    public int getImageSpace() {
        return IMAGE_SPACE;
    }

    public void setImageSpace(int IMAGE_SPACE) {
        this.IMAGE_SPACE = IMAGE_SPACE;
    }

    public void displayOneImage(final Context context, final ImageView imageView, String url, final int parentWidth) {
        // The SIZE_ORIGINAL target receives the full bitmap so its real width and height can pick
        // the box, and the bitmap is then loaded again into imageView at that size.
        mSingleTarget = GlideApp.with(context)
            .asBitmap()
            .placeholder(new ColorDrawable(getRandomColor()))
            .error(R.drawable.base_default)
            .load(url)
            .dontAnimate()
            .listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    //  加载失败时候默认展示:按正方形展示
                    mSingleImageW = IMAGE_WH;
                    mSingleImageH = IMAGE_WH;

                    GlideApp.with(context)
                        .asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade(GlideImgManager.drawableCrossFadeFactory))
                        .error(R.drawable.base_default)
                        .load(R.drawable.base_default)
                        .override(mSingleImageW, mSingleImageH)
                        .into(imageView);
                    return true;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // 加载成功后图片，使用target ： SimpleTarget<Bitmap>，可以获取原始宽高了
                    return false;
                }
            })
            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int imgWidth = resource.getWidth();
                    int imgHeight = resource.getHeight();

                    // With parentWidth 780: a 100x400 image counts as long (400 > 300) and gets
                    // 390x650; a 400x300 landscape image gets 520x346; a 300x400 portrait image
                    // gets 390 wide and 400*390/300 = 520 high.
                    int realWidth = 0;
                    int realHeight = 0;

                    // 高度超过宽度的3倍时按长图处理
                    if (imgHeight > imgWidth * 3) {
                        // 长图逻辑
                        realWidth = parentWidth / 2;
                        realHeight = realWidth * 5 / 3;
                    } else if (imgHeight < imgWidth) {
                        realWidth = parentWidth * 2 / 3;
                        realHeight = realWidth * 2 / 3;
                    } else {
                        realWidth = parentWidth / 2;
                        realHeight = imgHeight * realWidth / imgWidth;
                    }

                    // Stored so the next measure and layout pass use the box that fits this
                    // bitmap.
                    mSingleImageW = realWidth;
                    mSingleImageH = realHeight;

                    GlideApp.with(context)
                        .asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade(GlideImgManager.drawableCrossFadeFactory))
                        .error(R.drawable.base_default)
                        .load(resource)
                        .override(realWidth, realHeight)
                        .into(imageView);
                }
            });
    }

    /**
     * Grid thumbnails are decoded at the cell size, and the CENTER_CROP set in createImageView
     * fills the square.
     */
    public void displayImage(Context context, ImageView imageView, String uri) {
        GlideApp.with(context)
                .asBitmap()
                .placeholder(new ColorDrawable(getRandomColor()))
                .transition(BitmapTransitionOptions.withCrossFade(GlideImgManager.drawableCrossFadeFactory))
                .error(R.drawable.base_default)
                .override(IMAGE_WH, IMAGE_WH)
                .load(uri)
                .into(imageView);
    }

    private int getRandomColor() {
        // With the single colour in mColor the factor is 0, so the index is 0 and that colour is
        // returned.
        int rnd = (int) ((mColor.length - 1) * Math.random());
        return mColor[rnd];
    }

    /**
     * 图片点击回调，默认实现图片点击预览；可自由重写改变图片的点击回调
     */
    public void onClickImage(int position, List<T> imageList) {
        // Child index matches list index because setImageList adds one child per item in order;
        // each thumbnail's on-screen rectangle is sent along with the original URL for the
        // preview.
        List<String> photos = new LinkedList<>();
        List<Rect> rects = new LinkedList<>();
        for (int index = 0; index < imageList.size(); ++index) {
            Rect rect = new Rect();
            photos.add(imageList.get(index).getOriginal());
            RatioImageView imageView = (RatioImageView) getChildAt(index);
            imageView.getGlobalVisibleRect(rect);
            rects.add(rect);
        }
        // The context is cast to Activity to start the preview screen.
        PreviewImageActivity.startPreview((Activity) getContext(), photos, rects, position);
    }
}
