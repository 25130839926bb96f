/*
 * Builds the home screen. It shows a list of grouped task counters, headed by an offline-upload
 * tip bar and a four-column grid of module shortcuts, plus a message button whose icon reflects
 * unread messages. loadData runs getCate, which fetches the home data and reshapes it inside an
 * RxJava flatMap into display sections and a trimmed module list before feeding both adapters.
 * loadData also runs updateOther, which refreshes the message icon and the offline tip.
 * Pull-to-refresh and the empty or error retry buttons re-run getCate, and coming back into view
 * re-runs updateOther while mDataInit is set. A push payload found in the arguments is opened
 * after a successful load and then removed.
 */
package top.torrovio.mainmodule.subfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.push.PushManager;
import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.datasource.db.DataRepository;
import top.torrovio.foundation.datasource.db.entity.OfflineTable;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.mainmodule.BR;
import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.adapter.HomeCateAdapter;
import top.torrovio.mainmodule.adapter.HomeListAdapter;
import top.torrovio.mainmodule.api.MainModuleApi;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentHomeBinding;
import top.torrovio.mainmodule.entity.HomeCateEntity;
import top.torrovio.mainmodule.entity.HomeListEntity;
import top.torrovio.mainmodule.entity.HomeListVOEntity;
import top.torrovio.mainmodule.viewmodel.HomeViewModel;
import top.torrovio.message.api.MessageApi;
import top.torrovio.message.entity.CheckCountEntity;

public class HomeFragment extends BaseSupportFragment<MainmoduleFragmentHomeBinding, HomeViewModel>
{
    public static final int REQUEST_CODE = 3;
    private HomeCateAdapter mHomeCateAdapter;
    private HomeListAdapter mHomeListAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Sent as the community id with every getCate call. Nothing in this class changes it from 0.
     */
    private int mCommunityId = 0;
    /**
     * Mirrors the "toast_change_pwd" preference. Once it is true, the initial-password dialog is
     * not shown again.
     */
    private boolean mToastChangePass = false;
    /**
     * Untrimmed module list handed to AllCateFragment by the "all" entry. It is assigned on each
     * successful load from what the reshape step stored, and that step fills it only when more
     * than eight modules remain after the last one is removed.
     */
    private LinkedList<HomeCateEntity.HomeModuleListBean> mAllList;
    /**
     * Arguments captured on each onSupportVisible. getCate's success handler reads the push
     * payload from it.
     */
    private Bundle mBundle;

