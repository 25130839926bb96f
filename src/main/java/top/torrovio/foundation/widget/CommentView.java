/*
 * Hosts an inflated comment input row with a text field and a send button, and follows the soft
 * keyboard through SoftKeyBoardListener on the host Activity. While the keyboard is up, a
 * TextWatcher shows the send button and removes the field's right margin whenever there is text.
 * Hiding the keyboard detaches the watcher, hides the button and restores the margin. Sending
 * passes the text and the mAutoFocus flag to SendCallBack, then clears the field. Input is gated
 * by mUserAllowSpeak, checked in disableMessage and focus, and by allowMessage, which
 * disableMessage stores and initDisable applies to the field.
 */
package top.torrovio.foundation.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.InputMethodUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.SoftKeyBoardListener;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * 通用的评论框
 */
public class CommentView extends ConstraintLayout {

    /**
     * True only between a keyboard show and the following hide, so the watcher shows the send
     * button only while the keyboard is up.
     */
    private boolean mIsShowKeyBord = false;

    private TextView mSend;

    private EditText mContentEditText;

    private String mContent = "";

    private SendCallBack mSendCallBack;

    private KeyBordChange mKeyBordChange;

    /**
     * Set by focus and reported to onSend, then cleared after a send that reaches a callback.
     */
    private boolean mAutoFocus = false;

    /**
     * Guards the keyboard callbacks so repeated show or hide events run their body once per
     * change. setmShow can change it from outside.
     */
    private boolean mShow = false;

    /**
     * 右边的Margin
     */
    private int mRightMargin = DisplayUtil.dpToPx(16);

    /**
     * 是否可以发消息 用于控制用户权限
     */
    private boolean allowMessage = true;


    /**
     * 是否允许用户说话[是否开启评论] 用于说话禁言
     */
    private boolean mUserAllowSpeak;

    /**
     * 提示文字
     */
    private String mHint = ResourceUtil.getString(R.string.foundation_say);

    /**
     * 键盘弹出时，有文字则显示发送按钮并去掉文本框右边的Margin
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Example: with the keyboard up, typing one character shows send and sets the margin
            // to 0. Deleting it hides send and restores mRightMargin.
            if (s.length() > 0 && mIsShowKeyBord) {
                mSend.setVisibility(VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mContentEditText.getLayoutParams();
                layoutParams.rightMargin = 0;
                mContentEditText.setLayoutParams(layoutParams);
            } else {
                mSend.setVisibility(GONE);
                ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mContentEditText.getLayoutParams();
                layoutParams.rightMargin = mRightMargin;
                mContentEditText.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void afterTextChanged(final Editable s) {
            LogUtil.e("afterTextChanged" + s.toString());
        }
    };

    public CommentView(Context context) {
        super(context);

        init();
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // Inflated against this view without attaching, so the field's params are ConstraintLayout
        // params, which the margin code casts to.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.foundation_comment, this, false);
        mSend = view.findViewById(R.id.foundation_edit_send);
        mContentEditText = view.findViewById(R.id.foundation_edit_content);
        mSend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(final View v) {
                //点击发送按钮的时候，回调
                mContent = mContentEditText.getText().toString();
                LogUtil.e("请输入文本" + mContent);
                // The flag is reported and cleared only when a callback is set.
                if (mSendCallBack != null) {
                    mSendCallBack.onSend(mContent, mAutoFocus);
                    mAutoFocus = false;
                }
                mContent = "";
                //清空评论框
                mContentEditText.setText("");
                mContentEditText.setHint(mHint);
            }
        });

        //设置右边的margin
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mContentEditText.getLayoutParams();
        layoutParams.rightMargin = mRightMargin;
        mContentEditText.setLayoutParams(layoutParams);
        addView(view);

        // The cast requires an Activity context; any other Context type throws ClassCastException
        // here.
        SoftKeyBoardListener.setListener((Activity) getContext(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(final int height) {
                if (mShow) return;

                if (mKeyBordChange != null) {
                    mKeyBordChange.onShow(height);
                }

                mIsShowKeyBord = true;
                if (mContentEditText.getText().length() > 0) {
                    mSend.setVisibility(VISIBLE);
                }

                // Added on show and removed on hide, with mShow keeping the two paired so the
                // watcher is attached at most once.
                mContentEditText.addTextChangedListener(mTextWatcher);
                mShow = true;
            }

            @Override
            public void keyBoardHide(final int height) {
                if (!mShow) return;
                //重置右边margin
                ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mContentEditText.getLayoutParams();
                layoutParams.rightMargin = mRightMargin;
                mContentEditText.setLayoutParams(layoutParams);

                if (mKeyBordChange != null) {
                    mKeyBordChange.onHide(height);
                }

                mIsShowKeyBord = false;
                mSend.setVisibility(GONE);
                mSend.clearFocus();
                mContentEditText.removeTextChangedListener(mTextWatcher);
                mShow = false;
            }
        });

        // Speaking starts allowed, and the field starts enabled with the normal hint.
        mUserAllowSpeak = true;
        //默认可以发消息
        initDisable(true);
    }

    public void setSendCallBack(SendCallBack sendCallBack) {
        mSendCallBack = sendCallBack;
    }

    public void setKeyBordChange(KeyBordChange keyBordChange) {
        mKeyBordChange = keyBordChange;
    }

    public boolean ismAutoFocus() {
        return mAutoFocus;
    }

    /**
     * 当需要请求自动聚焦的时候
     *
     * @param autoFocus autoFocus
     */
    public void setAutoFocus(boolean autoFocus) {
        mAutoFocus = autoFocus;
    }

