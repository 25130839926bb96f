/*
 * A vertical tab item stacks an animation view, an icon view and a title, and shows either the
 * animation or the icon depending on a selected flag. The no-argument init builds the three
 * children from both constructors. The public init(...) must then supply the resources, the title
 * and the starting state. changeStatus switches state and plays the animation only on a real
 * change, while setBadge toggles a badge on the icon view.
 */
package top.torrovio.mainmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.airbnb.lottie.LottieAnimationView;

import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.BadgeImageView;
import top.torrovio.mainmodule.R;

public class LottieImageView extends LinearLayout
{

    /**
     * Visible only while selected; its animation is played on each switch into the selected state.
     */
    private LottieAnimationView mLottieAnimationView;
    private BadgeImageView mImageView;
    private TextView mTextView;
    /**
     * Last applied state; changeStatus compares against it, so repeated calls with the same value
     * do no work.
     */
    private boolean mSelect = false;
    /**
     * Read through ResourceUtil once per instance as the field initialises, before either
     * constructor body runs.
     */
    private int mSelectColor = ResourceUtil.getColor(R.color.mainColor);
    /**
     * Fixed ARGB colour for the title while unselected, unlike the selected colour, which comes
     * from resources.
     */
    private int mUnSelectColor = 0xFF555555;

    public LottieImageView(Context context)
    {
        super(context);
        init();
    }

    public LottieImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // A single LayoutParams instance, 20dp square with a 2dp bottom margin, is given to both
        // the animation view and the icon view, so changing it later affects both.
        LayoutParams layoutParams = new LayoutParams(DisplayUtil.dpToPx(20), DisplayUtil.dpToPx(20));
        layoutParams.bottomMargin = DisplayUtil.dpToPx(2);

        mLottieAnimationView = new LottieAnimationView(getContext());
        mLottieAnimationView.setLayoutParams(layoutParams);
        addView(mLottieAnimationView);

        mImageView = new BadgeImageView(getContext());
        mImageView.setLayoutParams(layoutParams);
        addView(mImageView);

        // The title keeps default params; added last, it sits under whichever image is visible.
        mTextView = new TextView(getContext());
        mTextView.setTextSize(10);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView);
    }

    /**
     * Sets content and the starting state without animating: unlike change(), this path never
     * calls playAnimation, so a tab created selected plays nothing until changeStatus deselects
     * and then reselects it.
     */
    public void init(boolean select, @DrawableRes int lottieRes, @DrawableRes int iconRes, String title)
    {
        mSelect = select;
        // lottieRes is loaded as a drawable and set as a still image on the animation view.
        mLottieAnimationView.setImageDrawable(ResourceUtil.getDrawable(lottieRes));
        mImageView.setBackgroundResource(iconRes);
        mTextView.setText(title);

        if (mSelect)
        {
            mLottieAnimationView.setVisibility(VISIBLE);
            mImageView.setVisibility(GONE);
            mTextView.setTextColor(mSelectColor);
        }
        else
        {
            mImageView.setVisibility(VISIBLE);
            mLottieAnimationView.setVisibility(GONE);
            mTextView.setTextColor(mUnSelectColor);

        }
    }

    public void changeStatus(boolean select)
    {
        // Example: after init(true, ...), changeStatus(true) is a no-op, while changeStatus(false)
        // hides the animation and shows the icon in the unselected colour.
        if (select != this.mSelect)
        {
            this.mSelect = select;
            change();
        }
    }

    public void setBadge(boolean visible)
    {
        // Rebuilds only when the wanted visibility differs from the icon's current badge state;
        // the 1dp top and right padding are reapplied before build() each time.
        if (mImageView.isShowBadge() != visible)
        {
            mImageView
                    .setPaddingRight(DisplayUtil.dpToPx(1)).setPaddingTop(DisplayUtil.dpToPx(1))
                    .setShowBadge(visible)
                    .build();
        }
    }

    /**
     * Swaps which of the two images is visible and recolours the title; it is called only after
     * mSelect has changed.
     */
    private void change()
    {
        if (mSelect)
        {
            mImageView.setVisibility(GONE);
            mLottieAnimationView.setVisibility(VISIBLE);
            mTextView.setTextColor(mSelectColor);
            // Played after the view is made visible, on every switch into the selected state.
            mLottieAnimationView.playAnimation();
        }
        else
        {
            mImageView.setVisibility(VISIBLE);
            mLottieAnimationView.setVisibility(GONE);
            mTextView.setTextColor(mUnSelectColor);
        }

    }


}
