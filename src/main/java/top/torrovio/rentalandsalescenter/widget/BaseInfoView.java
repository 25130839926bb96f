/*
 * A house base-info form of eleven mapped fields plus store and tax fields, filled from and read
 * into ordered lists of eleven strings. Region, direction, type, other, store and tax are pickers:
 * they take no keyboard input, and each tap goes through onClick to the ClickCall with a title and
 * the current text. The caller then writes the result back with setData(info, index) or
 * setNewQuire. init(mode, canEdit) stores the mode, which sets the label of the other field; in
 * any nonzero mode it shows mNewRequire, and in mode 1 verification also requires store and tax.
 */
package top.torrovio.rentalandsalescenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.interfaces.ClickCall;

public class BaseInfoView extends LinearLayout implements View.OnClickListener {

    private int mMode = 0;
    private EditText mName;
    private EditText mArea;
    private EditText mRegion;
    private EditText mFloor;
    private EditText mAllFloor;
    private EditText mDir;
    private EditText mType;
    private EditText mOther;
    private EditText mNumber;
    private EditText mUnit;
    private EditText mRoom;
    private TextView mTip;
    private Group mNewRequire;
    private EditText mStore;
    private EditText mTax;
    private boolean mCanEdit = false;
    private ClickCall mClickCall;
    /**
     * The order name, area, region, floor, all floor, direction, type, other, number, unit, room
     * gives indexes 0 to 10 for both setData methods and getData. Keys are the messages
     * verification returns, except the literal "other", which also matches that field's onClick
     * title. Store and tax are kept out of the map.
     */
    private LinkedHashMap<String, EditText> mMaps = new LinkedHashMap<>();

    public BaseInfoView(Context context) {
        super(context);
        init();
    }

