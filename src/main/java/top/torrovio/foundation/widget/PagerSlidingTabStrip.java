/*
 * Builds a horizontal row of text tabs, inflated from a layout, and draws a rounded indicator bar
 * under the selected tab. The tabs come from either a ViewPager adapter or a plain title array.
 * Position is kept as a float in mCurrentPosition. ViewPager scroll callbacks, a 200 ms
 * ValueAnimator or tab clicks update it, and each update calls invalidate so onDraw moves the bar.
 * Text colours and badges are switched by changeTabTextStatus, which compares against
 * mLastPosition so the callback fires only when the selection changes.
 */
package top.torrovio.foundation.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.ResourceUtil;

/**
 * 自定义ViewPager导航按钮
 * 继承LinearLayout 用LinearLayout.addView()添加标题
 * 用Canvas.drawRoundRect()绘制圆角矩形指示器
 */
public class PagerSlidingTabStrip extends LinearLayout {

    /**
     * Kept so the tab container can be created inside initView.
     */
    private Context mContext;
    /**
     * Stays null when tabs are built with setTabs; addTextTab's click handler then notifies the
     * listener itself.
     */
    private ViewPager mViewPager = null;

    /**
     * Read by addTextTab at creation time, so it must be set before setViewPager or setTabs to
     * colour the right tab.
     */
    private int defaultPosition = 0;
    /**
     * Float so it can be compared directly with a tab index in onTabClickListener; set it when
     * selecting a tab without a click so the next change recolours the correct old tab.
     */
    private float mLastPosition = 0;
    private onTabClickListener mOnTabClickListener;

    /**
     * 滑动动画模式
     */
    private boolean mSmoothScroll = false;

    /**
     * 指示灯高度
     */
    private int mIndicatorHeight = 2;

    /**
     * Indicator bar width, in dp here and converted to pixels in initView.
     */
    private int mUnderLineWidth = 21;

    /**
     * 移动点位置
     */
    private float mCurrentPosition = 0;
    /**
     * The only child of this vertical layout; every tab view goes in here, and child index equals
     * tab index.
     */
    private LinearLayout mTabsContainer;
    private Paint mIndicatorPaint;
    private Paint mUnderLinePaint;

    /**
     * Pulled off the left edge of the indicator only, so the bar sits slightly left of the tab
     * centre.
     */
    private float mImageOffset = 4;

    /**
     * 消息提醒设置自动隐藏
     */
    private boolean mAutoHideBadge = true;

    private int mSelectTabTextColor = ResourceUtil.getColor(R.color.mainColor);
    private int mUnSelectTabTextColor = 0xff282828;
    private int mIndicatorColor = ResourceUtil.getColor(R.color.mainColor);
    private int mUnderIndicatorRound = 2;
    private int mUnderLineHeight = 2;
    private int mUnderLineColor = 0xffefefef;
    private int mUnderShadowColor = 0xffefefef;
    private int mUnderRadius = 5;
    private int mUnderDx = 0, mUnderDy = 2;
    private int mTabTextSize = 14;

    /**
     * Cached from the first draw where both are non-zero and never refreshed afterwards.
     */
    private int SCREEN_HEIGHT = 0;
    private int SCREEN_WIDTH = 0;
    /**
     * Taken from the first tab's measured width; every tab is assumed to be this wide when placing
     * the indicator.
     */
    private int mTabWidth = 0;

    /**
     * Value 1 gives every tab an equal weighted share of the width; any other value makes tabs
     * wrap their text.
     */
    private int mLayoutWeight = 1;
    private boolean mDrawLine = true;

