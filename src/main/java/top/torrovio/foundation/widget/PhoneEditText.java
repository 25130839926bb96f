/*
 * A TextWatcher reformats the text after every edit. beforeTextChanged notes whether the edit
 * deleted a single space, and afterTextChanged then also drops the digit before it, so a backspace
 * over a separator still removes a digit. The mFormatting flag stops the watcher from reacting to
 * its own replace call.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number input shown in groups, "138 1234 5678"; getPhone gives the digits alone.
 */
public class PhoneEditText extends AppCompatEditText {

    public PhoneEditText(Context context) {
        super(context);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        // Thirteen characters are eleven digits plus the two spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            private boolean mFormatting;
            private int mDeletedSpace = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Stores the index of a lone deleted space (one character removed, none inserted);
                // any other edit stores -1.
                mDeletedSpace = count == 1 && after == 0 && s.charAt(start) == ' ' ? start : -1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String text = s.toString();
                // For example, a backspace on the space in "138 1234" leaves "1381234" with index
                // 3; "13" + "1234" gives "131234", which formats to "131 234". An index of 0 is
                // skipped because no digit comes before it.
                if (mDeletedSpace > 0 && mDeletedSpace <= text.length()) {
                    text = text.substring(0, mDeletedSpace - 1) + text.substring(mDeletedSpace);
                }
                String formatted = format(text);
                // The text is rewritten only when it differs, and the flag makes the nested
                // afterTextChanged call return at once.
                if (!formatted.equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), formatted);
                    mFormatting = false;
                }
            }
        });
    }

    /**
     * "13812345678" → "138 1234 5678": a space after the 3rd and the 7th digit.
     */
    private static String format(String text) {
        // Old spaces are removed first, so the new separators never double up.
        String digits = text.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    /**
     * The number without the grouping spaces.
     */
    public String getPhone() {
        // For example, "138 1234 5678" gives "13812345678".
        return getPhoneText().replace(" ", "");
    }

    /**
     * The text as shown, trimmed.
     */
    public String getPhoneText() {
        return getText() == null ? "" : getText().toString().trim();
    }
}
