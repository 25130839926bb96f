/*
 * A customer header for a rental or sale record: number, name, phone, a fixed deal-type field, an
 * optional reason, an optional responsible person with photo, an agent amount and a status tag
 * image. Optional rows appear only when their setter gets non-empty values. setCanChangeRealtor
 * takes effect only if called before init(mode, canEdit), which reads it once; setClickCall may
 * come at any time, since the callback is looked up on each tap. mPersonGroup's tag is shared
 * state: setPerson(name, image) sets it, and verification() then also requires a person. Values
 * are read back through getName, getPhone, getReason and getPerson.
 */
package top.torrovio.rentalandsalescenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.interfaces.ClickCall;

public class BaseInfoMHeaderView extends LinearLayout {

    private int mMode = 0;
    private EditText mNumber;
    private EditText mName;
    private EditText mTel;
    private EditText mType;
    private EditText mReason;
    private Group mNumberGroup;
    private Group mReasonGroup;
    private Group mPersonGroup;
    private Group mAgentAmountGroup;
    private boolean mCanEdit = false;
    /**
     * Read only in init(mode, canEdit) to decide whether the person image gets a click listener;
     * changing it later does not remove a listener already attached.
     */
    private boolean mCanChangeRealtor = true;
    private ImageView mTagImage;
    private ImageView mPersonImage;
    private TextView mPersonName;
    private TextView mAgentAmount;
    private TextView mReasonTitle;
    private ClickCall mClickCall;
    /**
     * Keys are plain names, not messages; the order number, name, tel, type is the index order
     * setData(List) uses.
     */
    private LinkedHashMap<String, EditText> mMaps = new LinkedHashMap<>();

    public BaseInfoMHeaderView(Context context) {
        super(context);
        init();
    }

