/*
 * Shows a two-option toggle inside a rounded, outlined container and keeps exactly one option
 * highlighted. setupUI first paints the state with the no-alloc option selected. Each option's
 * click handler then calls setSelect only when that option is not already selected, using the view
 * tag as the selected flag. setSelect restyles both options and the container in one pass, so
 * tags, backgrounds and text colors change together. Layout, binding variable, view model and
 * title go to the base fragment through its overrides, and loadData does nothing.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterIntentMangerBinding;
import top.torrovio.rentalandsalescenter.viewmodel.IntentMangerViewModel;

public class IntentMangerFragment extends BaseSupportFragment<RentalandsalescenterIntentMangerBinding, IntentMangerViewModel> {

    public static IntentMangerFragment newInstance() {

        Bundle args = new Bundle();

        IntentMangerFragment fragment = new IntentMangerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.rentalandsalescenter_intent_manger;
    }

    @Override
    protected int getVariable() {

        return BR.IntentMangerFragmentVM;
    }

    @Override
    protected IntentMangerViewModel getModel() {

        return ViewModelProviders.of(this).get(IntentMangerViewModel.class);
    }

    @Override
    protected void setupUI() {
        // Must run before any click can be handled: both handlers cast the option's tag to
        // boolean, and the tags are first set here.
        setSelect(true);
        mBinding.noAlloc.setOnClickListener(v -> {
            // A tap on the option that is already selected is ignored, so setSelect runs only on a
            // real change.
            if (!(boolean) mBinding.noAlloc.getTag()) {
                setSelect(true);
            }
        });
        mBinding.yesAlloc.setOnClickListener(v -> {
            if (!(boolean) mBinding.yesAlloc.getTag()) {
                setSelect(false);
            }
        });
    }


    /**
     * True highlights the no-alloc option and false the yes-alloc one. The other option loses its
     * background and takes the main color as its text color. The radius values passed in the two
     * branches mirror each other.
     */
    private void setSelect(boolean isSelectNoAlloc) {
        int mainColor = ResourceUtil.getColor(R.color.mainColor);
        int corRadius = DisplayUtil.dpToPx(5);
        int stroke = DisplayUtil.dpToPx(1);
        if (isSelectNoAlloc) {
            GradientDrawable drawable = GradientDrawableUtils.getDrawable(mainColor, 0, corRadius, corRadius,0f,0f,0f,0f, corRadius, corRadius);
            mBinding.noAlloc.setBackground(drawable);
            mBinding.noAlloc.setTextColor(0xfff8f8f8);
            mBinding.noAlloc.setTag(true);
            mBinding.yesAlloc.setBackground(null);
            mBinding.yesAlloc.setTextColor(mainColor);
            mBinding.yesAlloc.setTag(false);
        } else {
            GradientDrawable drawable = GradientDrawableUtils.getDrawable(mainColor, 0, 0f,0f, corRadius, corRadius, corRadius, corRadius,0f,0f);
            mBinding.yesAlloc.setBackground(drawable);
            mBinding.yesAlloc.setTextColor(0xfff8f8f8);
            mBinding.yesAlloc.setTag(true);
            mBinding.noAlloc.setBackground(null);
            mBinding.noAlloc.setTextColor(mainColor);
            mBinding.noAlloc.setTag(false);
        }
        // The outer container is rebuilt on every call from white, the main color, the 1 dp stroke
        // width and the 5 dp radius.
        GradientDrawable drawable = GradientDrawableUtils.getDrawable(0xFFFFFFFF, mainColor, stroke, 0, corRadius, corRadius, corRadius, corRadius, corRadius, corRadius, corRadius, corRadius);
        mBinding.allocBg.setBackground(drawable);
    }

    @Override
    protected void loadData() {


    }

    @Override
    protected String getTitle() {

        return "意向管理";
    }
}
