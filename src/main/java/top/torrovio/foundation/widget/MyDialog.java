/*
 * Shows a confirm dialog built from an inflated layout with an optional title, a content text and
 * a left and a right button. init sets up the window, views and click handlers, and the public
 * setters return this so calls can be chained before show. Either button calls the optional
 * bottomListener and then dismisses the dialog. Key presses are consumed, and touches outside do
 * not cancel, so the dialog can only be closed through a button or code.
 */
package top.torrovio.foundation.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;

public class MyDialog extends Dialog {

    private Context mContext;
    private View mDivider2;
    private TextView mDialogTitle;
    private TextView mContent;
    private TextView mLeft;
    private TextView mRight;
    private OnClickBottomListener bottomListener;
    /**
     * Always false when init runs, so initView always shows the left button and divider;
     * setSingleBtn changes the layout afterwards.
     */
    private boolean mIsSingle = false;

    public MyDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public MyDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        // A transparent window background lets the inflated layout's own background and shape
        // show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.foundation_dialog_style);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.foundation_dialog, null);
        initView(view);
        initClickEvent();
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding = DisplayUtil.dpToPx(56);
        // The view must be set before the window attributes are adjusted below, since both change
        // the same window.
        setContentView(view, lp);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        lp1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp1);
        // The window is full width, but 56dp of decor padding on each side narrows the visible
        // dialog; on a 360dp-wide screen, for example, it is 248dp wide.
        dialogWindow.getDecorView().setPadding(padding, 0, padding, 0);
        setCanceledOnTouchOutside(false);
        mContext = getContext();
    }

    private void initClickEvent() {
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomListener != null) {
                    bottomListener.onLeftClick();
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomListener != null) {
                    bottomListener.onRightClick();
                }
                dismiss();
            }
        });
    }

    private void initView(View view) {
        mContent = view.findViewById(R.id.dialog_content);
        mLeft = view.findViewById(R.id.dialog_left);
        mRight = view.findViewById(R.id.dialog_right);
        mDivider2 = view.findViewById(R.id.dialog_divider2);
        mDialogTitle = view.findViewById(R.id.dialog_title);
        mDialogTitle.setVisibility(View.GONE);
        if (mIsSingle) {
            mLeft.setVisibility(View.GONE);
            mDivider2.setVisibility(View.GONE);
        } else {
            mLeft.setVisibility(View.VISIBLE);
            mDivider2.setVisibility(View.VISIBLE);
        }
    }

    public MyDialog setBottomListener(OnClickBottomListener bottomListener) {
        this.bottomListener = bottomListener;
        return this;
    }

    public MyDialog setContent(String content) {
        mContent.setText(content);
        return this;
    }

    public MyDialog setLeftText(String left) {
        // A null or empty label falls back to the cancel string resource.
        left = TextUtils.isEmpty(left) ? ResourceUtil.getString(R.string.foundation_cancel) : left;
        mLeft.setText(left);
        return this;
    }

    public MyDialog setLeftTextColor(@ColorRes int color) {
        // Resolves a color resource id, not a color value, through the stored context.
        mLeft.setTextColor(mContext.getResources().getColor(color));
        return this;
    }

    public MyDialog setRightText(String right) {
        // A null or empty label falls back to the confirm string resource.
        right = TextUtils.isEmpty(right) ? ResourceUtil.getString(R.string.foundation_confirm) : right;
        mRight.setText(right);
        return this;
    }

    /**
     * true hides the left button and its divider, so only the right button remains.
     */
    public MyDialog setSingleBtn(boolean b) {
        mIsSingle = b;
        if (b) {
            mLeft.setVisibility(View.GONE);
            mDivider2.setVisibility(View.GONE);
        } else {
            mLeft.setVisibility(View.VISIBLE);
            mDivider2.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * When shown, an empty title keeps whatever text is already there. When hidden, the given
     * title is still written, so passing null clears it.
     */
    public MyDialog setTitleVisible(boolean b, String title) {
        if (b) {
            if (!TextUtils.isEmpty(title)) {
                mDialogTitle.setText(title);
            }
            mDialogTitle.setVisibility(View.VISIBLE);
        } else {
            mDialogTitle.setText(title);
            mDialogTitle.setVisibility(View.GONE);
        }
        return this;
    }

    public MyDialog setTitleVisible(boolean b) {
        setTitleVisible(b, null);
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//屏蔽后退键
        //返回true不执行操作
        return true;
    }

    public interface OnClickBottomListener {
        void onLeftClick();

        void onRightClick();
    }
}