    /**
     * Reads the live text, unlike mContent, which is filled only during a send.
     */
    public String getContent() {
        return mContentEditText.getText().toString();
    }

    /**
     * 重置
     */
    public void reset() {
        setAutoFocus(false);
        mContent = "";
        //清空评论框
        mContentEditText.setText("");
        mContentEditText.setHint(mHint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SoftKeyBoardListener.fixInputMethodManagerLeak(getContext());
    }

    /**
     * 禁止输入，用于特定的权限
     */
    public void disableMessage() {
        // With no argument, input is disabled. Passing true to the overload enables it again with
        // the normal hint.
        disableMessage(false);
    }

    /**
     * 禁止输入，用于特定的权限
     *
     * @param enable enable
     */
    public void disableMessage(boolean enable) {
        //用户一开始就禁言
        if (!mUserAllowSpeak) return;
        allowMessage = enable;
        initDisable(enable);
    }

    private void initDisable(boolean enable) {

        // When disabled, the field shows the no-say string resource in place of mHint.
        if (!enable) {
            mContentEditText.setHint(R.string.foundation_no_say);
        } else {
            mContentEditText.setHint(mHint);
        }

        mContentEditText.setEnabled(enable);
        //不可获取焦点
        mContentEditText.setFocusable(enable);
        //触屏模式不可获取焦点
        mContentEditText.setFocusableInTouchMode(enable);
        //光标不可见
        mContentEditText.setCursorVisible(enable);
    }

    public boolean ismShow() {
        return mShow;
    }

    public void setmShow(boolean mShow) {
        this.mShow = mShow;
    }

    /**
     * 让评论框获取得到焦点
     * @param hint 提示语
     */
    public void focus(String hint) {
        // Both permission flags must allow input, otherwise neither the hint nor the focus
        // changes.
        if (!mUserAllowSpeak) return;

        if (!allowMessage) return;

        //请求获取自动焦点
        mAutoFocus = true;
        //一般用作改变当前评论对象的时候改变提示文字
        mContentEditText.setHint(hint);
        // The hint given here replaces mHint only on screen; a send or reset puts mHint back.
        mContentEditText.requestFocus();
        InputMethodUtil.showKeyboard((Activity) getContext());
    }

    /**
     * The new hint is only stored. It shows on the next send, reset or enabling call, not right
     * away.
     */
    public void setHint(String hint) {
        mHint = hint;
    }

    /************************************  Interface  ****************************************/

    public interface SendCallBack {
        /**
         * 点击发送时候的回调
         * @param content 输入的文本
         * @param autoFocus 是否由评论回复而请求的焦点
         */
        void onSend(String content, boolean autoFocus);
    }

    /**
     * Each method receives the height reported by SoftKeyBoardListener, at most once per show or
     * hide change as guarded by mShow.
     */
    public interface KeyBordChange {
        /**
         * 键盘弹出的回调
         * @param keyboardHeight keyboardHeight
         */
        void onShow(int keyboardHeight);

        /**
         *  键盘消失的回调
         * @param keyboardHeight keyboardHeight
         */
        void onHide(int keyboardHeight);
    }
}
