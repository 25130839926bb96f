/*
 * An edit field that turns free text into unit-suffixed labels. While the field is edited, a text
 * watcher splits the text on one kind of separator, appends the unit to each piece, and keeps both
 * the raw text and the joined label text. When focus leaves, the focus listener switches to span
 * mode and shows the labels, each wrapped in its own RadiusSpan. When focus returns, the listener
 * restores the raw text for editing. The isSetSpan flag stops the watcher from reparsing the label
 * text that is shown while the field is unfocused.
 */
package top.torrovio.equipment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import cn.jmessage.support.qiniu.android.utils.StringUtils;

import top.torrovio.equipment.R;
import top.torrovio.foundation.widget.RadiusSpan;

public class LabelEditText extends AppCompatEditText {

    private String content = "";
    private String originalStr = "";
    private String[] labelArr;

    private String unit;
    private SpannableString mSpannable;

    /**
     * True while the span text produced by setSpan is shown, so the watcher does not parse it as
     * input. Text set before the first focus is parsed like typed text.
     */
    private boolean isSetSpan = false;

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips the span text shown on blur, because parsing it would append the unit a second
            // time and overwrite originalStr with the labelled text.
            if (isSetSpan) {
                return;
            }
            originalStr = s.toString();
            String currentStr = s.toString();

            // Only the first separator kind found is replaced, checked in the order comma,
            // full-width comma, semicolon, full-width semicolon; e.g. "a,b;c" becomes the labels
            // "a" and "b;c".
            if (currentStr.contains(",")) {
                String curtStr = currentStr.replace(",", " ");

                // Runs of spaces collapse to one before splitting, so "a,,b" becomes "a  b", then
                // "a b", then the labels "a" and "b"; a leading space still yields an empty first
                // label.
                labelArr = curtStr.replaceAll(" +", " ").split(" ");
            } else if (currentStr.contains("，")) {
                String curtStr = currentStr.replace("，", " ");

                labelArr = curtStr.replaceAll(" +", " ").split(" ");
            } else if (currentStr.contains(";")) {
                String curtStr = currentStr.replace(";", " ");

                labelArr = curtStr.replaceAll(" +", " ").split(" ");
            } else if (currentStr.contains("；")) {
                String curtStr = currentStr.replace("；", " ");

                labelArr = curtStr.replaceAll(" +", " ").split(" ");
            } else {
                labelArr = currentStr.replaceAll(" +", " ").split(" ");
            }

            for (int i = 0; i < labelArr.length; i++) {
                if (!TextUtils.isEmpty(labelArr[i])) {
                    // Empty pieces get no unit; with unit "kg", "1 2" becomes "1kg" and "2kg",
                    // which are joined as "1kg 2kg".
                    labelArr[i] = labelArr[i] + unit;
                }
            }

            // Text made only of spaces splits into an empty array, so content and mSpannable keep
            // their previous values.
            if (labelArr.length > 0) {
                content = StringUtils.join(labelArr, " ");

                mSpannable = new SpannableString(content);

            }
        }
    };

    View.OnFocusChangeListener mChangeListener = (v, hasFocus) -> {
        if (hasFocus) {
            // Cleared before setText, so the restored raw text passes through the watcher and
            // rebuilds the labels.
            isSetSpan = false;
            setText(originalStr);
        } else {
            // Set before setSpan, so the setText inside it does not reach the parser.
            isSetSpan = true;

            setSpan();
            clearFocus();
        }
    };


    public LabelEditText(Context context) {
        this(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelEditText);

        unit = typedArray.getString(R.styleable.LabelEditText_unit);

        typedArray.recycle();

        init();
    }

    private void init() {
        // Without this default, string concatenation would append "null" to every label.
        if (unit == null) {
            unit = "";
        }

        setTextColor(0xFF282828);
        setHintTextColor(0xFF8F8F8F);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setMaxLines(2);
        setBackground(null);

        addTextChangedListener(mTextWatcher);

        setOnFocusChangeListener(mChangeListener);

        setFocusable(true);
        setFocusableInTouchMode(true);

    }

    private void setSpan() {
        // Nothing has been typed or set yet, so there are no labels to draw.
        if (labelArr == null) {
            return;
        }
        int start = 0;
        // Offsets follow the single-space join, so for "1kg 2kg" the spans cover 0 to 3 and 4 to
        // 7, and an empty leading label gets a zero-length span.
        for (int i = 0; i < labelArr.length; i++) {
            int length = labelArr[i].length();

            int end = start + length;

            // A new span is made for each label, because setting the same span object again on a
            // Spannable moves it instead of adding a second copy.
            RadiusSpan radiusSpan = new RadiusSpan(0xFF008B5B, 0xFF008B5B, 4);
            radiusSpan.setPaddingLR(10);
            radiusSpan.setPaddingTB(5);
            mSpannable.setSpan(radiusSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // skip the separating space
            start = end + 1;
        }

        setText(mSpannable);
    }

    /**
     * Raw text as last typed or set, without units or spans.
     */
    public String getOriginalStr() {
        return originalStr;
    }
}
