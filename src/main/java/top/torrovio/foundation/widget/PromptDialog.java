/*
 * Shows a small borderless, undimmed full-screen dialog with an icon over a line of text and
 * closes itself after a delay. The constructor prepares the window, and init must be called before
 * show to supply the content. show starts an RxJava timer of mTime milliseconds that calls the
 * optional Dismiss callback and then dismisses. Detaching from the window disposes the timer so it
 * cannot fire afterwards.
 */
package top.torrovio.foundation.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;

public class PromptDialog extends Dialog {
    /**
     * Holds the pending auto-dismiss timer so onDetachedFromWindow can cancel it.
     */
    private Disposable subscribe;
    /**
     * Delay in milliseconds before auto-dismiss; only read when show is called, so change it
     * beforehand.
     */
    private long mTime = 500;
    private Dismiss mDismiss;

    public PromptDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must come before any setContentView, which init performs later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.foundation_dialog_style);
        Window mWindow;
        WindowManager.LayoutParams params;
        mWindow = getWindow();
        params = mWindow.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(params);
        // Overrides the style set just above with 0, so the dialog appears without an animation.
        mWindow.setWindowAnimations(0);
        mWindow.setDimAmount(0);
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置窗口类型为应用面板
        mWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        //取消顶部状态栏
        mWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Builds the content in code: a 120 dp square, centred, with a 35 dp image above the message.
     * Cancelling by back or outside touch is disabled, so only the timer or a direct dismiss
     * closes it.
     */
    public void init(String message, int mImageViewRes) {

        LinearLayout mRootView = new LinearLayout(getContext());
        mRootView.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtil.dpToPx(120), DisplayUtil.dpToPx(120), Gravity.CENTER));
        mRootView.setBackgroundResource(R.drawable.foundation_prompt_backgournd);
        mRootView.setOrientation(LinearLayout.VERTICAL);
        mRootView.setGravity(Gravity.CENTER);

        ImageView mImageView = new ImageView(getContext());
        mImageView.setBackgroundResource(mImageViewRes);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dpToPx(35), DisplayUtil.dpToPx(35)));
        mRootView.addView(mImageView);

        TextView mTextView = new TextView(getContext());
        mTextView.setText(message);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(14);
        mTextView.setTextColor(getContext().getResources().getColor(R.color.foundation_color_080808));
        mRootView.addView(mTextView);

        // Passing the root's own params keeps the fixed 120 dp size and centre gravity inside the
        // full-screen window.
        setContentView(mRootView, mRootView.getLayoutParams());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void init() {
        init("验房通过", R.drawable.foundation_for_successful);
    }

    @Override
    public void show() {
        super.show();
        subscribe = Observable.timer(mTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mDismiss != null) {
                        mDismiss.onDismiss();
                    }
                    this.dismiss();
                });
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long mTime) {
        this.mTime = mTime;
    }

    public Dismiss getDismiss() {
        return mDismiss;
    }

    public void setDismiss(Dismiss mDismiss) {
        this.mDismiss = mDismiss;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    public interface Dismiss {
        void onDismiss();
    }

}
