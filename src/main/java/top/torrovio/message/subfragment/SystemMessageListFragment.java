package top.torrovio.message.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.message.BR;
import top.torrovio.message.R;
import top.torrovio.message.adapter.SystemMessageAdapter;
import top.torrovio.message.api.MessageApi;
import top.torrovio.message.databinding.MessageFragmentMessageSystemListBinding;
import top.torrovio.message.entity.SystemNoticeEntity;
import top.torrovio.message.interfaces.BadgeCallBack;
import top.torrovio.message.viewmodel.SystemMessageListViewModel;

/**
 * <pre>
 *     desc   : 系统消息列表
 * </pre>
 */

public class SystemMessageListFragment extends SmartRefreshCommonFragment<MessageFragmentMessageSystemListBinding, SystemMessageListViewModel, SystemNoticeEntity, SystemMessageAdapter> {

    /**
     * Receives unread-count updates. It may be null, so every use checks it first.
     */
    private BadgeCallBack mBadgeCallBack;

    public SystemMessageListFragment() {

    }

    /**
     * Its arguments Bundle is empty. No extras are read back from it.
     */
    public static SystemMessageListFragment newInstance() {
        Bundle args = new Bundle();
        SystemMessageListFragment fragment = new SystemMessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getVariable() {
        return BR.systemMessageListViewModel;
    }

    @Override
    protected SystemMessageListViewModel getModel() {
        return ViewModelProviders.of(this).get(SystemMessageListViewModel.class);
    }

    @Override
    protected void loadData() {
        // The first load is done as a refresh, so mPage starts from the first page and the badge
        // total is reset.
        onRefresh();
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        return new StatusLayoutManager.Builder(mBinding.messageSmartrefreshlayout)
                .setDefaultEmptyImg(R.drawable.foundation_message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment_message_system_list;
    }

    @Override
    protected SystemMessageAdapter initAdapter() {
        return new SystemMessageAdapter(new LinkedList<>());
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<SystemNoticeEntity>>> getDataSource() {
        // Only the page number is sent. The current value of mPage picks which page the server
        // returns.
        RequestBody requestBody = ParamsBuilder.builder()
                .put("page", mPage)
                .buildBody();
        return getApi(MessageApi.class).getSystemNoticeList(requestBody);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.messageSmartrefreshlayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.messageRecyclerView;
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        setSwipeBackEnable(false);
        // Tapping an unread item marks it read on the spot, lowers the badge by one, and then
        // sends the read call. The list and badge do not wait for the server.
        mBaseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps that land too close together are dropped, so one notice cannot trigger the
            // badge decrement or navigation twice.
            if (!NoDoubleClickListener.isFastClick()) {
                SystemNoticeEntity entity = mBaseQuickAdapter.getData().get(position);
                if (entity == null) {
                    return;
                }
                int id = entity.getId();
                // Only unread items change the badge. Tapping a notice that is already read
                // navigates without sending another read request.
                if (!entity.isRead()) {
                    entity.setIsRead(true);
                    mBaseQuickAdapter.notifyItemChanged(position);
                    if (mBadgeCallBack != null) {
                        mBadgeCallBack.calc(-1);
                    }
                    // The result of this call is not shown to the user. If the request fails, the
                    // item stays marked read in the list until the next reload.
                    enqueue(getApi(MessageApi.class).noticeReadSingle(id), false, false);
                }
                int businessId = entity.getBusinessId();
                int msgType = entity.getMsgType();
                // msgType picks the target screen, and businessId is passed as "id". A type not
                // listed here still marks the item read but does not navigate.
                if (msgType == 1) {
                    ARouter.getInstance().build("/repairservice/RepairServiceActivity").withString("fragment", "ServiceDetailPage").withInt("id", businessId).navigation();
                    // This listens on the target page's channel so the list is flagged for a
                    // reload when that page reports back.
                    setObservers("top.torrovio.repairservice.RepairServiceHome");

                } else if (msgType == 6) {//设备报修
                    ARouter.getInstance().build("/equipment/EquipmentActivity").withString("fragment", "DeviceRepairDetailsFragment")
                            .withInt("id", businessId).navigation();
                    setObservers("top.torrovio.equipment.subfragment.DeviceRepairDetailsFragment");
                } else if (msgType == 3) { //集团巡检
                    ARouter.getInstance().build("/groupinspection/GroupInspectionActivity").withString("fragment", "InspectionFragment")
                            .withInt("id", businessId).navigation();
                    setObservers("top.torrovio.groupinspection.subfragment.UpcomingFragment");
                } else if (msgType == 4) {
                    ARouter.getInstance().build("/propertyinspection/PropertyInspectionActivity").withString("fragment", "InspectionFragment")
                            .withInt("id", businessId).navigation();
                    // This type watches the same channel as type 5, not a page of the inspection
                    // module it opens.
                    setObservers("top.torrovio.housekeeping.subfragment.KeepingListPage");
                } else if (msgType == 5) {
                    ARouter.getInstance().build("/housekeeping/HouseKeepingMainActivity")
                            .withString("fragment", "KeepingDetailPage").withInt("id", businessId).navigation();
                    setObservers("top.torrovio.housekeeping.subfragment.KeepingListPage");
                } else if (msgType == 2) {
                    ARouter.getInstance().build("/complaintservice/ComplaintServiceActivity")
                            .withString("fragment", "ComplaintDetailPage").withInt("id", businessId).navigation();
                    setObservers("top.torrovio.complaintservice.ServiceHome");
                }
            }
        });
    }

    @Override
    protected void processResult(boolean isRefresh, boolean isLoadMore, int id, boolean result, ResponseBean<BaseRefreshBean<SystemNoticeEntity>> bean, RefreshLayout refreshLayout) {
        super.processResult(isRefresh, isLoadMore, id, result, bean, refreshLayout);
        // With no data, the badge is left unchanged.
        if (bean.getData() == null) {
            return;
        }
        List<SystemNoticeEntity> list = bean.getData().getList();
        // Only unread items on the page just fetched are counted. Items from earlier pages are not
        // counted again.
        int count = 0;
        if (!ObjectUtils.isEmpty((list))) {
            for (SystemNoticeEntity systemNoticeEntity : list) {
                if (!systemNoticeEntity.isRead()) {
                    count++;
                }
            }
        }
        if (mBadgeCallBack != null) {
            // The second argument is true only for page 1. This lets the callback tell a fresh
            // total apart from a page added on load-more.
            mBadgeCallBack.count(count, mPage == 1);
        }
    }

    private void setObservers(String processPage) {
        // Any value posted on this channel clears mDataInit, whatever the value is. The observer
        // is tied to this fragment's lifecycle. Each tap adds another observer.
        ServiceFactory.getInstance().getConstantService().with(processPage, String.class).observe(this, s -> mDataInit = false);
    }

    /**
     * This only changes local state, marking every loaded item read and redrawing the list. It
     * sends no request and does not touch the badge.
     */
    public void clear() {
        for (SystemNoticeEntity systemNoticeEntity : mBaseQuickAdapter.getData()) {
            systemNoticeEntity.setIsRead(true);
        }
        mBaseQuickAdapter.notifyDataSetChanged();
    }

    public void setBadgeCallBack(BadgeCallBack badgeCallBack) {
        mBadgeCallBack = badgeCallBack;
    }

}