    public PagerSlidingTabStrip(Context context) {
        super(context);
        initView(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // LinearLayout skips onDraw by default, so without this the indicator would never be
        // painted.
        setWillNotDraw(false);
        this.mContext = context;

        final DisplayMetrics dm = getResources().getDisplayMetrics();
        // Converts the dp defaults to pixels; the int cast truncates, e.g. 21 dp at density 2.625
        // is 55.125, stored as 55.
        mUnderLineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderLineWidth, dm);
        mImageOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mImageOffset, dm);
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mIndicatorHeight, dm);
        mUnderRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderRadius, dm);
        mUnderDx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderDx, dm);
        mUnderDy = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderDy, dm);
        mUnderIndicatorRound = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderIndicatorRound, dm);
        mUnderLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderLineHeight, dm);

        setOrientation(VERTICAL);

        mTabsContainer = new LinearLayout(mContext);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabsContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        addView(mTabsContainer);

        // Filled and anti-aliased so the rounded corners of the indicator render smoothly.
        mIndicatorPaint = new Paint();
        mIndicatorPaint.setColor(mIndicatorColor);
        mIndicatorPaint.setAntiAlias(true);
        mIndicatorPaint.setStyle(Paint.Style.FILL);

        mUnderLinePaint = new Paint();
        mUnderLinePaint.setColor(mUnderLineColor);
        /*
        绘制底部阴影
         */
        mUnderLinePaint.setShadowLayer(mUnderRadius, mUnderDx, mUnderDy, mUnderShadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Size is not known in the constructor, so it is read lazily once the view has been laid
        // out.
        if (SCREEN_HEIGHT == 0 || SCREEN_WIDTH == 0) {
            SCREEN_HEIGHT = getHeight();
            SCREEN_WIDTH = getWidth();
        }

        // Stays 0 until a tab has been laid out with a width; until then every tab position maps
        // to the same spot.
        if (mTabWidth <= 0) {
            if (mTabsContainer.getChildAt(0) != null) {
                mTabWidth = mTabsContainer.getChildAt(0).getWidth();
            }
        }
        if (!mDrawLine) {
            return;
        }
        // Example: tab width 300, position 1.0, bar width 63, offset 12 gives left = 150 + 300 -
        // 12 - 31 = 407 and right = 481; 63 / 2 is integer division, so 31.
        int centerX = mTabWidth / 2;
        float left = centerX + mCurrentPosition * mTabWidth - mImageOffset - mUnderLineWidth / 2;
        float right = centerX + mCurrentPosition * mTabWidth + mUnderLineWidth / 2;
        // The bar runs from (height - indicator height - underline height) down to (height -
        // underline height), leaving a strip of mUnderLineHeight at the bottom.
        canvas.drawRoundRect(left, SCREEN_HEIGHT - mIndicatorHeight - mUnderLineHeight, right, SCREEN_HEIGHT - mUnderLineHeight, mUnderIndicatorRound, mUnderIndicatorRound, mIndicatorPaint);
    }

    /**
     * Rebuilds all tabs from the adapter and throws IllegalStateException if the adapter or any
     * page title is null. Each call registers another page-change listener.
     */
    public void setViewPager(ViewPager viewPager) {
        this.mViewPager = viewPager;
        if (this.mViewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        int tabCount = mViewPager.getAdapter().getCount();

        // Clears tabs from an earlier setTabs or setViewPager call so indices start again at 0.
        mTabsContainer.removeAllViews();
        for (int index = 0; index < tabCount; index++) {
            CharSequence title = mViewPager.getAdapter().getPageTitle(index);
            if (title == null) {
                throw new IllegalStateException("ViewPager does not Override getPageTitle().");
            }
            addTextTab(index, title.toString());
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fractional scroll progress drives the indicator continuously while the user
                // swipes.
                PagerSlidingTabStrip.this.move(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Page selection goes through the same path as a click, so colours and the
                // callback update for swipes too.
                PagerSlidingTabStrip.this.onTabClickListener(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置默认选中位置
     *
     * @param mDefaultPosition 默认选中的Tab索引
     */
    public void setDefaultPosition(int mDefaultPosition) {
        this.defaultPosition = mDefaultPosition;
    }

    public void setLastPosition(float mLastPosition) {
        this.mLastPosition = mLastPosition;
    }

    /**
     * Truncates the float position, so a bar three-quarters of the way from tab 1 to tab 2 (1.75)
     * reports 1.
     */
    public int getCurrentPosition() {
        return (int) mCurrentPosition;
    }

    /**
     * 设置Tab对应的标题
     *
     * @param titles 标题列表
     */
    public void setTabs(String[] titles) {
        setTabs(titles, null);
    }

    /**
     * 设置Tab对应的标题
     *
     * @param titles           标题列表
     * @param mOnTabClickListener 标题点击事件
     */
    public void setTabs(String[] titles, onTabClickListener mOnTabClickListener) {
        // The container is emptied before the titles are checked, so a null or empty array leaves
        // no tabs and then throws.
        mTabsContainer.removeAllViews();
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("titles is null.");
        }
        // A null listener keeps any listener that was set earlier instead of clearing it.
        if (mOnTabClickListener != null) {
            this.mOnTabClickListener = mOnTabClickListener;
        }
        for (int index = 0; index < titles.length; index++) {
            addTextTab(index, titles[index]);
        }
    }

    /**
     * 添加消息提醒
     *
     * @param position 目标Tab
     */
    public void addBadge(int position) {
        // With auto-hide on, a badge on tab 0 is hidden rather than shown.
        if (mAutoHideBadge && position == 0) {
            setBadge(position, false);
        } else {
            setBadge(position, true);
        }
    }

    /**
     * 隐藏消息提醒
     *
     * @param position 目标Tab
     */
    public void hideBadge(int position) {
        setBadge(position, false);
    }

    /**
     * 隐藏所有消息提醒
     */
    public void hideAllBadge() {
        int count = mTabsContainer.getChildCount();
        for (int index = 0; index < count; index++) {
            setBadge(index, false);
        }
    }

    /**
     * 设置消息提醒Badge显示隐藏
     *
     * @param position 目标Tab
     * @param visible  是否可见 true显示
     */
    private void setBadge(int position, boolean visible) {
        // A position with no tab gives null and is ignored.
        View container = mTabsContainer.getChildAt(position);
        if (container != null) {
            if (visible) {
                container.findViewById(R.id.iv_msg).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the title does not shift
                // when it toggles.
                container.findViewById(R.id.iv_msg).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 指示点移动动画
     */
    private void move(int position, float positionOffset, int positionOffsetPixels) {
        // Example: position 1 with offset 0.25 gives 1.25, drawing the bar a quarter of the way
        // from tab 1 to tab 2.
        mCurrentPosition = position + positionOffset;
        invalidate(); // 触发onDraw
    }

    /**
     * 点击事件切换Tab
     *
     * @param position       Tab索引
     * @param mSmoothScroll 是否启动滑动动画
     */
    public void move(final int position, boolean mSmoothScroll) {
        // With smooth scrolling off, the indicator is animated here from its current spot to the
        // target. With it on, the ViewPager's own scroll callbacks move it instead.
        if (!mSmoothScroll) {
            ValueAnimator animator = ValueAnimator.ofFloat(mCurrentPosition, position);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mCurrentPosition = (float) animation.getAnimatedValue();
                    invalidate(); // 触发onDraw
                }
            });
            animator.start();
        }
        if (mViewPager != null) {
            // Selecting the page then leads to onPageSelected, which recolours tabs and notifies
            // the listener.
            mViewPager.setCurrentItem(position, mSmoothScroll);
        }
    }

    /**
     * 移动游标到指定下标
     *
     * @param index 目标Tab索引
     */
    public void moveToPosition(int index) {
        // Recolours from the truncated current position before moving, so it also works without a
        // ViewPager.
        changeTabTextStatus(index, (int) mCurrentPosition, mAutoHideBadge);
        move(index, mSmoothScroll);
    }

    /**
     * 添加标题
     */
    public void addTextTab(final int position, String title) {
        // Inflated without a parent; layout params are set by hand below because of that.
        View tabView = View.inflate(getContext(), R.layout.foundation_sliding_tab_layout, null);
        tabView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                move(position, mSmoothScroll);
                // Without a ViewPager there is no onPageSelected, so the click must trigger the
                // selection logic directly.
                if (mViewPager == null) {
                    onTabClickListener(position);
                }
            }
        });
        if (mLayoutWeight == 1) {
            tabView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        } else {
            tabView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        TextView view = tabView.findViewById(R.id.tv_content);
        view.setGravity(Gravity.CENTER);
        if (position == defaultPosition) {
            view.setTextColor(mSelectTabTextColor);
        } else {
            view.setTextColor(mUnSelectTabTextColor);
        }

        view.setText(title);
        // TextView.setTextSize takes sp, so the value 14 means 14 sp.
        view.setTextSize(mTabTextSize);
        view.setSingleLine();
        mTabsContainer.addView(tabView);
    }

    /**
     * 设置标题点击事件回调
     */
    public void onTabClickListener(final int position) {

        // A repeated selection of the same tab does nothing, so the callback fires once per actual
        // change.
        if (mLastPosition != position) {
            changeTabTextStatus(position, (int) mLastPosition, mAutoHideBadge);
            if (mOnTabClickListener != null) {
                mOnTabClickListener.onTabClick(position);
            }
            // Stored last so changeTabTextStatus above can still find the previously selected tab.
            mLastPosition = position;
        }
    }

    /**
     * 设置Tab文字样式
     *
     * @param currentPosition 目标位置
     * @param lastPosition    上一个位置
     * @param mHideBadge     是否隐藏消息提醒
     */
    private void changeTabTextStatus(int currentPosition, int lastPosition, boolean mHideBadge) {
        // Both positions must be existing tabs; getChildAt returns null otherwise and the
        // findViewById calls below then throw.
        View currentTabView = mTabsContainer.getChildAt(currentPosition);
        View lastTabView = mTabsContainer.getChildAt(lastPosition);
        TextView currentTextView = currentTabView.findViewById(R.id.tv_content);
        if (mHideBadge) {
            View badge = currentTabView.findViewById(R.id.iv_msg);
            if (badge != null) {
                badge.findViewById(R.id.iv_msg).setVisibility(View.INVISIBLE);
            }
        }
        TextView lastTextView = lastTabView.findViewById(R.id.tv_content);
        currentTextView.setTextColor(mSelectTabTextColor);
        lastTextView.setTextColor(mUnSelectTabTextColor);
    }

    public onTabClickListener getOnTabClickListener() {
        return mOnTabClickListener;
    }

    public void setOnTabClickListener(onTabClickListener mOnTabClickListener) {
        this.mOnTabClickListener = mOnTabClickListener;
    }

    public boolean isSmoothScroll() {
        return mSmoothScroll;
    }

    public void setSmoothScroll(boolean mSmoothScroll) {
        this.mSmoothScroll = mSmoothScroll;
    }

    public boolean isAutoHideBadge() {
        return mAutoHideBadge;
    }

    public void setAutoHideBadge(boolean mAutoHideBadge) {
        this.mAutoHideBadge = mAutoHideBadge;
    }

    public int getLayoutWeight() {
        return mLayoutWeight;
    }

    public void setLayoutWeight(int mLayoutWeight) {
        this.mLayoutWeight = mLayoutWeight;
    }

    public LinearLayout getTabsContainer() {
        return mTabsContainer;
    }

    public boolean isDrawLine() {
        return mDrawLine;
    }

    public void setDrawLine(boolean mDrawLine) {
        this.mDrawLine = mDrawLine;
    }

    /**
     * 标题点击事件回调接口
     */
    public interface onTabClickListener {
        /**
         * @param position 点击的下标
         */
        void onTabClick(int position);
    }
}
