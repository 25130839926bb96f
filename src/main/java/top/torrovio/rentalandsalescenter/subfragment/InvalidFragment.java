/*
 * Collects a reason for changing an intent's status and submits it. newInstance stores the intent
 * id, a status and a title in the arguments, and setupUI copies them into fields. The status
 * decides the rest: only status 70 shows the type row, and only then does loadData fetch the
 * option list that builds the picker. setStatus sets the submit button's look and enabled state,
 * driven by the remark length and, for status 70, by whether a type was picked. Submitting posts
 * all four fields; on success it refreshes any HouseFragment in the stack and pops back to it.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.LinkedList;

import okhttp3.RequestBody;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterInvalidBinding;
import top.torrovio.rentalandsalescenter.entity.ConditionItem;
import top.torrovio.rentalandsalescenter.viewmodel.InvalidViewModel;

public class InvalidFragment extends BaseSupportFragment<RentalandsalescenterInvalidBinding, InvalidViewModel> {
    /**
     * Intent id read from the arguments in setupUI; 0 if absent.
     */
    private int mIntentId;
    private GradientDrawable mPassDrawable;
    private GradientDrawable mUnPassDrawable;
    /**
     * Id of the picked option. It stays 0 until the picker callback sets it, and it is sent as
     * failType even when no picker is shown.
     */
    private int mInvalidId = 0;
    /**
     * Status to submit and the switch for the type picker; stays 0 if there are no arguments.
     */
    private int mStatus = 0;
    /**
     * Built only after getCancelType succeeds, so it is null until then and for every status other
     * than 70.
     */
    private OptionPicker mPicker;
    private DefaultPickerDialog mDefaultPickerDialog;
    /**
     * Fixed variant: status 60 and a preset title.
     */
    public static InvalidFragment newInstance(int id) {

        Bundle args = new Bundle();
        args.putInt("intentId", id);
        args.putInt("status", 60);
        args.putString("title", "竟对失败");
        InvalidFragment fragment = new InvalidFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public static InvalidFragment newInstance(int id , int status, String title) {

        Bundle args = new Bundle();
        args.putInt("intentId", id);
        args.putInt("status", status);
        args.putString("title", title);
        InvalidFragment fragment = new InvalidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.rentalandsalescenter_invalid;
    }

    @Override
    protected int getVariable() {

        return BR.InvalidFragmentVM;
    }

    @Override
    protected InvalidViewModel getModel() {

        return ViewModelProviders.of(this).get(InvalidViewModel.class);
    }

    @Override
    protected void setupUI() {
        if (getArguments() != null) {
            mIntentId = getArguments().getInt("intentId", 0);
            mStatus = getArguments().getInt("status", 0);
            // The default title applies only when arguments exist but hold no title; both
            // factories always put one.
            String title = getArguments().getString("title", "意向取消");
            mFixStatusBarToolbar.setTitle(title);
        }

        // only status 70 asks for an invalid type
        if (mStatus != 70){
            mBinding.invalidType.setVisibility(View.GONE);
            mBinding.line.setVisibility(View.GONE);
        }

        mBinding.remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length out of 500, so 12 characters gives
                // "12/500".
                int textNum = s.length();
                mBinding.remarkTip.setText(textNum + "/500");
                // For status 70 submitting also needs a picked type, so typing alone keeps the
                // button off while mInvalidId is still 0.
                if (mStatus == 70){
                    setStatus(textNum > 0 && mInvalidId > 0);
                }else {
                    setStatus(textNum > 0);
                }

            }
        });

        mBinding.invalidType.setOnClickListener(v ->{
            if (mPicker != null){
                mPicker.show();
            }
        });

        // Both drawables must exist before the first setStatus call below; otherwise the button
        // would get a null background.
        this.mPassDrawable = getDrawable(true);
        this.mUnPassDrawable = getDrawable(false);

        // Submit starts out disabled until the text or the picker changes.
        setStatus(false);

        mBinding.commit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Built at click time so it carries the current remark and the currently picked
                // type.
                RequestBody body = ParamsBuilder.builder()
                        .put("intentId", mIntentId)
                        .put("status", mStatus)
                        .put("failType", mInvalidId)
                        .put("failReason", mBinding.remark.getText().toString())
                        .buildBody();

                enqueue(getApi(RentalAndSalesApi.class).changeIntent(body), new NetWorkDelegate.BaseEnqueueCall<Integer>() {
                    @Override
                    public void onFailure(Throwable t, ResponseBean<Integer> responseBean) {
                        ToastUtil.show(responseBean.getMsg());
                    }

                    @Override
                    public void onSuccess(ResponseBean<Integer> responseBean) {
                        ToastUtil.show(responseBean.getMsg());
                        // Refresh the house list if it is still in the back stack, then return to
                        // it; the false argument leaves HouseFragment itself on the stack.
                        HouseFragment fragment = findFragment(HouseFragment.class);
                        if (fragment != null) {
                            fragment.onRefresh();
                        }
                        popTo(HouseFragment.class, false);
                    }
                });
            }
        });

    }

    /**
     * Submit-button background: main color when enabled and a fixed gray when disabled, with 24 dp
     * on every radius argument and 0 as padding.
     */
    private GradientDrawable getDrawable(boolean isPass){

        int padding = 0;
        int colorBg = isPass ? ResourceUtil.getColor(R.color.mainColor) : 0xFFCACACA;
        int radius = DisplayUtil.dpToPx(24);
        return GradientDrawableUtils.getDrawable(colorBg, padding, radius, radius, radius, radius, radius, radius, radius, radius);
    }

    @Override
    protected void loadData() {
        // Other statuses need no type list, so no request is made and the picker stays null.
        if (mStatus != 70){
            return;
        }
        enqueue(getApi(RentalAndSalesApi.class).getCancelType(), new NetWorkDelegate.BaseEnqueueCall<LinkedList<ConditionItem>>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<LinkedList<ConditionItem>> responseBean) {
                ToastUtil.show(responseBean.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<LinkedList<ConditionItem>> responseBean) {
                mDefaultPickerDialog = new DefaultPickerDialog(mContext);
                // Single-column picker. The callback reads the first selected option, shows its
                // name, stores its id and re-checks the remark. It checks only the text length
                // because a type has just been chosen.
                mPicker = new OptionPicker.Builder(mContext, 1, (picker, positions, options) -> {
                    ConditionItem conditionItem = (ConditionItem)picker.getSelectedOptions()[0];
                    mBinding.invalidType.setLeftString(conditionItem.getName());
                    mInvalidId = conditionItem.getId();
                    int textNum = mBinding.remark.getText().toString().length();
                    setStatus(textNum > 0);
                }).dialog(mDefaultPickerDialog).setInterceptor((pickerView, params) -> {
                    pickerView.setColor(ResourceUtil.getColor(R.color.mainColor), 0xFF080808);
                    pickerView.setTextSize(16, 17);
                    DefaultCenterDecoration ld = new DefaultCenterDecoration(getActivity());
                    ld.setMargin(0, 0, 0, 0);
                    ld.setLineColor(0xFFD8D8D8);
                    pickerView.setCenterPosition(1);
                    pickerView.setCenterDecoration(ld);
                }).create();

                mPicker.setPadding(0, 0, 0, 0);
                mDefaultPickerDialog.getTitleView().setText("请选择废止类型");
                // The fetched list becomes the picker's options; the type row shows the picker
                // only once this has run.
                mPicker.setData(responseBean.getData());
            }
        });
    }

    /**
     * Keeps background and enabled state in step, so a disabled button always shows the gray
     * drawable.
     */
    private void setStatus(boolean isPass) {
        if (isPass) {
            mBinding.commit.setBackground(mPassDrawable);
        } else {
            mBinding.commit.setBackground(mUnPassDrawable);
        }
        mBinding.commit.setEnabled(isPass);
    }

    @Override
    protected String getTitle() {

        return "作废";
    }
}