    public BaseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rentalandsalescenter_base_info, null);
        mStore = view.findViewById(R.id.store);
        mTax = view.findViewById(R.id.tax);
        // Not focusable, so taps reach onClick as pickers; the fields left focusable (name, area,
        // floor, all floor, number, unit, room) are typed in.
        setFocusable(mStore);
        setFocusable(mTax);
        mStore.setOnClickListener(this);
        mTax.setOnClickListener(this);
        mName = view.findViewById(R.id.name);
        mArea = view.findViewById(R.id.area);
        mRegion = view.findViewById(R.id.region);
        mNewRequire = view.findViewById(R.id.new_require);
        setFocusable(mRegion);
        mFloor = view.findViewById(R.id.floor);
        mAllFloor = view.findViewById(R.id.all_floor);
        mDir = view.findViewById(R.id.dir);
        setFocusable(mDir);
        mType = view.findViewById(R.id.type);
        setFocusable(mType);
        mOther = view.findViewById(R.id.other);
        setFocusable(mOther);
        mNumber = view.findViewById(R.id.number);
        mUnit = view.findViewById(R.id.unit);
        mRoom = view.findViewById(R.id.room);
        mTip = view.findViewById(R.id.other_tip);
        addView(view);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_base_name_tip), mName);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_base_area_tip), mArea);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_base_region), mRegion);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_base_floor), mFloor);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_base_all_floor), mAllFloor);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_base_dir), mDir);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_base_type), mType);
        mMaps.put("other", mOther);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_base_number), mNumber);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_base_house), mUnit);
        mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_base_room), mRoom);
        mRegion.setOnClickListener(this);
        mDir.setOnClickListener(this);
        mType.setOnClickListener(this);
        mOther.setOnClickListener(this);
    }

    public void init(int mode, boolean canEdit) {
        mMode = mode;
        mCanEdit = canEdit;
        // Mode 0 labels the other field "装修程度"; any other mode labels it "车位" and shows the
        // mNewRequire group.
        if (mMode == 0) {
            mTip.setText("装修程度");
        } else {
            mTip.setText("车位");
            mNewRequire.setVisibility(VISIBLE);
        }
        // Read-only mode locks the eleven map fields, and also store and tax, which sit outside
        // the map.
        if (!mCanEdit) {
            for (Map.Entry<String, EditText> entry : mMaps.entrySet()) {
                EditText item = entry.getValue();
                item.setEnabled(false);
                setFocusable(item);
            }
            mTax.setEnabled(false);
            setFocusable(mTax);

            mStore.setEnabled(false);
            setFocusable(mStore);
        }
    }

    public void setData(List<String> data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        // A list of any size other than eleven is ignored, so a single-field update goes through
        // setData(info, index).
        if (data.size() != 11) {
            return;
        }
        int i = 0;
        for (Map.Entry<String, EditText> entry : mMaps.entrySet()) {
            EditText item = entry.getValue();
            item.setText(data.get(i));
            i++;
        }
    }

    /**
     * Sets the field at map position index; for example, index 2 writes the region field, and an
     * index below 0 or above 10 changes nothing.
     */
    public void setData(String info, int index) {
        int i = 0;
        for (Map.Entry<String, EditText> entry : mMaps.entrySet()) {
            EditText item = entry.getValue();
            if (i == index) {
                item.setText(info);
                break;
            }
            i++;
        }
    }


    public void setNewQuire(String store, String tax) {
        // An empty value keeps the current text, so one of the two can be updated alone.
        if (!TextUtils.isEmpty(store)) {
            mStore.setText(store);
        }
        if (!TextUtils.isEmpty(tax)) {
            mTax.setText(tax);
        }
    }

    public String getStore() {
        return mStore.getText().toString();
    }

    public String getTax() {
        return mTax.getText().toString();
    }

    public List<String> getData() {
        // Eleven strings in map order, without store and tax, which getStore and getTax return;
        // the list has the size setData(List) accepts.
        List<String> data = new LinkedList<>();
        for (Map.Entry<String, EditText> entry : mMaps.entrySet()) {
            EditText item = entry.getValue();
            data.add(item.getText().toString());
        }
        return data;
    }

    public void setClickCall(ClickCall clickCall) {
        mClickCall = clickCall;
    }

    private void setFocusable(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
    }

    public String verification() {
        // Checks all eleven fields in map order and returns the key of the first empty one, which
        // is "other" for the other field.
        for (Map.Entry<String, EditText> entry : mMaps.entrySet()) {
            EditText item = entry.getValue();
            String key = entry.getKey();
            String ok = item.getText().toString();
            if (TextUtils.isEmpty(ok)) {
                return key;
            }
        }
        // Store and tax are required only in mode 1, and only once all map fields are filled;
        // other modes skip them.
        if (mMode == 1) {
            if (TextUtils.isEmpty(mStore.getText().toString())) {
                return "请选择储藏室";
            }
            if (TextUtils.isEmpty(mTax.getText().toString())) {
                return "请选择出税期";
            }
        }
        return "";
    }

    public int getMode() {
        return mMode;
    }

    @Override
    public void onClick(View v) {
        // Without a callback the tap does nothing.
        if (mClickCall == null) {
            return;
        }
        // Listeners are set only on EditTexts, which the cast relies on.
        EditText editText = (EditText) v;
        String title = "";
        // Region, direction and type titles equal their mMaps keys; store and tax use their own
        // resource strings, and an unmatched id leaves the title "".
        if (v.getId() == R.id.region) {
            title = ResourceUtil.getString(R.string.rentalandsalescenter_base_region);
        } else if (v.getId() == R.id.dir) {
            title = ResourceUtil.getString(R.string.rentalandsalescenter_base_dir);
        } else if (v.getId() == R.id.type) {
            title = ResourceUtil.getString(R.string.rentalandsalescenter_base_type);
        } else if (v.getId() == R.id.other) {
            title = "other";
        } else if (v.getId() == R.id.store) {
            title = ResourceUtil.getString(R.string.rentalandsalescenter_store_room);
        } else if (v.getId() == R.id.tax) {
            title = ResourceUtil.getString(R.string.rentalandsalescenter_tax_date);
        }

        String content = editText.getText().toString();
        mClickCall.onClick(title, content);
    }
}
