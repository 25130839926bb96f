/*
 * Fragment that lists the repair kinds passed in through its arguments and hands the tapped one
 * back to the hosting activity. setupUI reads the "entity" list and the "type" string from the
 * arguments and attaches an empty adapter. loadData then gives the stored list to that adapter, so
 * it relies on setupUI having set both mAdapter and list. A tap puts the chosen item and the type
 * into a result intent and finishes the activity.
 */
package top.torrovio.feature.process.subfragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.databinding.FeatureRepairKindListBinding;
import top.torrovio.feature.process.adapter.RepairKindAdapter;
import top.torrovio.feature.process.viewmodel.RepairKindListViewModel;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class RepairKindList extends BaseSupportFragment<FeatureRepairKindListBinding, RepairKindListViewModel> {

    /**
     * Passed to setResult as the result code instead of RESULT_OK, so the receiving screen must
     * compare against this value.
     */
    public static final int REPAIR_KIND_CODE = 1215;

    private RepairKindAdapter mAdapter;

    private List<ProcessEntity.RepairKindListBean> list;

    private String type;

    /**
     * Copies the caller's entries into a new Bundle, so the fragment's arguments are a separate
     * Bundle object from the one passed in.
     */
    public static RepairKindList newInstance(Bundle bundle) {
        Bundle newBundle = new Bundle();
        newBundle.putAll(bundle);
        RepairKindList fragment = new RepairKindList();
        fragment.setArguments(newBundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feature_repair_kind_list;
    }

    @Override
    protected int getVariable() {
        return BR.RepairKindListVM;
    }

    @Override
    protected RepairKindListViewModel getModel() {
        return ViewModelProviders.of(this).get(RepairKindListViewModel.class);
    }

    @Override
    protected void setupUI() {
        list = (List<ProcessEntity.RepairKindListBean>) ResourceUtil.getBundleSerializable(getArguments(), "entity");
        type = getArguments().getString("type");
        // The adapter starts empty; the real rows arrive in loadData.
        mAdapter = new RepairKindAdapter(new ArrayList<>());
        mBinding.recycleView.setAdapter(mAdapter);
        mBinding.recycleView.setHasFixedSize(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap that NoDoubleClickListener reports as too fast is ignored, so quick repeated
            // taps cannot set the result and finish twice.
            if (!NoDoubleClickListener.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", mAdapter.getItem(position));
                bundle.putSerializable("type", type);
                // The intent carries the selected bean under "entity" and the caller's type under
                // "type", both as Bundle extras.
                _mActivity.setResult(REPAIR_KIND_CODE, new Intent().putExtras(bundle));
                _mActivity.finish();
            }
        });
    }

    @Override
    protected void loadData() {
        mAdapter.setNewData(list);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_select_repair_type);
    }
}