    public BaseInfoMHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rentalandsalescenter_m_header, null);
        mNumber = view.findViewById(R.id.number);
        mName = view.findViewById(R.id.name);
        mTel = view.findViewById(R.id.tel);
        mType = view.findViewById(R.id.type);
        // The type field is never typed into; its text comes from init(mode, ...) or
        // setData(List).
        mType.setEnabled(false);
        setFocusable(mType);
        mReason = view.findViewById(R.id.reason);
        mNumberGroup = view.findViewById(R.id.number_group);
        mReasonGroup = view.findViewById(R.id.reason_group);
        mPersonGroup = view.findViewById(R.id.person_group);
        mPersonImage = view.findViewById(R.id.person_image);
        mPersonName = view.findViewById(R.id.person_name);
        mReasonTitle = view.findViewById(R.id.reason_title);
        mTagImage = view.findViewById(R.id.tag);
        mAgentAmountGroup = view.findViewById(R.id.agent_amount_group);
        mAgentAmount = view.findViewById(R.id.agent_amount);
        mMaps.put("number", mNumber);
        mMaps.put("name", mName);
        mMaps.put("tel", mTel);
        mMaps.put("type", mType);
        addView(view);
    }

    public String getName() {
        return mName.getText().toString();
    }

    public String getPhone() {
        return mTel.getText().toString();
    }

    public String getReason() {
        return mReason.getText().toString();
    }

    public String getPerson() {
        return mPersonName.getText().toString();
    }

    public void init(int mode, boolean canEdit) {
        mMode = mode;
        mCanEdit = canEdit;
        // Mode 0 writes "出租", any other mode "出售".
        if (mMode == 0) {
            mType.setText("出租");
        } else {
            mType.setText("出售");
        }
        // Read-only mode locks all four map fields; mReason is handled separately in
        // setData(title, reason).
        if (!mCanEdit) {
            for (Map.Entry<String, EditText> entry : mMaps.entrySet()) {
                EditText item = entry.getValue();
                item.setEnabled(false);
                setFocusable(item);
            }
        }
        // The listener is attached only here, so a view set up read-only or with realtor changes
        // off never reports person taps; a second call with editing on replaces the listener.
        if (mCanEdit && mCanChangeRealtor) {
            mPersonImage.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // It receives "person" and the person name currently shown.
                    if (mClickCall != null) {
                        mClickCall.onClick("person", mPersonName.getText().toString());
                    }
                }
            });
        }
    }

    public void setName(String name) {
        mName.setText(name);
    }

    public void setTel(String tel) {
        mTel.setText(tel);
    }

    public void setNumber(String number) {
        // Null or empty hides the number row but keeps its old text.
        if (TextUtils.isEmpty(number)) {
            mNumberGroup.setVisibility(GONE);
            return;
        }
        mNumberGroup.setVisibility(VISIBLE);
        mNumber.setText(number);
    }

    public void setData(List<String> data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        // Only a list of exactly four is applied, in map order; its fourth item overwrites the
        // type text set by init.
        if (data.size() != 4) {
            return;
        }
        int i = 0;
        for (Map.Entry<String, EditText> entry : mMaps.entrySet()) {
            EditText item = entry.getValue();
            item.setText(data.get(i));
            i++;
        }
    }

    public void setAgentAmount(String agentAmount) {
        // Null or empty hides the agent amount row and keeps its old text.
        if (TextUtils.isEmpty(agentAmount)) {
            mAgentAmountGroup.setVisibility(GONE);
            return;
        }
        mAgentAmountGroup.setVisibility(VISIBLE);
        mAgentAmount.setText(agentAmount);
    }

    public void setNamePhone(String name, String phone) {
        // Both values must be non-empty, otherwise neither field changes; a successful call also
        // makes the number row visible.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            return;
        }
        mName.setText(name);
        mTel.setText(phone);
        mNumberGroup.setVisibility(VISIBLE);
        mNumberGroup.setVisibility(VISIBLE);
    }


    public void setData(String title, String reason) {
        // The reason row appears only when both strings are non-empty. mReason is enabled only if
        // init ran earlier with canEdit true, since mCanEdit is read here.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(reason)) {
            return;
        }
        mReasonGroup.setVisibility(VISIBLE);
        mReasonGroup.setTag(true);
        mReasonTitle.setText(title);
        mReason.setText(reason);
        mReason.setEnabled(mCanEdit);
        setFocusable(mCanEdit);
    }

    public void setPerson(String name, String image) {
        // Both a name and an image are needed; if either is missing, the row stays as it was.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(image)) {
            return;
        }
        mPersonGroup.setVisibility(VISIBLE);
        // From now on this tag makes verification check the person name.
        mPersonGroup.setTag(true);
        GlideImgManager.loadRoundImage(getContext(), image, mPersonImage);
        mPersonName.setText(name);
    }

    public void setPerson(boolean edit) {
        // Only toggles visibility; the tag set by setPerson(name, image) stays, so verification
        // still checks the person while the row is hidden.
        if (edit) {
            mPersonGroup.setVisibility(VISIBLE);
        } else {
            mPersonGroup.setVisibility(GONE);
        }
    }

    /**
     * Returns a fixed message for the first missing item in the order name, phone, person, or ""
     * when all pass; the person check applies only after setPerson(name, image) succeeded.
     */
    public String verification() {
        if (TextUtils.isEmpty(getName())) {
            return "请填写客户名称";
        }
        if (TextUtils.isEmpty(getPhone())) {
            return "请填写联系方式";
        }
        if (mPersonGroup.getTag() != null) {
            if (mPersonName.getText().equals("添加")) {
                return "请填写负责人";
            }
        }
        return "";
    }

    /**
     * Each of 70, 40, 50 and 60 picks its own drawable (terminate, deal, cancel, failure) and
     * shows the tag; any other value hides it. For example, 40 shows the deal image and 30 shows
     * nothing.
     */
    public void setData(int status) {
        boolean isShow = true;
        if (status == 70) {
            mTagImage.setBackgroundResource(R.drawable.rentalandsalescenter_terminate);
        } else if (status == 40) {
            mTagImage.setBackgroundResource(R.drawable.rentalandsalescenter_deal);
        } else if (status == 50) {
            mTagImage.setBackgroundResource(R.drawable.rentalandsalescenter_cancel);
        } else if (status == 60) {
            mTagImage.setBackgroundResource(R.drawable.rentalandsalescenter_failure);
        } else {
            isShow = false;
        }
        if (isShow) {
            mTagImage.setVisibility(VISIBLE);
        } else {
            mTagImage.setVisibility(GONE);
        }
    }

    public boolean ismCanChangeRealtor() {
        return mCanChangeRealtor;
    }

    public void setCanChangeRealtor(boolean canChangeRealtor) {
        mCanChangeRealtor = canChangeRealtor;
    }

    public ClickCall getClickCall() {
        return mClickCall;
    }

    public void setClickCall(ClickCall clickCall) {
        mClickCall = clickCall;
    }

    private void setFocusable(EditText editText) {
        setFocusable(editText, false);
    }

    /**
     * Removes focus, touch-mode focus and the cursor, so the field cannot be typed into.
     */
    private void setFocusable(EditText editText, boolean isSelectAble) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
    }
}
