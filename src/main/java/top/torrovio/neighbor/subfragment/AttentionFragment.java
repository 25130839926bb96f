/*
 * Shows a list screen whose adapter is given four empty string entries in loadData; tapping a row
 * opens PersonFragment unless the tap comes too soon after an earlier one. The layout, view model
 * and binding variable are handed to the base fragment through the overrides.
 */
package top.torrovio.neighbor.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.adapter.AttentionAdapter;
import top.torrovio.neighbor.databinding.NeighborAttentionBinding;
import top.torrovio.neighbor.viewmodel.AttentionViewModel;

public class AttentionFragment extends BaseSupportFragment<NeighborAttentionBinding, AttentionViewModel> {

    public static AttentionFragment newInstance() {
        // An empty Bundle is still set, so getArguments returns a non-null bundle for the new
        // fragment.
        Bundle args = new Bundle();
        AttentionFragment fragment = new AttentionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.neighbor_attention;
    }

    @Override
    protected int getVariable() {
        return BR.AttentionFragmentVM;
    }

    @Override
    protected AttentionViewModel getModel() {
        return ViewModelProviders.of(this).get(AttentionViewModel.class);
    }

    @Override
    protected void setupUI() {

    }

    @Override
    protected void loadData() {
        // Four empty strings give the adapter four items to show.
        List<String> list = new LinkedList<>();
        for (int i = 0; i < 4; i++) {
            list.add("");
        }
        AttentionAdapter attentionAdapter = new AttentionAdapter(list);
        attentionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isFastClick drops a quick repeat tap, so PersonFragment is not started twice from
            // one double tap.
            if (!NoDoubleClickListener.isFastClick()) {
                start(PersonFragment.newInstance());
            }
        });
        mBinding.attentionRecyclerView.setAdapter(attentionAdapter);
    }

    @Override
    protected String getCollapsingTitle() {
        return "我的关注";
    }
}
