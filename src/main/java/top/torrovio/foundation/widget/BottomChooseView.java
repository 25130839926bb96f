/*
 * Shows a bottom sheet with one centered text row per string, stacked in a vertical LinearLayout
 * with thin separator lines, and a last row holding the bottom text. The style fields (row height,
 * line heights, text size and colors) are read only when init builds the rows. Setters therefore
 * take effect only if they are called before init. Tapping an option row reports its zero-based
 * index to the ClickCall and closes the sheet. Tapping the bottom row only closes it.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * Bottom Dialog.
 */
public class BottomChooseView extends BottomSheetDialog {

    private String mBottomText = "取消";

    private String mTips = "";

    /**
     * Row height in pixels, used as each TextView's layout height. The dp conversion happens once
     * when the instance is created, so setItemH takes a pixel value.
     */
    private int mItemH = DisplayUtil.dpToPx(55);

    private int mLineH = DisplayUtil.dpToPx(1);

    /**
     * Height of the thicker separator that follows only the last option, setting it apart from the
     * bottom row.
     */
    private int mSplitLine = DisplayUtil.dpToPx(5);

    private float mTextSize = 16;

    private int mColor = Color.parseColor("#080808");

    private int mLineColor = Color.parseColor("#D8D8D8");

    private int mSplitLineColor = Color.parseColor("#F4F4F4");

    private LinearLayout mContentView;

    private ClickCall mClickCall;

    /**
     * Construct the method.
     *
     * @param context context
     */
    public BottomChooseView(final Context context) {
        super(context);
        // The container is created here but attached only by setContentView in init, so the sheet
        // has no content until init runs.
        mContentView = new LinearLayout(context);
        mContentView.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Init.
     *
     * @param data data
     */
    public void init(final List<String> data) {
        // Example: three strings give text 0, thin line, text 1, thin line, text 2, split line,
        // then the bottom row. An empty list gives just the bottom row.
        for (int i = 0; i < data.size(); i++) {
            mContentView.addView(createTextView(mTextSize, mColor, data.get(i), i));

            // Only the last option gets the split line instead of a thin line, so the gap before
            // the bottom row looks different.
            if (i == data.size() - 1) {
                mContentView.addView(createLine(mSplitLine, mSplitLineColor));
            } else {
                mContentView.addView(createLine(mLineH, mLineColor));
            }
        }

        // This overload passes position -1, which the click handler treats as "not an option" and
        // answers only by dismissing.
        mContentView.addView(createTextView(mTextSize, mColor, mBottomText));
        setContentView(mContentView);
    }

    public String getTips() {
        return mTips;
    }

    public void setTips(final String tips) {
        this.mTips = tips;
    }

    public int getItemH() {
        return mItemH;
    }

    /**
     * setItemH.
     *
     * @param itemH itemH
     */
    public void setItemH(final int itemH) {
        this.mItemH = itemH;
    }

    public int getLineH() {
        return mLineH;
    }

    /**
     * setLineH.
     *
     * @param lineH lineH
     */
    public void setLineH(final int lineH) {
        this.mLineH = lineH;
    }

    public int getSplitLine() {
        return mSplitLine;
    }

    /**
     * setSplitLine
     *
     * @param splitLine splitLine
     */
    public void setSplitLine(final int splitLine) {
        this.mSplitLine = splitLine;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /**
     * setTextSize.
     *
     * @param textSize textSize
     */
    public void setTextSize(final float textSize) {
        this.mTextSize = textSize;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * setColor.
     *
     * @param color color
     */
    public void setColor(final int color) {
        this.mColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }

    /**
     * setLineColor.
     *
     * @param lineColor lineColor
     */
    public void setLineColor(final int lineColor) {
        this.mLineColor = lineColor;
    }

    public int getSplitLineColor() {
        return mSplitLineColor;
    }

    /**
     * setSplitLineColor
     *
     * @param splitLineColor splitLineColor
     */
    public void setSplitLineColor(final int splitLineColor) {
        this.mSplitLineColor = splitLineColor;
    }

    public ClickCall getClickCall() {
        return mClickCall;
    }

    /**
     * set Click or Item.
     *
     * @param clickCall clickCall
     */
    public void setClickCall(final ClickCall clickCall) {
        this.mClickCall = clickCall;
    }

    private TextView createTextView(final float textSize, final int color, final String str) {
        return createTextView(textSize, color, str, -1);
    }

    /**
     * create Text View.
     *
     * @param textSize textSize
     * @param color    color
     * @param str      str
     * @param position position
     * @return TextView
     */
    private TextView createTextView(final float textSize, final int color, final String str, final int position) {
        TextView textView = new TextView(getContext());
        // Width fills the container, and the height is taken from mItemH when the row is created.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemH));
        textView.setText(str);
        textView.setTextSize(textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(color);
        textView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(final View v) {
                // -1 marks the bottom row. A missing ClickCall also skips the callback, but
                // dismiss runs in every case.
                if (position != -1 && mClickCall != null) {
                    mClickCall.OnItemClick(position);
                }

                dismiss();
            }
        });

        return textView;
    }

    private View createLine(final int h, final int color) {
        View view = new View(getContext());
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        return view;
    }

    /**
     * Receives the zero-based index into the list that was passed to init.
     */
    public interface ClickCall {
        /**
         * item click
         * @param position position
         */
        void OnItemClick(int position);
    }
}
