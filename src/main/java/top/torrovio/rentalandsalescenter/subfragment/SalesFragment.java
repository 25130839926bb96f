/*
 * Shows one house sale record and lets the user create, edit or publish it. loadData fetches the
 * record by id, stores its option lists in the view model and fills the five bound sections
 * (mHeaderView, baseInfoHeader, baseInfo, baseInfoFooter and baseInfoComFooter); the record's
 * status then decides which bottom buttons and which toolbar icon appear. Each section reports
 * taps through a click callback keyed by a label string, and setupUI answers them with option
 * pickers, an area picker, a person chooser, a map search screen or the photo picker. commit
 * validates the sections in order, turns display names back into ids through the lists loadData
 * stored, and sends one save request, so the pickers and commit depend on a successful load. With
 * an id of 0 or less the screen asks for location and seeds the map from the first fix.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.baidu.location.BDLocation;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.picker.OptionPicker;

import top.torrovio.base.BaseApp;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.map.LocationService;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.PermissionUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterSalesBinding;
import top.torrovio.rentalandsalescenter.entity.ConditionItem;
import top.torrovio.rentalandsalescenter.entity.ImageVOListBean;
import top.torrovio.rentalandsalescenter.entity.RealtorBean;
import top.torrovio.rentalandsalescenter.entity.SalesBean;
import top.torrovio.rentalandsalescenter.utils.BottomLayoutUtils;
import top.torrovio.rentalandsalescenter.utils.KeyValueUtils;
import top.torrovio.rentalandsalescenter.utils.MyInterceptor;
import top.torrovio.rentalandsalescenter.utils.MyLocationListener;
import top.torrovio.rentalandsalescenter.viewmodel.SalesViewModel;
import top.torrovio.rentalandsalescenter.widget.AreaPickerDialog;
import top.torrovio.rentalandsalescenter.widget.TipsDialog;

public class SalesFragment extends BaseSupportFragment<RentalandsalescenterSalesBinding, SalesViewModel> {

    /**
     * Shared by every OptionPicker built in setupUI; it is created there before any picker can be
     * opened.
     */
    private MyInterceptor mInterceptor;
    /**
     * Holds the most recently built picker; each tap on a picker row replaces it.
     */
    private OptionPicker mPicker;
    /**
     * Rebuilt on every picker tap, so each OptionPicker gets its own dialog and title.
     */
    private DefaultPickerDialog mDefaultPickerDialog = null;
    /**
     * Record id from the arguments; 0 or less means a new record. loadData overwrites it with the
     * id in the server's detail, and commit sends that value as "id".
     */
    private int mId = 0;
    /**
     * 负责人
     */
    private int mRealtorId = 0;
    /**
     * City from the first location fix, passed to SearchFragment; it stays null when the id is
     * positive or no fix has arrived.
     */
    private String mCity;
    /**
     * Also holds the chosen area id: loadData seeds it with setLastId and commit reads it with
     * getLastId.
     */
    AreaPickerDialog mAreaPickerDialog;
    /**
     * Copy of the argument id that loadData never changes, unlike mId; ProcessFragment and
     * InvalidFragment receive this one.
     */
    private int mIntentId = 0;
    /**
     * Switches the container between the loading, success, error and empty layouts.
     */
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Never reassigned in this class; it is passed to the section init calls and to
     * ProcessFragment.
     */
    private int mMode = 1;
    /**
     * Upper limit for the current photo request (9 for gallery images, 1 for the thumbnail); the
     * picker gets this minus the count already present.
     */
    private int mMaxPhoto = 0;
    /**
     * Status of the loaded record. When it is 10, publish is refused until a person has been
     * chosen.
     */
    private int mStatus = 0;
    /**
     * Assigned only on the new-record path after location permission is granted, which is why
     * onDestroy checks it for null.
     */
    private LocationService mLocationService;
    /**
     * Request code of the pending photo pick: 999 for the thumbnail or
     * Constants.KEYS.RC_CHOOSE_PHOTO for gallery images. onActivityResult uses it to route the
     * uploaded URLs.
     */
    private int mPicResultCode = 0;
    /**
     * Records which right toolbar icon loadData set. onRightClick compares it with the download
     * icon to pick its target, and it stays 0 when no icon was set.
     */
    private int mRightDrawable = 0;
    /**
     * Customer phone from the loaded record, handed to IntentListFragment along with mName.
     */
    private String mPhone = "";
    private String mName = "";
    /**
     * Taken from the arguments, default true; false keeps the history icon hidden for statuses 40
     * to 80.
     */
    private boolean mHistory = true;
    /**
     * Set by the first usable location callback so that later callbacks return early and do not
     * overwrite the map position.
     */
    private boolean isLocation = false;
    /**
     * Kept in a field so that onDestroy can unregister the same instance.
     */
    private MyLocationListener mLocationListener;

    /**
     * Leaves "history" unset, so setupUI reads its default of true.
     */
    public static SalesFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SalesFragment fragment = new SalesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passing false for history stops loadData from showing the history icon on finished records.
     */
    public static SalesFragment newInstance(int id, boolean history) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putBoolean("history", history);
        SalesFragment fragment = new SalesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rentalandsalescenter_sales;
    }

    @Override
    protected int getVariable() {
        return BR.SalesFragmentVM;
    }

    @Override
    protected SalesViewModel getModel() {
        // Scoped to this fragment, so the option lists held in the view model live as long as the
        // fragment.
        return ViewModelProviders.of(this).get(SalesViewModel.class);
    }

    /**
     * Wires all click handling. The pickers read their option lists from the view model, and those
     * lists are only filled once loadData succeeds.
     */
    @Override
    protected void setupUI() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.container).setDefaultEmptyClickViewVisible(false)
                .setDefaultErrorClickViewVisible(false).build();
        // The loading layout stays visible until loadData's callback switches to the success,
        // error or empty layout.
        mStatusLayoutManager.showLoadingLayout();
        // Without arguments mId stays 0, so the screen behaves as a new record.
        if (getArguments() != null) {
            mId = getArguments().getInt("id", 0);
            mHistory = getArguments().getBoolean("history", true);
            mIntentId = mId;
        }
        if (mId > 0) {
            mFixStatusBarToolbar.setTitle(getString(R.string.rentalandsalescenter_intent));
        }
        // Only new records need a position from the device; an existing record's coordinates are
        // applied by loadData.
        if (mId <= 0) {
            AndPermission.with(this).runtime().permission(PermissionUtil.getLocationPermission()).onGranted(permissionsList -> {
                mLocationListener = new MyLocationListener((location -> {
                    if (location == null) {
                        return;
                    }
                    // Any callback after the first one returns here, so only the first usable fix
                    // reaches the map.
                    if (isLocation) {
                        return;
                    }
                    isLocation = true;
                    mLocationService.stop();
                    // A fix of type TypeServerError is ignored and the map keeps its position.
                    // Latitude goes in slot 0 and longitude in slot 1, the order that commit reads
                    // back from getLatLng.
                    if (location.getLocType() != BDLocation.TypeServerError) {
                        double[] latLng = {0, 0};
                        mCity = location.getCity();
                        latLng[0] = location.getLatitude();
                        latLng[1] = location.getLongitude();
                        mBinding.baseInfoComFooter.setData(latLng, null, null, false);
                    }
                }));
                // The listener is registered before start so the first fix has a receiver.
                mLocationService = BaseApp.getInstance().locationService;
                mLocationService.registerListener(mLocationListener);
                mLocationService.start();
            }).onDenied(permissionsList -> PermissionDialog.permissionDialog(permissionsList, _mActivity)).start();
        }
        // One interceptor is reused by all the OptionPickers built below.
        mInterceptor = new MyInterceptor(mContext);
        mFixStatusBarToolbar.setmFixStatusBarToolbarClick(new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                // Only the download icon opens ProcessFragment with the unchanged argument id; any
                // other value, including 0, opens the history list for the loaded customer's phone
                // and name.
                if (mRightDrawable == R.drawable.base_download) {
                    LogUtil.e("three point");
                    start(ProcessFragment.newInstance(mIntentId, mMode));
                } else {
                    LogUtil.e("history");
                    start(IntentListFragment.newInstance(mPhone, mName));
                }
            }
        });
        // Picks the visible bottom buttons by whether an existing record (id > 0) is being edited.
        BottomLayoutUtils.setBottomLayout(mId > 0, mBinding.invalid, mBinding.update, mBinding.publish, mBinding.commit, mBinding.bottomLayout);
        mAreaPickerDialog = new AreaPickerDialog(mContext);
        // The first argument "confirm" means s2 is the final area text, written to field 2 of
        // baseInfo. Any other first argument is a parent id string: its child areas are requested
        // and passed to the dialog with s2 parsed as an int. For example ("12", "1") fetches the
        // children of 12 and calls setData(list, 1). Both strings must be numeric, or parseInt
        // throws.
        mAreaPickerDialog.setClickCall((s, s2) -> {
            if (s.equals("confirm")) {
                mBinding.baseInfo.setData(s2, 2);
            } else {
                int id = Integer.parseInt(s2);
                enqueue(getApi(RentalAndSalesApi.class).getArea(Integer.parseInt(s)), new NetWorkDelegate.BaseEnqueueCall<LinkedList<ConditionItem>>() {
                    @Override
                    public void onFailure(Throwable t, ResponseBean<LinkedList<ConditionItem>> data) {
                        ToastUtil.show(data.getMsg());
                    }

                    @Override
                    public void onSuccess(ResponseBean<LinkedList<ConditionItem>> data) {
                        mAreaPickerDialog.setData(data.getData(), id);
                    }
                }, false);
            }
        });
        // Called once here with no saved state, before the dialog is first shown.
        mAreaPickerDialog.onCreate(null);
        // The commit and update buttons both save without publishing; only the publish button
        // passes true.
        mBinding.commit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit(false);
            }
        });
        mBinding.publish.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // For status 10, publishing needs a person id above 0. It comes from the loaded
                // realtor or from the PersonFragment result.
                if (mStatus == 10) {
                    if (mRealtorId <= 0) {
                        ToastUtil.show("请选择负责人");
                        return;
                    }
                }
                commit(true);
            }
        });
        mBinding.invalid.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Sends the unchanged argument id, the code 70 and a fixed title to
                // InvalidFragment.
                start(InvalidFragment.newInstance(mIntentId, 70, "意向作废"));
            }
        });
        mBinding.update.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit(false);
            }
        });
        // Only the "person" label is handled. The chooser gets the current mRealtorId, and its
        // choice comes back in onFragmentResult under PersonFragment.RESULT.
        mBinding.mHeaderView.setClickCall((s, s2) -> {
            if (s.equals("person")) {
                startForResult(PersonFragment.newInstance(mRealtorId), PersonFragment.RESULT);
            }
        });
        // s is the tapped row's label and s2 its current text. Each branch picks the option list
        // and a listener that writes the choice back to a fixed field index of baseInfo.
        mBinding.baseInfo.setClickCall((s, s2) -> {
            mDefaultPickerDialog = new DefaultPickerDialog(mContext);
            OptionPicker.OnOptionSelectListener listener;
            List<ConditionItem> data = null;
            List<ConditionItem> halls = null;
            List<ConditionItem> bathroom = null;
            // Only the house type picker has three wheels (chamber, hall, bathroom lists, in that
            // order). Every other option uses a single wheel, and the unused lists stay null.
            int column = 1;
            String title = s;
            LogUtil.e("name:" + s + " value:" + s2);
            // The region row opens the area dialog instead of an OptionPicker, and its result
            // arrives through the area callback above.
            if (s.equals(ResourceUtil.getString(R.string.rentalandsalescenter_base_region))) {
                mAreaPickerDialog.mTvTitle.setText("");
                mAreaPickerDialog.show();
                return;
            } else if (s.equals(ResourceUtil.getString(R.string.rentalandsalescenter_base_dir))) {
                data = mBaseViewModel.mOrientationList.getValue();
                listener = (picker, items, wheelViews) -> {
                    ConditionItem hall = (ConditionItem) picker.getSelectedOptions()[0];
                    // Index 5 is the orientation slot; commit reads strings.get(5) and maps it
                    // back to an id through mOrientationList.
                    mBinding.baseInfo.setData(hall.getName(), 5);
                };
            } else if (s.equals(ResourceUtil.getString(R.string.rentalandsalescenter_base_type))) {
                data = mBaseViewModel.mChamberNum.getValue();
                halls = mBaseViewModel.mHallNum.getValue();
                bathroom = mBaseViewModel.mBathroomNum.getValue();
                column = 3;
                listener = (picker, items, wheelViews) -> {
                    ConditionItem chamber = (ConditionItem) picker.getSelectedOptions()[0];
                    ConditionItem hall = (ConditionItem) picker.getSelectedOptions()[1];
                    ConditionItem bathroom_ = (ConditionItem) picker.getSelectedOptions()[2];
                    // Writes the three names joined together, e.g. "3室", "2厅" and "1卫" become
                    // "3室2厅1卫" at index 6. commit later cuts this string at offsets 0, 2 and 4.
                    mBinding.baseInfo.setData(chamber.getName() + hall.getName() + bathroom_.getName(), 6);
                };
            } else if (s.equals("other")) {
                data = mBaseViewModel.mParkingTypeList.getValue();
                title = "车位";
                listener = (picker, items, wheelViews) -> {
                    ConditionItem hall = (ConditionItem) picker.getSelectedOptions()[0];
                    mBinding.baseInfo.setData(hall.getName(), 7);
                };
            } else if (s.equals(ResourceUtil.getString(R.string.rentalandsalescenter_store_room))) {
                data = mBaseViewModel.mHasStorage.getValue();
                listener = (picker, items, wheelViews) -> {
                    ConditionItem hall = (ConditionItem) picker.getSelectedOptions()[0];
                    // setNewQuire takes storage first and tax second; each of these two listeners
                    // passes null for the value it does not change.
                    mBinding.baseInfo.setNewQuire(hall.getName(), null);
                };
            } else if (s.equals(ResourceUtil.getString(R.string.rentalandsalescenter_tax_date))) {
                data = mBaseViewModel.mOutTaxList.getValue();
                listener = (picker, items, wheelViews) -> {
                    ConditionItem hall = (ConditionItem) picker.getSelectedOptions()[0];
                    mBinding.baseInfo.setNewQuire(null, hall.getName());
                };
            } else {
                // An unmatched label still falls through and shows a picker with no title, no
                // listener and null data.
                title = "";
                listener = null;
            }
            mPicker = new OptionPicker.Builder(mContext, column, listener).dialog(mDefaultPickerDialog).setInterceptor(mInterceptor).create();
            // Holds the values to preselect, one per wheel. With three wheels, "3室2厅1卫" gives "3",
            // "2" and "1". With one wheel the current name is turned into its id, and that id
            // becomes the value.
            String[] values = new String[column];
            if (column > 1) {
                if (!TextUtils.isEmpty(s2)) {
                    // Relies on each count being a single character at offsets 0, 2 and 4 of the
                    // house type text.
                    values[0] = s2.substring(0, 1);
                    values[1] = s2.substring(2, 3);
                    values[2] = s2.substring(4, 5);
                }
            } else {
                if (!TextUtils.isEmpty(s2)) {
                    values[0] = String.valueOf(KeyValueUtils.getId(data, s2));
                }
            }
            mPicker.setPadding(0, 0, 0, 0);
            mDefaultPickerDialog.getTitleView().setText(title);
            mPicker.setData(data, halls, bathroom);
            // Preselection happens only when the row already has text; otherwise the picker opens
            // at its default position.
            if (!TextUtils.isEmpty(s2)) {
                mPicker.setSelectedWithValues(values);
            }
            ((TextView) (mDefaultPickerDialog.getBtnConfirm())).setTextColor(ResourceUtil.getColor(R.color.mainColor));
            mPicker.show();
        });
        // Only the "is top" row is handled here. For any other label a dialog is created but no
        // picker is built or shown.
        mBinding.baseInfoHeader.setClickCall((s, s2) -> {
            LogUtil.e("name:" + s + " value:" + s2);
            mDefaultPickerDialog = new DefaultPickerDialog(mContext);
            List<ConditionItem> data;
            if (s.equals(ResourceUtil.getString(R.string.rentalandsalescenter_istop))) {
                data = mBaseViewModel.mIsTop.getValue();
                OptionPicker.OnOptionSelectListener listener = (picker, items, wheelViews) -> {
                    ConditionItem hall = (ConditionItem) picker.getSelectedOptions()[0];
                    mBinding.baseInfoHeader.setIsTop(hall.getName());
                };
                mPicker = new OptionPicker.Builder(mContext, 1, listener).dialog(mDefaultPickerDialog).setInterceptor(mInterceptor).create();
                String[] values = new String[1];
                if (!TextUtils.isEmpty(s2)) {
                    // A null list, meaning loadData has not filled it, leaves the preselect value
                    // null.
                    if (data != null) {
                        values[0] = String.valueOf(KeyValueUtils.getId(data, s2));
                    }
                }
                mPicker.setPadding(0, 0, 0, 0);
                mDefaultPickerDialog.getTitleView().setText(s);
                mPicker.setData(data);
                if (!TextUtils.isEmpty(s2)) {
                    mPicker.setSelectedWithValues(values);
                }
                ((TextView) (mDefaultPickerDialog.getBtnConfirm())).setTextColor(ResourceUtil.getColor(R.color.mainColor));
                mPicker.show();
            }
        });
        // Decoration, year type and building type write to footer indices 1, 2 and 3, the slots
        // commit reads back through strings1.get(1) to get(3). An unmatched label still shows a
        // picker with null data and no listener.
        mBinding.baseInfoFooter.setClickCall((s, s2) -> {
            LogUtil.e("name:" + s + " value:" + s2);
            mDefaultPickerDialog = new DefaultPickerDialog(mContext);
            List<ConditionItem> data = null;
            OptionPicker.OnOptionSelectListener listener = null;
            if (s.equals(ResourceUtil.getString(R.string.rentalandsalescenter_decoration_tip))) {
                data = mBaseViewModel.mDecorateTypeList.getValue();
                listener = (picker, items, wheelViews) -> {
                    ConditionItem hall = (ConditionItem) picker.getSelectedOptions()[0];
                    mBinding.baseInfoFooter.setData(hall.getName(), 1);
                };
            } else if (s.equals(ResourceUtil.getString(R.string.rentalandsalescenter_year))) {
                data = mBaseViewModel.mYearTypeList.getValue();
                listener = (picker, items, wheelViews) -> {
                    ConditionItem hall = (ConditionItem) picker.getSelectedOptions()[0];
                    mBinding.baseInfoFooter.setData(hall.getName(), 2);
                };
            } else if (s.equals(ResourceUtil.getString(R.string.rentalandsalescenter_building_type))) {
                data = mBaseViewModel.mBuildingType.getValue();
                listener = (picker, items, wheelViews) -> {
                    ConditionItem hall = (ConditionItem) picker.getSelectedOptions()[0];
                    mBinding.baseInfoFooter.setData(hall.getName(), 3);
                };
            }
            mPicker = new OptionPicker.Builder(mContext, 1, listener).dialog(mDefaultPickerDialog).setInterceptor(mInterceptor).create();
            String[] values = new String[1];
            if (!TextUtils.isEmpty(s2)) {
                if (data != null) {
                    values[0] = String.valueOf(KeyValueUtils.getId(data, s2));
                }
            }
            mPicker.setPadding(0, 0, 0, 0);
            mDefaultPickerDialog.getTitleView().setText(s);
            mPicker.setData(data);
            if (!TextUtils.isEmpty(s2)) {
                mPicker.setSelectedWithValues(values);
            }
            ((TextView) (mDefaultPickerDialog.getBtnConfirm())).setTextColor(ResourceUtil.getColor(R.color.mainColor));
            mPicker.show();
        });
        mBinding.baseInfoComFooter.setNestedScrollView(mBinding.nestedScrollView);
        // label names the action and data carries the current photo count as text. "search" opens
        // the map search with the current position and city, and its result comes back under
        // request code 222.
        mBinding.baseInfoComFooter.setClickCall((label, data) -> {
            if (label.equals("search")) {
                startForResult(SearchFragment.newInstance(mBinding.baseInfoComFooter.getLatLng(), mCity), 222);
                return;
            }
            // Other labels keep the previous mPicResultCode and mMaxPhoto values.
            if (label.equals("add_pic")) {
                mPicResultCode = Constants.KEYS.RC_CHOOSE_PHOTO;
                mMaxPhoto = 9;
            } else if (label.equals("add_thumbnail")) {
                mPicResultCode = 999;
                mMaxPhoto = 1;
            }
            String[] corePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
            AndPermission.with(mContext).runtime().permission(corePermissions).onGranted(permissionsList -> {
                        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
                        // The allowed count is the limit minus the photos already present: with 4
                        // gallery images, 9 - 4 = 5 more can be chosen. data must be numeric, or
                        // parseInt throws. Camera shots are written to ".SmartPlus" under external
                        // storage.
                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(_mActivity).cameraFileDir(takePhotoDir)
                                .maxChooseCount(mMaxPhoto - Integer.parseInt(data)).pauseOnScroll(false).build();
                        // The fragment's own startActivityForResult is used so the result reaches
                        // onActivityResult below with mPicResultCode as its request code.
                        startActivityForResult(photoPickerIntent, mPicResultCode);
                    })
                    .onDenied(permissionsList -> PermissionDialog.permissionDialog(permissionsList, _mActivity))
                    .start();
        });
    }

    /**
     * The same request serves new records (mId 0). On success the option lists are always stored,
     * and the detail fields are applied only when the response contains a detail.
     */
    @Override
    protected void loadData() {
        enqueue(getApi(RentalAndSalesApi.class).getMSales(mId), new NetWorkDelegate.BaseEnqueueCall<SalesBean>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<SalesBean> data) {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<SalesBean> data) {
                SalesBean bean = data.getData();
                // A null payload shows the empty layout. Otherwise the option lists go into the
                // view model before the sections are initialised and filled, so later picker taps
                // and commit can map names to ids.
                if (bean != null) {
                    mStatusLayoutManager.showSuccessLayout();
                    boolean isEdit = bean.isIsEdit();
                    //是否可以修改负责人
                    boolean isChangeRealtor = bean.isChangeRealtor();
                    mBinding.mHeaderView.setCanChangeRealtor(isChangeRealtor);
                    List<ConditionItem> buildingType = bean.getBuildingType();
                    mBaseViewModel.mBuildingType.setValue(buildingType);
                    List<ConditionItem> decorateTypeList = bean.getDecorateTypeList();
                    mBaseViewModel.mDecorateTypeList.setValue(decorateTypeList);
                    List<ConditionItem> orientationList = bean.getOrientationList();
                    mBaseViewModel.mOrientationList.setValue(orientationList);
                    List<ConditionItem> parkingTypeList = bean.getParkingTypeList();
                    mBaseViewModel.mParkingTypeList.setValue(parkingTypeList);
                    List<ConditionItem> storageTypeList = bean.getStorageTypeList();
                    mBaseViewModel.mHasStorage.setValue(storageTypeList);
                    List<ConditionItem> taxTypeList = bean.getTaxTypeList();
                    mBaseViewModel.mOutTaxList.setValue(taxTypeList);
                    List<ConditionItem> yearTypeList = bean.getYearTypeList();
                    mBaseViewModel.mYearTypeList.setValue(yearTypeList);
                    // Each section is initialised with the edit flag before any of its data is
                    // set.
                    mBinding.baseInfoHeader.init(mMode, isEdit);
                    mBinding.baseInfo.init(mMode, isEdit);
                    mBinding.baseInfoFooter.init(mMode, isEdit);
                    mBinding.baseInfoComFooter.init(isEdit);
                    mBinding.mHeaderView.init(mMode, isEdit);
                    //负责人信息
                    RealtorBean realtor = bean.getRealtor();
                    // Setting mRealtorId here lets the publish check pass for status 10 records
                    // that already have a person.
                    if (realtor != null) {
                        String avatar = realtor.getAvatar();
                        String name = realtor.getRealName();
                        mBinding.mHeaderView.setPerson(name, avatar);
                        mRealtorId = realtor.getId();
                    }
                    SalesBean.HouseMineSaleDetailVOBean detailVOBean = bean.getHouseSaleDetailVO();
                    if (detailVOBean != null) {
                        // mId now holds the server's id, which commit sends back, while mIntentId
                        // keeps the argument id.
                        mId = detailVOBean.getId();
                        mPhone = detailVOBean.getCustomPhone();
                        mName = detailVOBean.getCustomName();
                        int status = detailVOBean.getStatus();
                        mStatus = status;
                        // Status 10 also makes the publish button require a chosen person, through
                        // mStatus.
                        if (status == 10) {
                            mBinding.mHeaderView.setPerson(true);
                        }
                        boolean show = false;
                        // For status 30, the invalid and publish buttons are hidden and the
                        // download icon is shown; show then gives the update button 120 dp margins
                        // on both sides in the else branch below.
                        if (status == 30) {
                            mBinding.invalid.setVisibility(View.GONE);
                            mBinding.publish.setVisibility(View.GONE);
                            mRightDrawable = R.drawable.base_download;
                            mFixStatusBarToolbar.setRightImg(mRightDrawable);
                            show = true;
                        }

                        // Statuses 40, 50, 60, 70 and 80 hide the whole bottom bar, and show the
                        // history icon only if mHistory is true. Any other status keeps the
                        // buttons that BottomLayoutUtils chose in setupUI.
                        if (status == 40 || status == 50 || status == 60 || status == 70 || status == 80) {
                            if (mHistory) {
                                mRightDrawable = R.drawable.rentalandsalescenter_history;
                                mFixStatusBarToolbar.setRightImg(mRightDrawable);
                            }
                            mBinding.bottomLayout.setVisibility(View.GONE);
                        } else {
                            if (show) {
                                int margin = DisplayUtil.dpToPx(120);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.update.getLayoutParams();
                                layoutParams.rightMargin = margin;
                                layoutParams.leftMargin = margin;
                                mBinding.update.setLayoutParams(layoutParams);
                            }
                        }
                        mBinding.mHeaderView.setData(status);
                        String failReason = detailVOBean.getFailReason();
                        String title = "失败原因";
                        // The reason row uses a different title for status 50 and the default
                        // title for every other status.
                        if (status == 50) {
                            title = "取消原因";
                        }
                        mBinding.mHeaderView.setData(title, failReason);
                        String agentAmount = detailVOBean.getAgentAmount();
                        mBinding.mHeaderView.setAgentAmount(agentAmount);
                        // Seeds the area id, so commit sends the stored area unless the user picks
                        // a new one.
                        mAreaPickerDialog.setLastId(detailVOBean.getAreaId());
                        String customName = detailVOBean.getCustomName();
                        String customPhone = detailVOBean.getCustomPhone();
                        String code = detailVOBean.getCode();
                        mBinding.mHeaderView.setNamePhone(customName, customPhone);
                        mBinding.mHeaderView.setNumber(code);
                        // The order matters: title at index 0 and the yes/no text at index 1,
                        // which commit reads back as stringList.get(0) and get(1).
                        LinkedList<String> type = new LinkedList<>();
                        type.add(detailVOBean.getTitle());// 标题
                        if (detailVOBean.isTop()) {
                            type.add("是");
                        } else {
                            type.add("否");
                        }
                        mBinding.baseInfoHeader.setData(type);
                        //基础信息
                        String communityName = detailVOBean.getCommunityName();// 小区
                        String houseArea = detailVOBean.getHouseArea();//面积
                        String areaName = detailVOBean.getAreaName();//区域
                        String floor = detailVOBean.getFloor(); //所在楼层
                        String floorTotal = detailVOBean.getFloorTotal(); //总楼层
                        // KeyValueUtils.getName turns a stored id into its display name; commit
                        // reverses this with getId on the same list.
                        String orientation = KeyValueUtils.getName(orientationList, detailVOBean.getOrientation());//朝向
                        // Builds the house type display, e.g. counts 3, 2 and 1 give "3室2厅1卫". The
                        // picker and commit read the digits back at offsets 0, 2 and 4.
                        String houseType = detailVOBean.getChamberNum() + "室" + detailVOBean.getHallNum() + "厅" + detailVOBean.getBathroomNum() + "卫";//户型
                        String parkingType = KeyValueUtils.getName(parkingTypeList, detailVOBean.getParkingType());//车位
                        String building = detailVOBean.getBuilding();// 楼栋
                        String unit = detailVOBean.getUnit();// 单元
                        String room = detailVOBean.getRoom();//房号
                        // The index order must match commit: 0 community, 1 floor area, 3 floor, 4
                        // total floors, 5 orientation, 6 house type, 7 parking, 8 building, 9
                        // unit, 10 room. The area name at index 2 is for display only; commit
                        // sends the area picker's id instead.
                        List<String> data1 = Arrays.asList(communityName, String.valueOf(houseArea), areaName, floor, floorTotal, orientation, houseType, parkingType, building, unit, room);
                        // 是否有储藏室 是否过税
                        String hasStorage = KeyValueUtils.getName(storageTypeList, detailVOBean.getHasStorage());
                        String outTax = KeyValueUtils.getName(taxTypeList, detailVOBean.getOutTax());
                        mBinding.baseInfo.setNewQuire(hasStorage, outTax);
                        mBinding.baseInfo.setData(data1);

                        //底部 售价 装修情况 年份
                        int totalPrice = detailVOBean.getTotalPrice();
                        String decorateType = KeyValueUtils.getName(decorateTypeList, detailVOBean.getDecorateType());
                        String yearType = KeyValueUtils.getName(yearTypeList, detailVOBean.getYearType());
                        String houseType_ = KeyValueUtils.getName(buildingType, detailVOBean.getHouseType());
                        int buildingYear = detailVOBean.getBuildingYear();
                        // The order matches commit's reads: 0 total price, 1 decoration, 2 year
                        // type, 3 building type, 4 build year.
                        List<String> stringList = new LinkedList<>();
                        stringList.add(String.valueOf(totalPrice));
                        stringList.add(decorateType);
                        stringList.add(yearType);
                        stringList.add(houseType_);
                        stringList.add(String.valueOf(buildingYear));
                        mBinding.baseInfoFooter.setData(stringList);
                        double lat = detailVOBean.getLat();
                        double lon = detailVOBean.getLon();
                        String description = detailVOBean.getDescription();
                        List<ImageVOListBean> listBeans = detailVOBean.getImageList();
                        ArrayList<String> list = new ArrayList<>();
                        // Only each image's path is passed on, in list order.
                        for (ImageVOListBean listBean : listBeans) {
                            String url = listBean.getPath();
                            list.add(url);
                        }
                        mBinding.baseInfoComFooter.setData(new double[]{lat, lon}, description, list, true);
                        String thumbnail = detailVOBean.getThumbnail();
                        // The thumbnail is added only when the record has one, so an empty value
                        // leaves the thumbnail area as it was.
                        if (!TextUtils.isEmpty(thumbnail)) {
                            ArrayList<String> thumbnailList = new ArrayList<>();
                            thumbnailList.add(thumbnail);
                            mBinding.baseInfoComFooter.addThumbnail(thumbnailList);
                        }
                        mBinding.baseInfoComFooter.setDate(detailVOBean.getCtDate(), detailVOBean.getFinishTime());
                        String depositAmount = detailVOBean.getDepositAmount();
                        mBinding.baseInfoComFooter.setPrice(depositAmount);
                    }
                } else {
                    mStatusLayoutManager.showEmptyLayout();
                }
            }
        }, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            ArrayList<String> imageList = BGAPhotoPickerActivity.getSelectedPhotos(data);
            List<File> list = new LinkedList<>();
            for (String imagePath : imageList) {
                list.add(new File(imagePath));
            }
            // All chosen files go up in one request, and onSuccess receives the server URL list
            // for the whole batch.
            enqueue(ObservableUtils.createUpLoadFile(list, mContext),
                    new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                        @Override
                        public void onFailure(Throwable t, ResponseBean<FileUrlEntity> data) {
                            ToastUtil.show(data.getMsg());
                        }

                        @Override
                        public void onSuccess(ResponseBean<FileUrlEntity> data) {
                            FileUrlEntity bean = data.getData();
                            if (bean != null) {
                                LinkedList<String> urlList = bean.getUrl();
                                if (requestCode == 999) {
                                    ArrayList<String> thumbnailList = new ArrayList<>(urlList);
                                    mBinding.baseInfoComFooter.addThumbnail(thumbnailList);
                                } else if (requestCode == Constants.KEYS.RC_CHOOSE_PHOTO) {
                                    ArrayList<String> list1 = new ArrayList<>(urlList);
                                    mBinding.baseInfoComFooter.addData(list1);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == PersonFragment.RESULT) {
                RealtorBean realtor = (RealtorBean) data.getSerializable("data");
                if (realtor != null) {
                    mBinding.mHeaderView.setPerson(realtor.getRealName(), realtor.getAvatar());
                    mRealtorId = realtor.getId();
                }
            }
            // Both the request code 222 and the result code 12354 must match; any other
            // combination is ignored.
            if (requestCode == 222 && resultCode == 12354) {
                double[] latLng = data.getDoubleArray("latLng");
                mBinding.baseInfoComFooter.setData(latLng, null, null, false);
            }
        }
    }

    /**
     * Validates the sections top to bottom and stops at the first non-empty message, showing it as
     * a toast. It then converts display names to ids through the view model's lists and sends one
     * save request, with isPublish passed through unchanged.
     */
    private void commit(boolean isPublish) {
        String verification = mBinding.mHeaderView.verification();
        if (!TextUtils.isEmpty(verification)) {
            ToastUtil.show(verification);
            return;
        }
        String name = mBinding.mHeaderView.getName();
        String phone = mBinding.mHeaderView.getPhone();
        String stringVerification = mBinding.baseInfoHeader.verification();
        if (!TextUtils.isEmpty(stringVerification)) {
            ToastUtil.show(stringVerification);
            return;
        }
        List<String> stringList = mBinding.baseInfoHeader.getData();
        String title_ = stringList.get(0);
        String isTop1 = stringList.get(1);
        // isTop is true only when the chosen yes/no text maps to id 1 in mIsTop.
        boolean isTop = KeyValueUtils.getId(mBaseViewModel.mIsTop.getValue(), isTop1) == 1;
        String stringVerification1 = mBinding.baseInfo.verification();
        if (!TextUtils.isEmpty(stringVerification1)) {
            if (stringVerification1.equals("other")) {
                ToastUtil.show("请选择车位");
            } else {
                ToastUtil.show(stringVerification1);
            }
            return;
        }
        List<String> strings = mBinding.baseInfo.getData();
        String communityName = strings.get(0);
        String houseArea = strings.get(1);
        int areaId = mAreaPickerDialog.getLastId();
        // The floor and total floor texts must be digits; any other text makes parseInt throw a
        // NumberFormatException.
        int floor = Integer.parseInt(strings.get(3));
        int floorTotal = Integer.parseInt(strings.get(4));
        int orientation1 = KeyValueUtils.getId(mBaseViewModel.mOrientationList.getValue(), strings.get(5));
        String houseType = strings.get(6);
        // Splits a text such as "3室2厅1卫" into "3", "2" and "1"; the counts are sent as strings.
        String chamberNum = houseType.substring(0, 1);
        String hallNum = houseType.substring(2, 3);
        String bathroomNum = houseType.substring(4, 5);
        int parkingType = KeyValueUtils.getId(mBaseViewModel.mParkingTypeList.getValue(), strings.get(7));
        String building = strings.get(8);
        String unit = strings.get(9);
        String room = strings.get(10);
        // Tax and storage come from their own getters, not from the getData list.
        int outTax = KeyValueUtils.getId(mBaseViewModel.mOutTaxList.getValue(), mBinding.baseInfo.getTax());
        int hasStorage = KeyValueUtils.getId(mBaseViewModel.mHasStorage.getValue(), mBinding.baseInfo.getStore());
        String verification1 = mBinding.baseInfoFooter.verification();
        if (!TextUtils.isEmpty(verification1)) {
            ToastUtil.show(verification1);
            return;
        }
        List<String> strings1 = mBinding.baseInfoFooter.getData();
        String totalPrice = strings1.get(0);
        int decorateType = KeyValueUtils.getId(mBaseViewModel.mDecorateTypeList.getValue(), strings1.get(1));
        int yearType = KeyValueUtils.getId(mBaseViewModel.mYearTypeList.getValue(), strings1.get(2));
        int houseType1 = KeyValueUtils.getId(mBaseViewModel.mBuildingType.getValue(), strings1.get(3));
        String buildingYear = strings1.get(4);
        String verification2 = mBinding.baseInfoComFooter.verification();
        if (!TextUtils.isEmpty(verification2)) {
            ToastUtil.show(verification2);
            return;
        }
        String desc = mBinding.baseInfoComFooter.getDesc();
        double[] latLng = mBinding.baseInfoComFooter.getLatLng();
        double lat = latLng[0];
        double lon = latLng[1];
        ArrayList<String> imageList = mBinding.baseInfoComFooter.getImageList();
        ArrayList<String> thumbnail = mBinding.baseInfoComFooter.getThumbnail();
        // The community id comes from the shared community service, not from the loaded record.
        int communityId = ServiceFactory.getInstance().getCommunityService().getCommunityId();
        int id = mId;
        int realtorId = mRealtorId;
        String price = mBinding.baseInfoComFooter.getPrice();
        // thumbnail.get(0) needs at least one thumbnail in the footer; an empty list throws.
        RequestBody body = ParamsBuilder.builder().put("outTax", outTax)
                .put("hasStorage", hasStorage)
                .put("title", title_)
                .put("realtorId", realtorId)
                .put("isTop", isTop)
                .put("isPublish", isPublish)
                .put("thumbnail", thumbnail.get(0))
                .put("depositAmount", price)
                .put("areaId", areaId)
                .put("bathroomNum", bathroomNum)
                .put("building", building)
                .put("houseType", houseType1)
                .put("buildingYear", buildingYear)
                .put("chamberNum", chamberNum)
                .put("communityId", communityId)
                .put("communityName", communityName)
                .put("customName", name)
                .put("customPhone", phone)
                .put("decorateType", decorateType)
                .put("description", desc)
                .put("floor", floor)
                .put("floorTotal", floorTotal)
                .put("hallNum", hallNum)
                .put("houseArea", houseArea)
                .put("id", id)
                .put("imageList", imageList)
                .put("lat", lat)
                .put("lon", lon)
                .put("orientation", orientation1)
                .put("parkingType", parkingType)
                .put("room", room)
                .put("totalPrice", totalPrice)
                .put("unit", unit)
                .put("yearType", yearType).buildBody();
        // On success a tip dialog shows either the publish text or the saved text. Dismissing it
        // refreshes HouseFragment if it is in the stack and then goes back.
        enqueue(getApi(RentalAndSalesApi.class).saveSales(body), new NetWorkDelegate.BaseEnqueueCall<Integer>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<Integer> data) {
                ToastUtil.show(data.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<Integer> data) {
                TipsDialog tipsDialog = new TipsDialog(mContext);
                String string = ResourceUtil.getString(R.string.rentalandsalescenter_dialog_tip);
                tipsDialog.setTip(isPublish ? "发布成功!" : string);
                tipsDialog.setDismiss(() -> {
                    HouseFragment fragment = findFragment(HouseFragment.class);
                    if (fragment != null) {
                        fragment.onRefresh();
                    }
                    _mActivity.onBackPressedSupport();
                });
                tipsDialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs its lifecycle calls forwarded from the host fragment; onPause and
        // onDestroy below do the same.
        mBinding.baseInfoComFooter.getMapView().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.baseInfoComFooter.getMapView().onPause();
    }

    @Override
    public void onDestroy() {
        // The location service only exists on the new-record path once permission was granted. It
        // is stopped and the listener removed before the reference is cleared.
        if (mLocationService != null) {
            mLocationService.stop();
            mLocationService.unregisterListener(mLocationListener);
            mLocationService = null;
        }
        // The map view is destroyed before super.onDestroy runs.
        mBinding.baseInfoComFooter.getMapView().onDestroy();
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        // Default title; setupUI replaces it with the intent title when the id is positive.
        return ResourceUtil.getString(R.string.rentalandsalescenter_sales_title);
    }
}
