/*
 * Shows a paged, refreshable list of inspection or maintenance plans for one check type. The list
 * is filtered by the parent DeviceCMPage's community, a day/month/year plan tab, a date range used
 * only for day plans, and a search keyword. Every filter control ends in onRefresh, and
 * getDataSource then reads the current filter state from the view model and views to build the
 * request. Tapping a plan opens a camera QR scanner. Its result comes back through
 * onFragmentResult, which parses a device code and asks the parent to open the inspection detail
 * page.
 */
package top.torrovio.equipment.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.CMPlanAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentCMPlanSubfragmentBinding;
import top.torrovio.equipment.entity.CMPlanEntity;
import top.torrovio.equipment.viewmodel.CMPlanSubfragmentViewModel;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.listener.AlphaPressTouchListener;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.utils.ViewAnimationUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.selector.ItemEntity;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class CMPlanSubFragment extends SmartRefreshCommonFragment<EquipmentCMPlanSubfragmentBinding, CMPlanSubfragmentViewModel, CMPlanEntity, CMPlanAdapter> {

    /**
     * Request code for the QR scanner; DeviceCMPage compares against it to forward scan results to
     * this fragment.
     */
    public static final int QR_CODE = 11122;
    private EditText mSearch;
    private TextView mGo;
    /**
     * Check type from the "type" argument, defaulting to 1; sent as the request's type and handed
     * on to the detail page.
     */
    private int mCheckType;

    public static CMPlanSubFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CMPlanSubFragment fragment = new CMPlanSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_c_m_plan_subfragment;
    }

    @Override
    protected int getVariable() {
        return BR.CMPlanSubfragmentVM;
    }

    @Override
    protected CMPlanSubfragmentViewModel getModel() {
        return ViewModelProviders.of(this).get(CMPlanSubfragmentViewModel.class);
    }

    @Override
    protected CMPlanAdapter initAdapter() {
        return new CMPlanAdapter(new ArrayList<CMPlanEntity>());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.smartLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recycleView;
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        setSwipeBackEnable(false);
        mCheckType = getArguments().getInt("type", 1);
        mSearch = mBinding.searchInclude.findViewById(R.id.input_edit_text);
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an emptied box reloads, bringing back the unfiltered list; typing a keyword
                // waits for the search button.
                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    onRefresh();
                }
            }
        });
        mGo = mBinding.searchInclude.findViewById(R.id.search);
        mGo.setOnTouchListener(AlphaPressTouchListener.texButton());
        // Repeated taps are dropped so one press sends one request.
        mGo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onRefresh();
            }
        });
        initTagSelector();

        mBinding.timeRangePicker.setDateRange(10);
        // Seeds the view model with the picker's initial range so the first day-plan request has
        // dates before the user picks any.
        mBaseViewModel.st.setValue(mBinding.timeRangePicker.getStartTime());
        mBaseViewModel.et.setValue(mBinding.timeRangePicker.getEndTime());


        // A new range replaces both bounds and reloads; getDataSource only sends them while the
        // first tab is selected.
        mBinding.timeRangePicker.setSelectCallback((startTime, endTime) -> {
            mBaseViewModel.st.setValue(startTime);
            mBaseViewModel.et.setValue(endTime);
            onRefresh();
        });


        mBaseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Guards both child actions below against rapid repeated taps.
            if (NoDoubleClickListener.isFastClick()) {
                return;
            }

            CMPlanEntity entity = mBaseQuickAdapter.getData().get(position);

            // Scanning needs the camera permission. On grant the scanner opens for a result under
            // QR_CODE; on denial a dialog is shown with the refused permissions.
            if (view.getId() == R.id.plan_root) {
                String[] mPermissionList = new String[] {"android.permission.CAMERA"};
                AndPermission.with(_mActivity).runtime().permission(mPermissionList).onGranted(permissions -> {
                    ARouter.getInstance().build("/qr/CustomActivity").withInt("code_type", 2).greenChannel().navigation(_mActivity,
                            QR_CODE);
                }).onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity)).start();
            } else if (view.getId() == R.id.expand) {
                // The expanded flag is kept on the entity, so the adapter can redraw the row from
                // it after notifyItemChanged.
                entity.setExpand(!entity.isExpand());
                mBaseQuickAdapter.notifyItemChanged(position);

                ImageView jump = view.findViewById(R.id.jump);
                // Expanding turns the arrow from 0 to 90. Collapsing turns it back to 0 from
                // whatever rotation it has now.
                if (entity.isExpand()) {
                    ViewAnimationUtil.rotate(jump, 0, 90f, 400);
                } else {
                    ViewAnimationUtil.rotate(jump, jump.getRotation(), 0, 400);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<CMPlanEntity>>> getDataSource() {
        // The cast requires this fragment to be a child of DeviceCMPage, whose community id
        // filters the list (0 until one is picked).
        DeviceCMPage deviceRepairPage = ((DeviceCMPage) getParentFragment());

        // Dates are sent as yyyy-MM-dd only when planType is 1, the first tab; other plan types
        // send null for both. Example: choosing the second tab sets planType 2, so startDate and
        // endDate go out null and the picker is hidden.
        RequestBody requestBody = ParamsBuilder.builder()
            .put("communityId", deviceRepairPage.getCommunityId())
            .put("startDate", mBaseViewModel.isDayPlan.getValue() == 1 ? DateTimeUtil.format(mBaseViewModel.st.getValue(), "yyyy-MM-dd") : null)
            .put("endDate", mBaseViewModel.isDayPlan.getValue() == 1 ? DateTimeUtil.format(mBaseViewModel.et.getValue(), "yyyy-MM-dd") : null)
            .put("keyword", mSearch.getText().toString().trim())
            .put("planType", mBaseViewModel.isDayPlan.getValue())
            .put("type", mCheckType)// 1 巡视 2是维保
            .put("page", mPage)
            .buildBody();
        return getApi(EquipmentApi.class).getPlanList(requestBody);
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        // Tapping the error view retries the load. Empty and custom child taps do nothing, and the
        // default empty click view is hidden.
        return new StatusLayoutManager.Builder(mBinding.smartLayout).setDefaultEmptyClickViewVisible(false)
            .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                @Override
                public void onErrorChildClick(View view) {
                    onRefresh();
                }

                @Override
                public void onCustomerChildClick(View view) {

                }

                @Override
                public void onEmptyChildClick(View view) {

                }
            });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // Expects the scanned text as prefix|deviceCode. Example: "A|57" splits into ["A", "57"]
        // and opens InspectionDetailPage with "57" and mCheckType. "A|" splits into only ["A"]
        // because String.split drops trailing empty strings, so the length check shows the
        // invalid-code toast. Text with no pipe reaches the else branch with the same toast.
        if (requestCode == QR_CODE && bundle != null) {
            String qrCode = bundle.getString("qrcode");
            if (!TextUtils.isEmpty(qrCode) && qrCode.contains("|")) {
                String[] result = qrCode.split("\\|");
                if (result.length < 2 || TextUtils.isEmpty(result[1])) {
                    ToastUtil.show("设备码不正确，请检查设备码！");
                    return;
                }
                ((DeviceCMPage) getParentFragment()).startBrotherFragment(InspectionDetailPage.newInstance(qrCode.split("\\|")[1], mCheckType));
            } else {
                ToastUtil.show("设备码不正确，请检查设备码！");
            }
        }
    }

    /**
     * Builds three plan tabs. A tab's position plus one becomes planType, so positions 0, 1 and 2
     * send 1, 2 and 3. The date picker is visible only at position 0, the one type that sends
     * dates.
     */
    private void initTagSelector() {

        List<ItemEntity> tabItems = new ArrayList<>();

        tabItems.add(new PlanItem(0, getString(R.string.equipment_day_plan)));
        tabItems.add(new PlanItem(1, getString(R.string.equipment_month_plan)));
        tabItems.add(new PlanItem(2, getString(R.string.equipment_year_plan)));

        mBinding.tagSelector.init(tabItems, true, false);
        mBinding.tagSelector.setListener(position -> {

            mBaseViewModel.isDayPlan.setValue(position + 1);
            if (position == 0) {
                mBinding.timeRangePicker.setVisibility(View.VISIBLE);
            } else {
                mBinding.timeRangePicker.setVisibility(View.GONE);
            }
            onRefresh();
        });
    }

    /**
     * Minimal ItemEntity for the tag selector, holding an id and a display name; getValueInt
     * always returns 0.
     */
    public static class PlanItem implements ItemEntity {
        private int id;
        private String name;

        public PlanItem(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int getValueInt() {
            return 0;
        }
    }

}
