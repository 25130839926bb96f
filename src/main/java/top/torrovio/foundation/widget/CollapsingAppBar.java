/*
 * Builds a vertical header with two parts: a spacer view of zero height, then an AppBarLayout
 * inflated from a collapsing-toolbar layout. The child views are looked up once and kept in
 * fields. With its scroll flags cleared, the collapsing part does not react to scrolling content.
 * fixStatusBar gives the spacer a height and a color. The other methods set the title, set up the
 * back, icon and right-text containers, or add custom views to the toolbar.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class CollapsingAppBar extends LinearLayout {

    private AppBarLayout mAppBarLayout;

    private LinearLayout mToolbarCustom;

    private LinearLayout mToolbarBackContainer;

    private LinearLayout mToolbarIconContainer;

    private LinearLayout mToolbarTextContainer;

    private CollapsingToolbarLayout mCollapsingToolbarLayout;

    private TextView mToolbarText;

    private ImageView mToolbarBack;

    private ImageView mToolbarIcon;

    private int mDefaultH = 130;

    View mFixView;

    public CollapsingAppBar(Context context) {
        super(context);
        intiView(context);
    }

    public CollapsingAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        intiView(context);
    }

    private void intiView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        mFixView = new View(context);
        // Zero height keeps the spacer from taking space until fixStatusBar sets a real height.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        mFixView.setLayoutParams(layoutParams);
        addView(mFixView);

        // Inflated against this view without attaching, so its layout params are built for this
        // LinearLayout. It is added explicitly once its children are found.
        mAppBarLayout = (AppBarLayout) LayoutInflater.from(context).inflate(R.layout.foundation_collapsing_tootbar, this, false);

        mToolbarIcon = mAppBarLayout.findViewById(R.id.toolbar_icon);
        mToolbarText = mAppBarLayout.findViewById(R.id.toolbar_text);
        mToolbarBack = mAppBarLayout.findViewById(R.id.toolbar_back);
        mToolbarCustom = mAppBarLayout.findViewById(R.id.toolbar_custom);
        mToolbarBackContainer = mAppBarLayout.findViewById(R.id.toolbar_back_container);
        mToolbarIconContainer = mAppBarLayout.findViewById(R.id.toolbar_icon_container);
        mToolbarTextContainer = mAppBarLayout.findViewById(R.id.toolbar_text_container);
        mCollapsingToolbarLayout = mAppBarLayout.findViewById(R.id.collapsingToolbarLayout);

        //去掉滚动
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(0);
        addView(mAppBarLayout);
    }

    public void addToolbarChildView(View childView) {
        mToolbarCustom.addView(childView);
    }

    /**
     * The height is used as pixels and replaces the spacer's params, and the spacer is painted the
     * main color. A later call just replaces the height.
     */
    public void fixStatusBar(int height) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        mFixView.setBackgroundColor(ResourceUtil.getColor(R.color.mainColor));
        mFixView.setLayoutParams(layoutParams);
    }

    public AppBarLayout getAppBarLayout() {
        return mAppBarLayout;
    }

    /**
     * Returns 0 before the first layout pass, since the height is set during layout.
     */
    public int getAppBarLayoutHeight() {
        return mAppBarLayout.getHeight();
    }

    /**
     * A null or empty title is ignored, and the previous title stays.
     */
    public void setTitle(final String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        mCollapsingToolbarLayout.setTitle(str);
    }

    /**
     * A null listener leaves any earlier listener attached.
     */
    public void onBack(NoDoubleClickListener listener) {
        if (listener != null) {
            mToolbarBackContainer.setOnClickListener(listener);
        }
    }

    /**
     * The container is shown even when the listener is null, so the icon can appear without a
     * click action.
     */
    public void onIconClick(NoDoubleClickListener listener) {
        if (listener != null) {
            mToolbarIconContainer.setOnClickListener(listener);
        }
        mToolbarIconContainer.setVisibility(VISIBLE);
    }

    public void onIconClick(int drawable, NoDoubleClickListener listener) {
        if (listener != null) {
            mToolbarIconContainer.setOnClickListener(listener);
        }
        mToolbarIconContainer.setVisibility(VISIBLE);
        // drawable is a resource id passed to setImageResource.
        mToolbarIcon.setImageResource(drawable);
    }

    /**
     * if you don't want back button ,you can call it
     */
    public void setBackGone() {
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        Context context = getContext();
        // actionBarHeight stays 0 if the theme does not resolve actionBarSize, which makes the
        // placeholder zero high.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        mToolbarBack.setVisibility(View.GONE);
        // After the arrow is hidden, the container keeps a box 15dp wide and as tall as the action
        // bar.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(DisplayUtil.dpToPx(15), actionBarHeight);
        mToolbarBackContainer.setLayoutParams(params);
        //设置Invisibility的作用是撑住左右两边的巨佬，等托这个容器的父容器居中显示
        mToolbarBackContainer.setVisibility(View.INVISIBLE);
    }

    public void setRightTextColor(final int color) {
        mToolbarText.setTextColor(color);
    }

    /**
     * A null or empty text hides the container and leaves its listener untouched.
     */
    public void setRightText(String text, NoDoubleClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            mToolbarTextContainer.setVisibility(View.GONE);
            return;
        }

        mToolbarTextContainer.setVisibility(VISIBLE);
        mToolbarText.setText(text);
        if (listener != null) {
            mToolbarTextContainer.setOnClickListener(listener);
        }
    }

    public void setRightTextVisible(boolean visible) {
        mToolbarTextContainer.setVisibility(visible ? VISIBLE : GONE);
    }

}