    public static HomeFragment newInstance(Bundle bundle)
    {
        Bundle args = new Bundle();
        // The caller's extras are copied into a fresh Bundle, so a null bundle still gives
        // non-null arguments. getCate later looks for "notificationExtras" in them.
        if (bundle != null)
        {
            args.putAll(bundle);
        }

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getVariable()
    {
        return BR.homeViewModule;
    }

    @Override
    protected HomeViewModel getModel()
    {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.mainmodule_fragment_home;
    }

    @Override
    public void onSupportVisible()
    {
        super.onSupportVisible();
        // Re-read here so that a payload placed in the arguments is seen by the next successful
        // getCate.
        mBundle = getArguments();
        // onSupportInvisible clears mDataInit, so this refresh runs only while the flag is still
        // set. loadData handles the first fetch.
        if (mDataInit)
        {
            updateOther();
        }
    }

    @Override
    protected void setupUI()
    {
        // Loaded once per setup, so the password dialog in getCate is skipped if it was already
        // shown.
        mToastChangePass = PreferencesManager.getBoolean("toast_change_pwd", false);
        // The spacer view is sized to the status bar height and painted the main colour, so the
        // content starts below the bar.
        ViewGroup.LayoutParams layoutParams = mBinding.view.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        mBinding.view.setBackgroundColor(ResourceUtil.getColor(R.color.mainColor));
        mBinding.view.setLayoutParams(layoutParams);
        setSwipeBackEnable(false);
        // The status layout wraps the refresh layout and swaps between the loading, success, empty
        // and error views.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.smartLayout).
                setOnStatusChildClickListener(new OnStatusChildClickListener()
                {
                    @Override
                    public void onEmptyChildClick(View view)
                    {
                        // Retry shows loading and refetches with isRefresh false, so a second
                        // failure falls back to the error layout instead of only ending a refresh.
                        mStatusLayoutManager.showLoadingLayout();
                        getCate(false);
                    }

                    @Override
                    public void onErrorChildClick(View view)
                    {
                        mStatusLayoutManager.showLoadingLayout();
                        getCate(false);
                    }

                    @Override
                    public void onCustomerChildClick(View view)
                    {

                    }
                }).
                build();
        // Loading stays visible until a getCate callback switches to the success, empty or error
        // layout.
        mStatusLayoutManager.showLoadingLayout();
        mBinding.message.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                ARouter.getInstance().build("/message/MainActivity").navigation();
            }
        });
        mBinding.image1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/rentalandsalescenter/RentalAndSalesCenterMainActivity").navigation();
            }
        });

        mHomeCateAdapter = new HomeCateAdapter(new LinkedList<>());
        mHomeCateAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            if (!NoDoubleClickListener.isFastClick())
            {
                HomeCateEntity.HomeModuleListBean homeModuleListBean = mHomeCateAdapter.getData().get(position);
                // An id of zero or below marks the "all" entry, which opens AllCateFragment with
                // the untrimmed list. Every other module opens its own route.
                if (homeModuleListBean.getId() <= 0)
                {
                    baseStartFragment(AllCateFragment.newInstance(mAllList));
                }
                else
                {
                    ARouterNavigator.navigationTo(homeModuleListBean.getAndroidPath());
                }
            }
        });

        mHomeListAdapter = new HomeListAdapter(new LinkedList<>());
        // Only counters flagged as jump navigate, and for those the path picks the target. Repair
        // and complaint paths open directly. The equipment, inspection, housekeeping and
        // troubleshoot paths open their module's host activity with a "fragment" extra naming the
        // page. Any other path opens the visitor screen. Type and title are passed along in every
        // case except the last.
        mHomeListAdapter.setClickItem(func ->
        {
            LogUtil.e(func.getName());
            if (func.isJump())
            {
                if ("/repairservice/RepairServiceActivity".equals(func.getPath()) || "/complaintservice/ComplaintServiceActivity".equals(func.getPath()))
                {
                    ARouter.getInstance().build(func.getPath()).withString("type", func.getType()).withString("title", func.getTitle()).navigation();
                }
                else if ("/equipment/UpcomingList".equals(func.getPath()))
                {
                    ARouter.getInstance().build("/equipment/EquipmentActivity").withString("fragment", "UpcomingList").withString("type", func.getType()).withString("title", func.getTitle()).navigation();
                }
                else if ("/equipment/DeviceRepairPage".equals(func.getPath()))
                {
                    ARouter.getInstance().build("/equipment/EquipmentActivity").withString("fragment", "DeviceRepairPage").withString("type", func.getType()).withString("title", func.getTitle()).navigation();
                }
                else if ("/propertyInspection/UpcomingFragment".equals(func.getPath()))
                {
                    ARouter.getInstance().build("/propertyinspection/PropertyInspectionActivity").withString("fragment", "UpcomingFragment").withString("type", func.getType()).withString("title", func.getTitle()).navigation();
                }
                else if ("/groupInspection/UpcomingFragment".equals(func.getPath()))
                {
                    ARouter.getInstance().build("/groupinspection/GroupInspectionActivity").withString("fragment", "UpcomingFragment").withString("type", func.getType()).withString("title", func.getTitle()).navigation();
                }
                else if ("/housekeeping/KeepingListPage".equals(func.getPath()))
                {
                    ARouter.getInstance().build("/housekeeping/HouseKeepingMainActivity").withString("fragment", "KeepingListPage").withString("type", func.getType()).withString("title", func.getTitle()).navigation();
                }
                else if ("/troubleshoot/TroubleshootFragment".equals(func.getPath()))
                {
                    ARouter.getInstance().build("/community/CommunityMainActivity").withString("fragment", "TroubleshootFragment").withString("type", func.getType()).withString("title", func.getTitle()).navigation();
                }
                else
                {
                    ARouter.getInstance().build("/visitorrecord/VisitorActivity").navigation();
                }
            }
        });
        mBinding.recycleView.setAdapter(mHomeListAdapter);
        // Pull-to-refresh passes isRefresh true, so the callbacks end the refresh animation
        // instead of switching the status layout.
        mBinding.smartLayout.setOnRefreshListener(refreshLayout -> getCate(true));

        // Every section arrives in one response, so there is nothing to page in.
        mBinding.smartLayout.setEnableLoadMore(false);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The offline tip bar is added as the first header. It stays hidden until
        // updateOfflineTips finds pending records, and its height is fixed here at 36 dp.
        View inflate = inflater.inflate(R.layout.mainmodule_tips, null, false);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(36)));
        inflate.setVisibility(View.GONE);
        mHomeListAdapter.addHeaderView(inflate);

        // The module grid becomes the second header, so the header layout holds exactly two
        // children in the order tip then grid. updateOfflineTips relies on that order.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(mHomeCateAdapter);
        recyclerView.setBackgroundResource(R.drawable.mainmodule_home_list_bg);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DisplayUtil.dpToPx(10);
        params.rightMargin = DisplayUtil.dpToPx(10);
        params.topMargin = DisplayUtil.dpToPx(10);
        params.bottomMargin = DisplayUtil.dpToPx(10);
        recyclerView.setLayoutParams(params);
        mHomeListAdapter.addHeaderView(recyclerView);
        mBinding.leftText.setText(ServiceFactory.getInstance().getAccountService().getCompanyName());
    }

    @Override
    public void onSupportInvisible()
    {
        super.onSupportInvisible();
        // Clearing the flag on hide is what onSupportVisible checks before it refreshes the
        // message icon and the tip.
        mDataInit = false;
    }

    @Override
    protected void loadData()
    {
        // getCate fills both lists, and updateOther refreshes the message icon and the offline
        // tip.
        getCate(false);
        updateOther();
    }

    private void updateOther()
    {
        // Unread user or system messages switch the icon to the "yes" drawable. A null data object
        // gives the plain icon, while a failed request also shows the "yes" drawable.
        enqueue(getApi(MessageApi.class).getCheckCount(), new NetWorkDelegate.BaseEnqueueCall<CheckCountEntity>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<CheckCountEntity> response) {
                mBinding.message.setBackgroundResource(R.drawable.mainmodule_message_yes);
            }

            @Override
            public void onSuccess(ResponseBean<CheckCountEntity> response) {
                if (response.getData() != null){
                    boolean existUnreadUserSysMsg = response.getData().isExistUnreadUserSysMsg();
                    if (response.getData().isExistUnreadUserMsg() || existUnreadUserSysMsg){
                        mBinding.message.setBackgroundResource(R.drawable.mainmodule_message_yes);
                    } else {
                        mBinding.message.setBackgroundResource(R.drawable.mainmodule_message);
                    }
                } else {
                    mBinding.message.setBackgroundResource(R.drawable.mainmodule_message);
                }
            }
        },false);
        // Called right after the count request is queued, independent of that request's result.
        updateOfflineTips();
    }

    private void getCate(boolean isRefresh)
    {
        // The flatMap runs before the enqueue callbacks, so the adapters receive data that is
        // already grouped and trimmed.
        Observable<ResponseBean<HomeCateEntity>> flatMap = getApi(MainModuleApi.class).getCate(mCommunityId).flatMap(response ->
        {
            //列表
            HomeCateEntity data = response.getData();
            LinkedList<HomeListEntity> homeListEntities = new LinkedList<>();
            //待处理
            List<HomeCateEntity.BacklogListBean> backlogLists = data.getBacklogList();
            // Each backlog item yields two counters, the normal count and the overdue count, which
            // share one path, so the section uses two columns. For example, three items produce
            // six counters laid out in three rows.
            if (!ObjectUtils.isEmpty(backlogLists))
            {
                HomeListEntity homeListEntity = new HomeListEntity();
                homeListEntity.setColumn(2);
                homeListEntity.setColor(-484782);
                homeListEntity.setTitle("待处理");
                LinkedList<HomeListEntity.Func> funcs1 = new LinkedList<>();
                // Fixed ARGB ints. The first colours the normal counter and the second the overdue
                // one.
                int[] color = {-484782, -250836};
                for (HomeCateEntity.BacklogListBean backlogListBean : backlogLists)
                {
                    String android = backlogListBean.getAndroidPath();
                    String label = backlogListBean.getLabel();
                    int qty = backlogListBean.getQty();
                    String type = backlogListBean.getType();

                    HomeListEntity.Func func = new HomeListEntity.Func();
                    func.setColor(color[0]);
                    func.setName(label);
                    // Counts are stored as strings, so a qty of 5 becomes "5".
                    func.setCount(String.valueOf(qty));
                    func.setPath(android);
                    func.setJump(true);
                    func.setType(type);
                    // The title passed to the list screen is the label with a fixed suffix
                    // appended.
                    func.setTitle(label + "列表");
                    funcs1.add(func);


                    String overdueLabel = backlogListBean.getOverdueLabel();
                    int overdueQty = backlogListBean.getOverdueQty();
                    String overdueType = backlogListBean.getOverdueType();

                    HomeListEntity.Func funcOverdue = new HomeListEntity.Func();
                    funcOverdue.setColor(color[1]);
                    funcOverdue.setName(overdueLabel);
                    funcOverdue.setCount(String.valueOf(overdueQty));
                    funcOverdue.setPath(android);
                    funcOverdue.setJump(true);
                    funcOverdue.setType(overdueType);
                    funcOverdue.setTitle(overdueLabel + "列表");

                    funcs1.add(funcOverdue);
                }
                homeListEntity.setFuncLinkedList(funcs1);
                homeListEntities.add(homeListEntity);
            }

            LinkedList<HomeListVOEntity> countList = data.getCountList();
            // Each count group with a non-empty detail list becomes one section whose column count
            // equals its detail size, and groups without details are skipped. Every counter in a
            // group shares the group's path, while colour, name, count, jump flag, type and title
            // come from each detail.
            if (!ObjectUtils.isEmpty(countList))
            {
                for (HomeListVOEntity homeListVOEntity : countList)
                {
                    List<HomeListVOEntity.DetailListBean> detailList = homeListVOEntity.getDetailList();
                    if (!ObjectUtils.isEmpty(detailList))
                    {
                        String path = homeListVOEntity.getAndroidPath();
                        String title = homeListVOEntity.getTitle();
                        HomeListEntity temp = new HomeListEntity();
                        temp.setColumn(detailList.size());
                        // Colours arrive as strings and are converted through Color.parseColor.
                        temp.setColor(Color.parseColor(homeListVOEntity.getColor()));
                        temp.setTitle(title);
                        LinkedList<HomeListEntity.Func> funcs = new LinkedList<>();
                        for (HomeListVOEntity.DetailListBean detailListBean : detailList)
                        {
                            HomeListEntity.Func func = new HomeListEntity.Func();
                            func.setColor(Color.parseColor(detailListBean.getColor()));
                            func.setName(detailListBean.getName());
                            func.setCount(detailListBean.getNum());
                            func.setPath(path);
                            func.setJump(detailListBean.isJump());
                            func.setType(detailListBean.getType());
                            func.setTitle(detailListBean.getJumpTitle());
                            funcs.add(func);
                        }
                        temp.setFuncLinkedList(funcs);
                        homeListEntities.add(temp);
                    }
                }
            }
            // Backlog sections come first, followed by the count groups in server order.
            data.setHomeList(homeListEntities);

            // The last module is the "all" entry; keep 7 modules plus it when there are more than 8
            LinkedList<HomeCateEntity.HomeModuleListBean> homeModuleLists = data.getHomeModuleList();
            // Worked example: 12 modules arrive and the last is removed, leaving 11. The 11 are
            // copied as the full list, indices 7 to 10 are cleared, leaving 7, and the removed
            // entry is appended back, giving 8. With 9 arriving, 8 remain after removal, the
            // branch is skipped and the removed entry is not put back.
            HomeCateEntity.HomeModuleListBean removeLast = homeModuleLists.removeLast();
            if (homeModuleLists.size() > 8)
            {
                LinkedList<HomeCateEntity.HomeModuleListBean> allModuleList = new LinkedList<>(homeModuleLists);
                response.getData().setAllModuleList(allModuleList);
                // subList(...).clear() removes the tail in place on the same LinkedList that the
                // grid adapter later receives.
                homeModuleLists.subList(7, homeModuleLists.size()).clear();
                homeModuleLists.addLast(removeLast);
            }
            // The same response object, now changed, is re-emitted for the enqueue callbacks.
            return Observable.create(e -> e.onNext(response));
        });
        enqueue(flatMap, new NetWorkDelegate.BaseEnqueueCall<HomeCateEntity>()
        {
            @Override
            public void onFailure(Throwable t, ResponseBean<HomeCateEntity> response)
            {
                // A failed refresh only ends the refresh and leaves the current layout. Otherwise,
                // existing list data keeps the success layout, and an empty list shows the error
                // layout with its retry button.
                if (isRefresh)
                {
                    mBinding.smartLayout.finishRefresh();
                }
                else if (mHomeListAdapter != null && mHomeListAdapter.getData().size() > 0)
                {
                    mStatusLayoutManager.showSuccessLayout();
                }
                else
                {
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onSuccess(ResponseBean<HomeCateEntity> response)
            {
                if (isRefresh)
                {
                    mBinding.smartLayout.finishRefresh();
                }
                HomeCateEntity data = response.getData();
                if (data != null)
                {
                    mStatusLayoutManager.showSuccessLayout();
                    // setNewData replaces each adapter's contents, so a refresh never appends
                    // duplicates.
                    mHomeCateAdapter.setNewData(data.getHomeModuleList());
                    mAllList = data.getAllModuleList();
                    mHomeListAdapter.setNewData(data.getHomeList());
                    // The flag is set and saved before the dialog appears, so later loads skip it
                    // even if the user dismisses it without acting.
                    if (data.isFirst() && !mToastChangePass)
                    {
                        mToastChangePass = true;
                        PreferencesManager.putObject("toast_change_pwd", mToastChangePass);
                        MyDialog myDialog = new MyDialog(mContext);
                        myDialog.setContent("您的密码是初始密码，建议去修改密码").setLeftText(ResourceUtil.getString(top.torrovio.setting.R.string.foundation_cancel)).setRightText(ResourceUtil.getString(top.torrovio.setting.R.string.foundation_confirm)).setBottomListener(new MyDialog.OnClickBottomListener()
                        {
                            @Override
                            public void onRightClick()
                            {
                                // Confirming opens the login module's password-change page.
                                // Cancelling does nothing.
                                ARouter.getInstance().build("/login/LoginActivity").withString("fragment", "ChangePwdFragment").navigation();
                            }

                            @Override
                            public void onLeftClick()
                            {
                            }
                        });
                        myDialog.show();
                    }
                }
                else
                {
                    // A null data object shows the empty layout, whose retry button refetches.
                    mStatusLayoutManager.showEmptyLayout();
                }

                // Open the page carried by a pending push notification, once
                if (mBundle != null && mBundle.containsKey("notificationExtras"))
                {
                    String extras = mBundle.getString("notificationExtras");
                    if (!TextUtils.isEmpty(extras))
                    {
                        PushManager.getInstance().jump(mContext, extras);
                        // Removing the key keeps later loads, including pull-to-refresh, from
                        // opening the page again. An empty payload is left in place.
                        mBundle.remove("notificationExtras");
                    }
                }
            }
        }, false);
    }

    private void updateOfflineTips()
    {
        // Subscribes to the "offlineInspection" records and adds the disposable to mDisposable, so
        // it is released with the fragment's other subscriptions.
        DataRepository.getInstance().getObservable("offlineInspection", null, new DataRepository.Callback<List<OfflineTable>>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                mDisposable.add(d);
            }

            @Override
            public void onNext(List<OfflineTable> tables)
            {
                // Acts only when both headers are present. Child 0 is the tip bar that setupUI
                // added first.
                if (mHomeListAdapter.getHeaderLayout().getChildCount() == 2)
                {
                    View view = mHomeListAdapter.getHeaderLayout().getChildAt(0);
                    // A non-empty list shows the tip with the record count filled into the format
                    // string and makes the tip open the upload page. An empty or null list hides
                    // the tip and drops its click listener.
                    if (tables != null && tables.size() > 0)
                    {
                        ((TextView) view.findViewById(R.id.tips)).setText(String.format(getString(R.string.foundation_offline_tips), tables.size()));
                        view.setVisibility(View.VISIBLE);
                        view.setOnClickListener(new NoDoubleClickListener()
                        {
                            @Override
                            protected void onNoDoubleClick(View v)
                            {
                                ARouter.getInstance().build("/equipment/EquipmentActivity").withString("fragment", "UploadHomePage").navigation();
                            }
                        });
                    }
                    else
                    {
                        view.setVisibility(View.GONE);
                        view.setOnClickListener(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e)
            {

            }
        });
    }
}
