/*
 * Whichever layout is on screen is kept in mCurrentLayout, and each show call moves that slot in
 * the parent to another view. The loading, empty and error views are inflated only when first
 * shown and reused after that. The empty and error views read the Builder's settings only once,
 * when they are inflated. The content, or the refresh layout wrapping it, must already have a
 * parent when build() is called, because the constructor checks that parent. It must also still be
 * attached when a show call runs, or nothing is swapped.
 */
package top.torrovio.foundation.widget.statuslayout;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;

/**
 * Swaps a content view for a loading, empty or error layout and back. The status layout takes the
 * content's place in its parent (same index, layout params and id), so it fills the same area.
 * A content view that sits directly in a refresh layout is swapped together with that refresh
 * layout, since a refresh layout only lays out the child it found at inflation.
 */
public class StatusLayoutManager {

    private final Builder mBuilder;
    private final View mContentLayout;
    /**
     * Starts as the content view, so the first show call replaces the content in its parent.
     */
    private View mCurrentLayout;
    private View mLoadingLayout;
    private View mEmptyLayout;
    private View mErrorLayout;

    private StatusLayoutManager(Builder builder) {
        mBuilder = builder;
        View content = builder.mContentLayout;
        ViewParent parent = content.getParent();
        // The refresh layout is only found when the content already sits in one at build time;
        // otherwise the content view itself is swapped.
        if (parent instanceof RefreshLayout && parent instanceof View) {
            content = (View) parent;
        }
        mContentLayout = content;
        mCurrentLayout = content;
    }

    public void showLoadingLayout() {
        // The loading view is inflated on the first call only; later calls reuse the same
        // instance.
        if (mLoadingLayout == null) {
            mLoadingLayout = inflate(R.layout.foundation_status_loading);
        }
        show(mLoadingLayout);
    }

    public void showEmptyLayout() {
        if (mEmptyLayout == null) {
            mEmptyLayout = inflate(R.layout.foundation_status_empty);
            ImageView image = mEmptyLayout.findViewById(R.id.status_empty_img);
            // A resource id of 0 means no image was set, so the layout's own image stays.
            if (mBuilder.mEmptyImgRes != 0) {
                image.setImageResource(mBuilder.mEmptyImgRes);
            }
            // Only the width is checked here, so once the width is positive the height and top
            // margin are applied even when they are 0. For example, (120, 90, 40) gives a 120dp ×
            // 90dp image placed 40dp below the top.
            if (mBuilder.mEmptyImgWidthDp > 0) {
                // This cast needs the image's parent in the empty layout to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
                params.width = DisplayUtil.dpToPx(mBuilder.mEmptyImgWidthDp);
                params.height = DisplayUtil.dpToPx(mBuilder.mEmptyImgHeightDp);
                params.topMargin = DisplayUtil.dpToPx(mBuilder.mEmptyImgTopMarginDp);
                image.setLayoutParams(params);
            }
            TextView text = mEmptyLayout.findViewById(R.id.status_empty_text);
            // A string resource wins over plain text. Because setDefaultEmptyText(String) clears
            // the resource id, whichever setter was called last decides the text.
            if (mBuilder.mEmptyTextRes != 0) {
                text.setText(mBuilder.mEmptyTextRes);
            } else if (!TextUtils.isEmpty(mBuilder.mEmptyText)) {
                text.setText(mBuilder.mEmptyText);
            }
            View click = mEmptyLayout.findViewById(R.id.status_empty_click);
            click.setVisibility(mBuilder.mEmptyClickVisible ? View.VISIBLE : View.GONE);
            // The listener is read from the Builder at click time, so it may be null here and the
            // click is then ignored.
            click.setOnClickListener(v -> {
                if (mBuilder.mListener != null) {
                    mBuilder.mListener.onEmptyChildClick(v);
                }
            });
        }
        show(mEmptyLayout);
    }

    public void showErrorLayout() {
        if (mErrorLayout == null) {
            mErrorLayout = inflate(R.layout.foundation_status_error);
            View click = mErrorLayout.findViewById(R.id.status_error_click);
            click.setVisibility(mBuilder.mErrorClickVisible ? View.VISIBLE : View.GONE);
            click.setOnClickListener(v -> {
                if (mBuilder.mListener != null) {
                    mBuilder.mListener.onErrorChildClick(v);
                }
            });
        }
        show(mErrorLayout);
    }

    public void showSuccessLayout() {
        show(mContentLayout);
    }

    private View inflate(int layoutRes) {
        // The view is inflated with no parent. Its layout params come later in show, from the view
        // it replaces.
        View view = LayoutInflater.from(mContentLayout.getContext()).inflate(layoutRes, null);
        // Giving the status view the content's id lets id lookups in the parent, and any rules
        // that refer to that id, find whichever of the views is attached.
        view.setId(mContentLayout.getId());
        return view;
    }

    /**
     * Puts layout where the current one is; nothing happens while the content is not attached to
     * a parent.
     */
    private void show(View layout) {
        // Showing the layout that is already on screen does nothing, which also keeps it from
        // being removed and added again.
        if (layout == mCurrentLayout) {
            return;
        }
        ViewParent viewParent = mCurrentLayout.getParent();
        // A current layout with no parent has no slot to fill, so the call is dropped and
        // mCurrentLayout stays unchanged.
        if (!(viewParent instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) viewParent;
        // The index and params are taken before removal so the new view goes into the same
        // position with the same size rules.
        int index = parent.indexOfChild(mCurrentLayout);
        ViewGroup.LayoutParams params = mCurrentLayout.getLayoutParams();
        parent.removeView(mCurrentLayout);
        // A view that still has a parent cannot be added to another ViewGroup, so it is detached
        // first.
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parent.addView(layout, index, params);
        mCurrentLayout = layout;
    }

    public static class Builder {
        private final View mContentLayout;
        private int mEmptyImgRes;
        private int mEmptyImgWidthDp;
        private int mEmptyImgHeightDp;
        private int mEmptyImgTopMarginDp;
        private int mEmptyTextRes;
        private String mEmptyText;
        /**
         * Both retry buttons are shown unless a setter turns them off.
         */
        private boolean mEmptyClickVisible = true;
        private boolean mErrorClickVisible = true;
        private OnStatusChildClickListener mListener;

        public Builder(View contentLayout) {
            mContentLayout = contentLayout;
        }

        public Builder setDefaultEmptyImg(@DrawableRes int imgRes) {
            mEmptyImgRes = imgRes;
            return this;
        }

        /**
         * Also sizes the image: width and height in dp, and its distance from the top in dp.
         */
        public Builder setDefaultEmptyImg(@DrawableRes int imgRes, int widthDp, int heightDp, int topMarginDp) {
            mEmptyImgRes = imgRes;
            mEmptyImgWidthDp = widthDp;
            mEmptyImgHeightDp = heightDp;
            mEmptyImgTopMarginDp = topMarginDp;
            return this;
        }

        public Builder setDefaultEmptyText(@StringRes int textRes) {
            mEmptyTextRes = textRes;
            return this;
        }

        public Builder setDefaultEmptyText(String text) {
            mEmptyText = text;
            // The resource id is cleared so that this text is the one used, since showEmptyLayout
            // prefers a non-zero resource id.
            mEmptyTextRes = 0;
            return this;
        }

        public Builder setDefaultEmptyClickViewVisible(boolean visible) {
            mEmptyClickVisible = visible;
            return this;
        }

        public Builder setDefaultErrorClickViewVisible(boolean visible) {
            mErrorClickVisible = visible;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * The Builder stays referenced by the manager, so setters called after build() still take
         * effect for status views that have not been inflated yet.
         */
        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
