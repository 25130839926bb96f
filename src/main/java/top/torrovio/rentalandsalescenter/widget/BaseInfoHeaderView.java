/*
 * A form header of four text fields (name, contact, type, limit) whose values go in and out as
 * ordered string lists and are checked by verification(). Contact, type and limit take no keyboard
 * input: a tap on them goes through onClick to the ClickCall, and the caller writes the chosen
 * value back with setIsTop, setType or setLimit. init(mode, canEdit) must run before setData and
 * verification, since both branch on the stored mode. setType and setData decide whether group2,
 * the row shown with the limit, is visible.
 */
package top.torrovio.rentalandsalescenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.interfaces.ClickCall;

/**
 * Mode 0 shows group1; any other mode hides it, and in mode 1 only the first two fields are
 * validated.
 */
public class BaseInfoHeaderView extends LinearLayout implements View.OnClickListener {

    private int mMode = 0;
    private EditText mName;
    private EditText mContact;
    private EditText mType;
    private EditText mLimit;
    private Group mGroup1;
    private Group mGroup2;
    private ClickCall mClickCall;
    private boolean mCanEdit = false;
    /**
     * Insertion order name, contact, type, limit is the index order used by setData and
     * verification. Keys are the messages verification returns, so the four resource strings must
     * differ, or an entry is replaced and the indexes shift.
     */
    private LinkedHashMap<String, EditText> mMaps = new LinkedHashMap<>();

    public BaseInfoHeaderView(Context context) {
        super(context);
        init();
    }

    public BaseInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Inflated without a parent, then added as this layout's only child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rentalandsalescenter_base_header, null);
        mName = view.findViewById(R.id.name);
        mContact = view.findViewById(R.id.contact);
        // Not focusable, so a tap reaches onClick as a picker instead of opening the keyboard;
        // mName stays typed.
        setFocusable(mContact);
        mType = view.findViewById(R.id.type);
        setFocusable(mType);
        mLimit = view.findViewById(R.id.limit);
        setFocusable(mLimit);
        mGroup1 = view.findViewById(R.id.group1);
        mGroup2 = view.findViewById(R.id.group2);
        addView(view);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_publish_tip), mName);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_istop), mContact);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_header_type), mType);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_limit), mLimit);
        mContact.setOnClickListener(this);
        mType.setOnClickListener(this);
        mLimit.setOnClickListener(this);
    }

    public void init(int mode, boolean canEdit) {
        mMode = mode;
        mCanEdit = canEdit;
        // group2 always starts hidden; only setData with four items in mode 0, or setType with a
        // value containing "合租", shows it.
        mGroup2.setVisibility(GONE);
        if (mMode == 0) {
            mGroup1.setVisibility(VISIBLE);
        } else {
            mGroup1.setVisibility(GONE);
        }
        // Read-only mode also locks mName, otherwise the only typed field.
        if (!mCanEdit) {
            for (Map.Entry<String, EditText> entry : mMaps.entrySet()) {
                EditText item = entry.getValue();
                item.setEnabled(false);
                setFocusable(item);
            }
        }
    }

    public void setIsTop(String isTop) {
        // Null or empty input keeps the current text.
        if (TextUtils.isEmpty(isTop)) {
            return;
        }
        mContact.setText(isTop);
    }

    public void setData(List<String> data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        // Mode 0 needs at least three items; a two-item list changes nothing there.
        if (mMode == 0 && data.size() <= 2) {
            return;
        }
        int i = 0;
        // Example: mode 0 with three items hides group2 and fills name, contact and type, leaving
        // limit as it was; with four items group2 is shown and all four are set.
        if (mMode == 0) {
            if (data.size() != 4) {
                mGroup2.setVisibility(GONE);
            } else {
                mGroup2.setVisibility(VISIBLE);
            }
        }
        for (Map.Entry<String, EditText> entry : mMaps.entrySet()) {
            EditText item = entry.getValue();
            // Items past index 3 are ignored, and fields past the list's end keep their text.
            if (i < data.size()) {
                item.setText(data.get(i));
                i++;
            }
        }
    }

    public List<String> getData() {
        // Always four strings in the order setData reads, so the result can be passed back to
        // setData.
        List<String> data = new LinkedList<>();
        data.add(mName.getText().toString());
        data.add(mContact.getText().toString());
        data.add(mType.getText().toString());
        data.add(mLimit.getText().toString());
        return data;
    }

    public void setLimit(String info) {
        mLimit.setText(info);
    }

    public void setType(String type) {
        mType.setText(type);
        // type must not be null. A value without "合租" also clears limit, so getData then returns
        // an empty limit.
        if (type.contains("合租")) {
            mGroup2.setVisibility(VISIBLE);
        } else {
            mLimit.setText("");
            mGroup2.setVisibility(GONE);
        }
    }

    public void setClickCall(ClickCall clickCall) {
        mClickCall = clickCall;
    }

    /**
     * The view stays clickable, so taps still reach onClick after focus is removed.
     */
    private void setFocusable(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
    }

    /**
     * Returns the key of the first required field that is empty, or "" when all are filled.
     */
    public String verification() {
        int i = 0;
        for (Map.Entry<String, EditText> entry : mMaps.entrySet()) {
            EditText item = entry.getValue();
            String key = entry.getKey();
            String ok = item.getText().toString();
            // Mode 1 stops after name and contact; type and limit may be empty.
            if (mMode == 1) {
                if (i >= 2) {
                    break;
                }
                if (TextUtils.isEmpty(ok)) {
                    return key;
                }
            } else {
                // a whole-rent type needs no further fields
                if (i == 2 && mType.getText().toString().contains("整租")) {
                    return "";
                }
                if (TextUtils.isEmpty(ok)) {
                    return key;
                }
            }
            i++;
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        // Without a callback the tap does nothing.
        if (mClickCall == null) {
            return;
        }
        // The listener is set only on the three EditTexts, which the cast relies on.
        EditText editText = (EditText) v;
        String title = "";
        // Titles are the same resource strings used as mMaps keys, so the callback can tell which
        // field was tapped; it also gets the field's current text.
        if (v.getId() == R.id.type) {
            title = ResourceUtil.getString(R.string.rentalandsalescenter_header_type);
        } else if (v.getId() == R.id.limit) {
            title = ResourceUtil.getString(R.string.rentalandsalescenter_limit);
        }else if (v.getId() == R.id.contact) {
            title = ResourceUtil.getString(R.string.rentalandsalescenter_istop);
        }
        String content = editText.getText().toString();
        mClickCall.onClick(title, content);
    }
}
