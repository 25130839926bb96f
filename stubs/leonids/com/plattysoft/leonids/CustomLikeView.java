// Stand-in for the like widgets shipped under com.plattysoft.leonids (not served): a like control
// showing an icon and the like count that toggles on a tap and calls back, and a burst of icons
// flying up from an anchor view.
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.TextView;

import java.util.Random;

public class CustomLikeView extends TextView {

    /** Called on a tap with the state the tap asks for: true to like, false to take the like back. */
    public interface ClickCall {
        void onClick(boolean isLike);
    }

    /** The view whose taps wait for {@link #update()} before the shown state changes. */
    protected boolean mWaitForUpdate;
    private boolean mLiked;
    private int mCount;
    private Drawable mNormalIcon;
    private Drawable mLikedIcon;
    private int mNormalTextColor = 0xFF999999;
    private int mLikedTextColor = 0xFFF25C5C;
    private ClickCall mClickCall;
    private boolean mLockUntilDone;

    private View mAnchor;
    private int mParticleCount;
    private int mParticleRes;

    public CustomLikeView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CustomLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablePadding(dp(4));
        mNormalIcon = dot(false);
        mLikedIcon = dot(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTap();
            }
        });
        show();
    }

    /**
     * A burst of {@code particleCount} copies of {@code drawableRes} that {@link #drawImage()} sends up
     * from the middle of {@code anchor}.
     */
    public CustomLikeView(View anchor, int particleCount, int drawableRes) {
        this(anchor.getContext(), (AttributeSet) null);
        mAnchor = anchor;
        mParticleCount = particleCount;
        mParticleRes = drawableRes;
    }

    public void setClickCall(ClickCall clickCall) {
        setClickCall(clickCall, false);
    }

    /**
     * With {@code lockUntilDone} a tap turns clicking off until the caller turns it back on
     * (setClickable(true), {@link #update()}, {@link #setLike(boolean, int)}, {@link #setSelected(boolean)}
     * or a burst drawn over this view), one request at a time.
     */
    public void setClickCall(ClickCall clickCall, boolean lockUntilDone) {
        mClickCall = clickCall;
        mLockUntilDone = lockUntilDone;
    }

    public void setLike(boolean liked, int count) {
        mLiked = liked;
        mCount = Math.max(0, count);
        setClickable(true);
        show();
    }

    public void setNormalImageIcon(int drawableRes) {
        mNormalIcon = getResources().getDrawable(drawableRes, getContext().getTheme());
        show();
    }

    public void setNormalTextColor(int color) {
        mNormalTextColor = color;
        show();
    }

    /** The request for the last tap went through: clicking is on again. */
    public void update() {
        setClickable(true);
    }

    /**
     * The selected state is the like state: a caller that sets it (taking back a tap whose request
     * failed) changes the shown state and count, and clicking is on again.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected != mLiked) {
            toggle();
        }
        setClickable(true);
    }

    private void onTap() {
        boolean target = !mLiked;
        if (mLockUntilDone) {
            setClickable(false);
        }
        if (!mWaitForUpdate) {
            toggle();
        }
        if (mClickCall != null) {
            mClickCall.onClick(target);
        }
    }

    protected void toggle() {
        mLiked = !mLiked;
        mCount = Math.max(0, mCount + (mLiked ? 1 : -1));
        show();
    }

    private void show() {
        Drawable icon = mLiked ? mLikedIcon : mNormalIcon;
        if (icon != null && icon.getIntrinsicWidth() <= 0) {
            icon.setBounds(0, 0, dp(16), dp(16));
            setCompoundDrawables(icon, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        setTextColor(mLiked ? mLikedTextColor : mNormalTextColor);
        setText(mCount > 0 ? String.valueOf(mCount) : "赞");
        super.setSelected(mLiked);
    }

    private Drawable dot(boolean liked) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setSize(dp(16), dp(16));
        if (liked) {
            drawable.setColor(mLikedTextColor);
        } else {
            drawable.setStroke(dp(1.5f), mNormalTextColor);
        }
        return drawable;
    }

    /**
     * Plays the burst over the anchor's window; each icon rises and fades out, then is removed. A
     * like view as the anchor had its tap taken by the server, so it takes taps again.
     */
    public void drawImage() {
        if (mAnchor instanceof CustomLikeView) {
            mAnchor.setClickable(true);
        }
        if (mAnchor == null || mParticleCount <= 0) {
            return;
        }
        if (!(mAnchor.getRootView() instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) mAnchor.getRootView();
        final ViewGroupOverlay overlay = root.getOverlay();
        Rect anchor = new Rect();
        mAnchor.getDrawingRect(anchor);
        root.offsetDescendantRectToMyCoords(mAnchor, anchor);
        final int cx = anchor.centerX();
        final int cy = anchor.centerY();
        final int size = dp(16);
        final int rise = dp(80);
        final Drawable[] particles = new Drawable[mParticleCount];
        final float[] dx = new float[mParticleCount];
        Random random = new Random();
        for (int i = 0; i < particles.length; i++) {
            particles[i] = getResources().getDrawable(mParticleRes, getContext().getTheme()).mutate();
            dx[i] = (random.nextFloat() - 0.5f) * rise;
            overlay.add(particles[i]);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                for (int i = 0; i < particles.length; i++) {
                    int x = (int) (cx + dx[i] * t) - size / 2;
                    int y = (int) (cy - rise * t * (0.5f + (i % 4) / 6f)) - size / 2;
                    particles[i].setBounds(x, y, x + size, y + size);
                    particles[i].setAlpha((int) (255 * (1 - t)));
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (Drawable particle : particles) {
                    overlay.remove(particle);
                }
            }
        });
        animator.start();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
