/*
 * Shows a paged, filterable list of house intent records for one of three list types given at
 * creation, and opens a rental or sales detail screen when an item is tapped. setupUI reads the
 * list type and wires up the toolbar, the filter bar, the search box and item clicks. loadData
 * fetches the filter conditions once, builds the drop-down pop windows from them, then refreshes
 * the list. Each filter change writes a field that getDataSource reads when the inherited refresh
 * logic asks for a page, and then calls onRefresh.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.RightTopPopWindow;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.adapter.HouseAdapter;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterHouseBinding;
import top.torrovio.rentalandsalescenter.entity.ConditionItem;
import top.torrovio.rentalandsalescenter.entity.MConditionAll;
import top.torrovio.rentalandsalescenter.entity.MHouseEntity;
import top.torrovio.rentalandsalescenter.viewmodel.HouseViewModel;
import top.torrovio.rentalandsalescenter.widget.pop.PricePopWindow;

public class HouseFragment extends SmartRefreshCommonFragment<RentalandsalescenterHouseBinding, HouseViewModel, MHouseEntity, HouseAdapter> {
    /**
     * Drop-downs for the type, status and sort filters. They stay null until a condition response
     * with data arrives, and the status one is never built for list type 3.
     */
    private PricePopWindow mAllPopWindow = null;
    private PricePopWindow mStatusPopWindow = null;
    private PricePopWindow mSortPopWindow = null;
    /**
     * Ids of the chosen type, status and sort conditions. 0 means no choice, and it is also what a
     * dismiss listener stores when its pop window has no selected item.
     */
    private int mAllId = 0;
    private int mStatusId = 0;
    private int mSortId = 0;
    /**
     * Current search text, rewritten on every edit of the search box; it is null until the first
     * edit.
     */
    private String mKeyword;
    /**
     * Sent as isAssign only for list type 3. Its false default matches the unassigned button,
     * which setupUI marks as selected through setSelect(true).
     */
    private boolean mIsAssign = false;
    /**
     * List type read from the arguments; the branches below handle 1, 2 and 3. It picks the
     * toolbar title and buttons, the header, which filters exist and which request parameters are
     * sent.
     */
    private int mListType;
    private RightTopPopWindow mRightTopPopWindow;
    /**
     * Set only after a condition response that carries data, so a failed or empty response lets
     * the next loadData call request the conditions again.
     */
    private boolean mIsLoadedMenu = false;

    /**
     * The type is stored in the arguments under "listType" and read back in setupUI, which falls
     * back to 1 if the key is missing.
     */
    public static HouseFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("listType", type);
        HouseFragment fragment = new HouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rentalandsalescenter_house;
    }

    @Override
    protected int getVariable() {
        return BR.HouseFragmentVM;
    }

    @Override
    protected HouseViewModel getModel() {
        return ViewModelProviders.of(this).get(HouseViewModel.class);
    }

    @Override
    protected HouseAdapter initAdapter() {
        return new HouseAdapter(new LinkedList<>());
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
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        return new StatusLayoutManager.Builder(mBinding.smartLayout);
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<MHouseEntity>>> getDataSource() {
        // Every request carries the current filter fields and page. For example, list type 2 with
        // type id 4 and nothing else chosen sends dateSort 0, type 4, listType 2 and status 0.
        ParamsBuilder.Builder builder = ParamsBuilder.builder().put("dateSort", mSortId).put("type", mAllId).put("page", mPage).put("keyword", mKeyword).put("listType", mListType);
        // List type 3 has no status filter, so it sends the assignment toggle in place of status.
        if (mListType == 3) {
            builder.put("isAssign", mIsAssign);
        } else {
            builder.put("status", mStatusId);
        }

        RequestBody body = builder.buildBody();

        return getApi(RentalAndSalesApi.class).getMHouse(body);
    }

    @Override
    protected void setupUI() {
        super.setupUI();

        // Without arguments mListType stays 0, so no title branch below matches and the status
        // filter path is used.
        if (getArguments() != null) {
            mListType = getArguments().getInt("listType", 1);
        }

        if (mListType == 1) {
            mFixStatusBarToolbar.setTitle("成交查询");
        } else if (mListType == 2) {
            mFixStatusBarToolbar.setTitle("客户管理");
            mFixStatusBarToolbar.setRightImg(R.drawable.rentalandsalescenter_add);
            mFixStatusBarToolbar.setmFixStatusBarToolbarClick(new FixStatusBarToolbar.FixStatusBarToolbarClick() {
                @Override
                public void onBackClick() {
                    _mActivity.onBackPressedSupport();
                }

                @Override
                public void onRightClick() {

                    // The add menu is built once, on the first tap, and reused after that. Picking
                    // "出租" opens a new RentalFragment; any other entry opens a new SalesFragment.
                    // Both get the argument 0.
                    if (mRightTopPopWindow == null) {
                        LinkedList<RightTopPopWindow.UI> list = new LinkedList<>();
                        String[] titles = {"出租", "出售"};
                        int[] icons = {R.drawable.rentalandsalescenter_p_lease, R.drawable.rentalandsalescenter_p_sell};
                        for (int i = 0; i < icons.length; i++) {
                            RightTopPopWindow.UI ui = new RightTopPopWindow.UI();
                            ui.setTitle(titles[i]);
                            ui.setDrawable(icons[i]);
                            list.add(ui);
                        }

                        mRightTopPopWindow = new RightTopPopWindow(_mActivity, list);

                        mRightTopPopWindow.setPopWindowCall(popUI -> {
                            if (popUI.getTitle().equals("出租")) {
                                start(RentalFragment.newInstance(0));
                            } else {
                                start(SalesFragment.newInstance(0));
                            }
                        });
                    }

                    mRightTopPopWindow.show(mFixStatusBarToolbar.getRightImg(),0,0);
                }
            });
        }

        if (mListType == 3) {
            mFixStatusBarToolbar.setTitle("意向管理");
            mBinding.header.setVisibility(View.VISIBLE);
            setSelect(true);// 默认选中未分配
            // Each toggle button's tag holds whether it is selected, as set by setSelect, which
            // must run before the first tap for the boolean cast to work. Tapping the button that
            // is already selected does nothing; otherwise the highlight, mIsAssign and the list
            // change together.
            mBinding.noAlloc.setOnClickListener(v -> {
                boolean tag = (boolean) mBinding.noAlloc.getTag();
                if (!tag) {
                    setSelect(true);
                    mIsAssign = false;
                    onRefresh();
                }
            });

            mBinding.yesAlloc.setOnClickListener(v -> {
                boolean tag = (boolean) mBinding.yesAlloc.getTag();
                if (!tag) {
                    setSelect(false);
                    mIsAssign = true;
                    onRefresh();
                }
            });

        } else {
            mBinding.status.setVisibility(View.VISIBLE);
            // The drop-down callbacks return early while their pop window is still null, that is,
            // before the conditions have loaded. All three drop-downs are anchored under the type
            // filter view mBinding.all.
            mBinding.status.setCallBack(view -> {

                if (null == mStatusPopWindow) {
                    return;
                }

                if (mStatusPopWindow.isShowing()) {
                    mStatusPopWindow.dismiss();
                } else {
                    mStatusPopWindow.showAsDropDown(mBinding.all);
                    mBinding.status.updateStatus();
                }
            });
        }

        // Opening a drop-down also calls updateStatus on its filter view. Closing goes through
        // dismiss, and the dismiss listener set in loadData calls close on the view.
        mBinding.all.setCallBack(view -> {

            if (null == mAllPopWindow) {
                return;
            }

            if (mAllPopWindow.isShowing()) {
                mAllPopWindow.dismiss();
            } else {
                mAllPopWindow.showAsDropDown(mBinding.all);
                mBinding.all.updateStatus();
            }
        });

        mBinding.sort.setCallBack(view -> {

            if (null == mSortPopWindow) {
                return;
            }

            if (mSortPopWindow.isShowing()) {
                mSortPopWindow.dismiss();
            } else {
                mSortPopWindow.showAsDropDown(mBinding.all);
                mBinding.sort.updateStatus();
            }
        });

        mBinding.inputSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refreshes the list with the whole current text, so typing five
                // characters calls onRefresh five times.
                mKeyword = mBinding.inputSearchText.getText().toString();
                onRefresh();
            }
        });

        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isFastClick drops rapid repeat taps. The item's type name picks the rental or the
            // sales screen, and the boolean passed on is true for list types 2 and 3 and false for
            // type 1.
            if (!NoDoubleClickListener.isFastClick()) {
                MHouseEntity entity = mBaseQuickAdapter.getData().get(position);
                if (entity.getTypeName().equals("出租")) {
                    start(RentalFragment.newInstance(entity.getIntentId(), mListType != 1));
                } else {
                    start(SalesFragment.newInstance(entity.getIntentId(), mListType != 1));
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Conditions are requested only until one response with data has arrived.
        if (!mIsLoadedMenu) {
            enqueue(getApi(RentalAndSalesApi.class).getMHouseCondition(mListType), new NetWorkDelegate.BaseEnqueueCall<MConditionAll>() {
                @Override
                public void onFailure(Throwable t, ResponseBean<MConditionAll> body) {
                    ToastUtil.show(body.getMsg());
                }

                @Override
                public void onSuccess(ResponseBean<MConditionAll> body) {
                    if (body.getData() != null) {
                        mIsLoadedMenu = true;
                        MConditionAll conditionEntity = body.getData();

                        // Each dismiss listener turns the pop window's selection into an id, using
                        // 0 when nothing is selected. It shows the condition name on the filter
                        // view only for a positive id. It refreshes only when the pop window has
                        // flagged a change, then clears that flag so a later dismiss without a
                        // change causes no request.
                        mAllPopWindow = new PricePopWindow(mContext);
                        mAllPopWindow.setData(conditionEntity.getTypeList());
                        mAllPopWindow.setOnDismissListener(() -> {
                            ConditionItem condition = mAllPopWindow.getSelectedItem();
                            mAllId = condition == null ? 0 : condition.getId();
                            if (mAllId > 0) {
                                mBinding.all.setTitle(condition.getName());
                            } else {
                                mBinding.all.setTitle(null);
                            }
                            mBinding.all.setSelect(mAllId > 0);
                            mBinding.all.close();

                            if (mAllPopWindow.isNeedRefresh()) {
                                onRefresh();
                            }
                            mAllPopWindow.setNeedRefresh(false);
                        });

                        mSortPopWindow = new PricePopWindow(mContext);
                        mSortPopWindow.setData(conditionEntity.getSortList());
                        mSortPopWindow.setOnDismissListener(() -> {
                            ConditionItem condition = mSortPopWindow.getSelectedItem();
                            mSortId = condition == null ? 0 : condition.getId();
                            if (mSortId > 0) {
                                mBinding.sort.setTitle(condition.getName());
                            } else {
                                mBinding.sort.setTitle(null);
                            }
                            mBinding.sort.setSelect(mSortId > 0);
                            mBinding.sort.close();
                            if (mSortPopWindow.isNeedRefresh()) {
                                onRefresh();
                            }
                            mSortPopWindow.setNeedRefresh(false);
                        });

                        // List type 3 has no status filter view, so no status pop window is built.
                        if (mListType == 3) {
                            return;
                        }

                        mStatusPopWindow = new PricePopWindow(mContext);
                        mStatusPopWindow.setData(conditionEntity.getStatusList());
                        mStatusPopWindow.setOnDismissListener(() -> {
                            ConditionItem condition = mStatusPopWindow.getSelectedItem();
                            mStatusId = condition == null ? 0 : condition.getId();
                            if (mStatusId > 0) {
                                mBinding.status.setTitle(condition.getName());
                            } else {
                                mBinding.status.setTitle(null);
                            }
                            mBinding.status.setSelect(mStatusId > 0);
                            mBinding.status.close();
                            if (mStatusPopWindow.isNeedRefresh()) {
                                onRefresh();
                            }
                            mStatusPopWindow.setNeedRefresh(false);
                        });
                    } else {
                        ToastUtil.show(body.getMsg());
                    }
                }
            }, false);
        }


        // The list refresh runs on every loadData call, whether the conditions are loaded or not.
        onRefresh();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mDataInit = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each pop window may still be null if the conditions or the add menu never loaded, so
        // only the ones that were created are dismissed.
        if (mAllPopWindow != null) {
            mAllPopWindow.dismiss();
        }

        if (mStatusPopWindow != null) {
            mStatusPopWindow.dismiss();
        }

        if (mSortPopWindow != null) {
            mSortPopWindow.dismiss();
        }

        if (mRightTopPopWindow != null) {
            mRightTopPopWindow.dismiss();
        }
    }

    /**
     * When isNoAllo is true, the unassigned button gets the filled main-colour shape, light text
     * and a true tag, and the assigned button is cleared to plain main-colour text with a false
     * tag. When it is false, the roles swap. Read as GradientDrawable x/y radius pairs from the
     * top-left, clockwise, the arrays round only the two left corners in the first case and only
     * the two right corners in the second.
     */
    private void setSelect(boolean isNoAllo) {
        int mainColor = ResourceUtil.getColor(R.color.mainColor);
        int radius5 = DisplayUtil.dpToPx(5);
        int stroke = DisplayUtil.dpToPx(1);
        // 左右按钮 border
        if (isNoAllo) {
            GradientDrawable drawable = GradientDrawableUtils.getDrawable(mainColor, GradientDrawable.RECTANGLE, new float[]{radius5, radius5, 0, 0, 0, 0, radius5, radius5});
            mBinding.noAlloc.setBackground(drawable);
            mBinding.noAlloc.setTextColor(0xFFf8f8f8);
            mBinding.noAlloc.setTag(true);
            mBinding.yesAlloc.setBackground(null);
            mBinding.yesAlloc.setTextColor(mainColor);
            mBinding.yesAlloc.setTag(false);
        } else {
            GradientDrawable drawable = GradientDrawableUtils.getDrawable(mainColor, GradientDrawable.RECTANGLE, new float[]{0, 0, radius5, radius5, radius5, radius5, 0, 0});
            mBinding.yesAlloc.setBackground(drawable);
            mBinding.yesAlloc.setTextColor(0xFFf8f8f8);
            mBinding.yesAlloc.setTag(true);
            mBinding.noAlloc.setBackground(null);
            mBinding.noAlloc.setTextColor(mainColor);
            mBinding.noAlloc.setTag(false);
        }

        // The frame behind both buttons is a white fill with a 1dp main-colour stroke and all
        // corners at 5dp. It is rebuilt on every call.
        GradientDrawable background = GradientDrawableUtils.getDrawable(0xFFFFFFFF, mainColor, stroke, GradientDrawable.RECTANGLE, new float[]{radius5, radius5, radius5, radius5, radius5, radius5, radius5, radius5});
        mBinding.allocBg.setBackground(background);

    }

    @Override
    protected String getTitle() {
        return "客户管理";
    }
}
