package top.torrovio.message.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.message.BR;
import top.torrovio.message.R;
import top.torrovio.message.adapter.NoticeAdapter;
import top.torrovio.message.api.MessageApi;
import top.torrovio.message.databinding.MessageNoticeBinding;
import top.torrovio.message.entity.NoticeEntity;
import top.torrovio.message.viewmodel.NoticeViewModel;

/**
 * <pre>
 *     @desc : 系统消息 Fragment
 * </pre>
 */
public class NoticeFragment extends SmartRefreshCommonFragment<MessageNoticeBinding, NoticeViewModel, NoticeEntity, NoticeAdapter> {

    public static NoticeFragment newInstance() {
        Bundle args = new Bundle();
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getVariable() {
        return BR.NoticeFragmentVM;
    }

    @Override
    protected NoticeViewModel getModel() {
        return ViewModelProviders.of(this).get(NoticeViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_notice;
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<NoticeEntity>>> getDataSource() {
        RequestBody body = ParamsBuilder.builder()
                .put("page", mPage)
                .buildBody();
        return getApi(MessageApi.class).getNoticeList(body);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.messageSmartrefreshlayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.noticeRecyclerView;
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        return new StatusLayoutManager.Builder(mBinding.messageSmartrefreshlayout)
                .setDefaultEmptyImg(R.drawable.foundation_message);
    }

    @Override
    protected NoticeAdapter initAdapter() {
        return new NoticeAdapter(new LinkedList<>());
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                NoticeEntity item = mBaseQuickAdapter.getData().get(position);
                if (item != null) {
                    start(SystemMessageDetailsFragment.newInstance(item.getId()));
                }
            }
        });
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    protected String getCollapsingTitle() {
        return ResourceUtil.getString(R.string.message_app_name);
    }
}
