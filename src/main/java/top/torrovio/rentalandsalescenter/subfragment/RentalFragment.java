/*
 * Shows a rental listing form: it loads one record, lets the user edit it, and saves it as a draft
 * or publishes it. setupUI wires every section's click callback to a picker, a dialog or a child
 * fragment, and starts a one-time location fix only when the id argument is 0 or less. loadData
 * fetches the record and the option lists together, stores the lists in the view model's LiveData,
 * and fills each section; the pickers later read those same lists, so they work only once loadData
 * has succeeded. commit verifies each section, maps the displayed names back to ids and posts the
 * body. Photo and search results come back through onActivityResult and onFragmentResult.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.baidu.mapapi.map.TextureMapView;
import com.yanzhenjie.permission.Action;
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
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterRentalBinding;
import top.torrovio.rentalandsalescenter.entity.ConditionItem;
import top.torrovio.rentalandsalescenter.entity.ImageVOListBean;
import top.torrovio.rentalandsalescenter.entity.RealtorBean;
import top.torrovio.rentalandsalescenter.entity.RentalBean;
import top.torrovio.rentalandsalescenter.utils.BottomLayoutUtils;
import top.torrovio.rentalandsalescenter.utils.KeyValueUtils;
import top.torrovio.rentalandsalescenter.utils.MyInterceptor;
import top.torrovio.rentalandsalescenter.utils.MyLocationListener;
import top.torrovio.rentalandsalescenter.viewmodel.RentalViewModel;
import top.torrovio.rentalandsalescenter.widget.AreaPickerDialog;
import top.torrovio.rentalandsalescenter.widget.DecorationPickerDialog;
import top.torrovio.rentalandsalescenter.widget.TipsDialog;

public class RentalFragment extends BaseSupportFragment<RentalandsalescenterRentalBinding, RentalViewModel>
{
    /**
     * Shared by the region picker and by commit, which reads getLastId for areaId instead of the
     * region text; loadData seeds that last id from the record's areaId.
     */
    AreaPickerDialog mAreaPickerDialog;
    /**
     * Created only after location permission is granted for a form whose id is 0 or less;
     * onDestroyView unregisters it.
     */
    private MyLocationListener mLocationListener;
    /**
     * Stays null unless the location branch in setupUI runs, which is why onDestroyView
     * null-checks it before stopping.
     */
    private LocationService mLocationService;
    /**
     * One interceptor instance is passed to every OptionPicker this fragment builds.
     */
    private MyInterceptor mInterceptor;

    /**
     * Replaced each time a single- or multi-wheel picker is opened, so only the most recent picker
     * is held.
     */
    private OptionPicker mPicker;
    private DefaultPickerDialog mDefaultPickerDialog = null;
    /**
     * mId starts as the "id" argument and is replaced by the loaded record's id, so commit sends
     * that id; mIntentId keeps the argument value for ProcessFragment and InvalidFragment.
     * mRealtorId comes from the record or from PersonFragment's result.
     */
    private int mId = 0, mRealtorId = 0, mIntentId = 0;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * mMode is never assigned in this class, so every init call and ProcessFragment receive 0.
     * mStatus mirrors the loaded status. mPicResultCode is the request code for the photo picker,
     * and mRightDrawable decides what a toolbar right click opens.
     */
    private int mMode = 0, mStatus = 0, mPicResultCode = 0, mRightDrawable = 0;
    /**
     * mCity is set only by a location fix whose type is not 167, so it can still be null when
     * SearchFragment is opened.
     */
    private String mPhone = "", mName = "", mCity;
    /**
     * Defaults to true when the argument is absent; when it is false, final-status records get no
     * history icon.
     */
    private boolean mHistory = true;
    /**
     * Upper bound for the photo picker: 9 for images and 1 for the thumbnail, minus what the
     * section already holds.
     */
    private int mMaxPhoto = 0;

    /**
     * The one-argument form leaves "history" unset, so setupUI falls back to true.
     */
    public static RentalFragment newInstance(int id)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        RentalFragment fragment = new RentalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RentalFragment newInstance(int id, boolean history)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putBoolean("history", history);
        RentalFragment fragment = new RentalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getVariable()
    {
        return BR.rentalViewModel;
    }

    /**
     * The view model is scoped to this fragment, so the option lists written by loadData live only
     * as long as this screen.
     */
    @Override
    protected RentalViewModel getModel()
    {
        return ViewModelProviders.of(this).get(RentalViewModel.class);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.rentalandsalescenter_rental;
    }

    /**
     * Set by the first non-null fix so that later callbacks cannot overwrite the map position.
     */
    private boolean isLocation = false;

    /**
     * Reads the arguments, starts location for a new form, then attaches the listeners of every
     * section; none of the pickers have data until loadData fills the view model.
     */
    @Override
    protected void setupUI()
    {
        // mIntentId is copied before loadData can change mId, so the toolbar and invalidation
        // actions keep using the id this fragment was opened with.
        if (getArguments() != null) {
            mId = getArguments().getInt("id", 0);
            mHistory = getArguments().getBoolean("history", true);
            mIntentId = mId;
        }
        // A positive id means an existing record, so the title changes; the bottom buttons follow
        // the same test below.
        if (mId > 0) {
            mFixStatusBarToolbar.setTitle(getString(R.string.rentalandsalescenter_intent));
        }

        // Location is requested only for a new form; an existing record takes its coordinates from
        // loadData instead.
        if (mId <= 0) {
            AndPermission.with(this).runtime()
                    .permission(PermissionUtil.getLocationPermission())
                    .onGranted(permissions -> {

                        //定位初始化
                        // -----------location config ------------
                        mLocationListener = new MyLocationListener(location -> {

                            // The service is stopped on the first callback, null or not, so at
                            // most one fix is processed.
                            mLocationService.stop();

                            if (location == null) {
                                return;
                            }

                            if (isLocation) {
                                return;
                            }
                            isLocation = true;

                            // For any location type other than 167, the city and coordinates are
                            // taken; for 167 the map is left unchanged and mCity stays null.
                            if (location.getLocType() != 167) {
                                double[] dd = new double[]{0, 0};
                                mCity = location.getCity();
                                dd[0] = location.getLatitude();
                                dd[1] = location.getLongitude();
                                LogUtil.e("latLng:" + dd[0] + ":" + dd[1]);
                                // Only the coordinates are supplied here; description and images
                                // are null and the flag is false, unlike the true that loadData
                                // passes with a full record.
                                mBinding.baseInfoComFooter.setData(dd, null, null, false);
                            }
                        });
                        mLocationService = BaseApp.getInstance().locationService;
                        mLocationService.registerListener(mLocationListener);

                        mLocationService.start(); // 定位SDK
                        // -----------location config ------------
                    }).onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity)).start();
        }

        mInterceptor = new MyInterceptor(mContext);

        mFixStatusBarToolbar.setmFixStatusBarToolbarClick(new FixStatusBarToolbar.FixStatusBarToolbarClick()
        {
            @Override
            public void onBackClick()
            {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick()
            {
                // The download icon is set only for status 30 and opens ProcessFragment. Every
                // other value, including 0 when no icon was ever set, opens IntentListFragment
                // with the loaded customer phone and name.
                if (mRightDrawable == R.drawable.base_download) {
                    LogUtil.e("three point");
                    start(ProcessFragment.newInstance(mIntentId, mMode));
                } else {
                    LogUtil.e("history");
                    start(IntentListFragment.newInstance(mPhone, mName));
                }
            }
        });

        // The mId > 0 test chooses which bottom buttons the utility shows for a new or an existing
        // record.
        BottomLayoutUtils.setBottomLayout(mId > 0, mBinding.invalid, mBinding.update, mBinding.publish, mBinding.commit, mBinding.bottomLayout);

        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.container)
                .setDefaultEmptyClickViewVisible(false)
                .setDefaultErrorClickViewVisible(false)
                .build();

        // The loading layout stays until loadData's callback shows success, empty or error.
        mStatusLayoutManager.showLoadingLayout();

        mAreaPickerDialog = new AreaPickerDialog(mContext);
        // A "confirm" code carries the chosen region name, which goes into base info slot 2. Any
        // other code is a parent id whose child areas are fetched; both code and name must parse
        // as integers or parseInt throws.
        mAreaPickerDialog.setClickCall((code, name) -> {
            if (code.equals("confirm")) {
                mBinding.baseInfo.setData(name, 2);
            } else {
                int orientationCode = Integer.parseInt(name);

                enqueue(getApi(RentalAndSalesApi.class).getArea(Integer.parseInt(code)), new NetWorkDelegate.BaseEnqueueCall<LinkedList<ConditionItem>>()
                {
                    @Override
                    public void onFailure(Throwable throwable, ResponseBean<LinkedList<ConditionItem>> responseBody)
                    {
                        ToastUtil.show(responseBody.getMsg());
                    }

                    @Override
                    public void onSuccess(ResponseBean<LinkedList<ConditionItem>> responseBody)
                    {
                        // The fetched children are handed back to the dialog together with the
                        // code that was parsed from name before the request.
                        mAreaPickerDialog.setData(responseBody.getData(), orientationCode);
                    }
                }, false);

            }
        });

        // onCreate is invoked directly, without waiting for show, because the region branch below
        // sets mTvTitle before calling show.
        mAreaPickerDialog.onCreate(null);

        // Commit and update both save without publishing; only the publish button passes true.
        mBinding.commit.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                commit(false);
            }
        });

        mBinding.publish.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                // Publishing a status 10 record requires a chosen realtor; drafts skip this check.
                if (mStatus == 10) {
                    if (mRealtorId <= 0) {
                        ToastUtil.show("请选择负责人");
                        return;
                    }
                }
                commit(true);
            }
        });

        mBinding.invalid.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                // 70 is also one of the statuses that loadData treats as final, which hides the
                // bottom buttons.
                start(InvalidFragment.newInstance(mIntentId, 70, "意向作废"));
            }
        });

        mBinding.update.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                commit(false);
            }
        });

        // The chosen person comes back through onFragmentResult under PersonFragment.RESULT.
        mBinding.mHeaderView.setClickCall((value, name) -> {
            if (value.equals("person")) {
                startForResult(PersonFragment.newInstance(mRealtorId), PersonFragment.RESULT);
            }
        });

        // Each branch writes its choice into a fixed base info slot (2 region, 5 orientation, 6
        // room layout, 7 decoration), and commit reads the same indices from baseInfo.getData.
        mBinding.baseInfo.setClickCall((name, value) -> {

            mDefaultPickerDialog = new DefaultPickerDialog(mContext);
            LogUtil.e("name:" + name + " value:" + value);
            // The region opens the cascading area dialog instead of an OptionPicker, with its
            // title cleared.
            if (name.equals(ResourceUtil.getString(R.string.rentalandsalescenter_base_region))) {
                mAreaPickerDialog.mTvTitle.setText("");
                mAreaPickerDialog.show();
            } else {

                OptionPicker.OnOptionSelectListener mOnOptionSelectListener = null;
                String title = "";
                // count is the number of picker columns. The room layout uses three wheels, which
                // are filled from the chamber, hall and bathroom lists. Every other option uses
                // one wheel.
                int count = 1;
                List<ConditionItem> firstColumn = null, secondColumn = null, thirdColumn = null;

                if (name.equals(ResourceUtil.getString(R.string.rentalandsalescenter_base_dir))) {
                    title = name;
                    firstColumn = mBaseViewModel.mOrientationList.getValue();
                    mOnOptionSelectListener = (picker, position, value1) -> {
                        ConditionItem w = (ConditionItem) picker.getSelectedOptions()[0];
                        mBinding.baseInfo.setData(w.getName(), 5);
                    };
                } else if (name.equals(ResourceUtil.getString(R.string.rentalandsalescenter_base_type))) {
                    title = name;
                    firstColumn = mBaseViewModel.mChamberNum.getValue();
                    secondColumn = mBaseViewModel.mHallNum.getValue();
                    thirdColumn = mBaseViewModel.mBathroomNum.getValue();
                    count = 3;
                    mOnOptionSelectListener = (picker, position, value1) -> {
                        ConditionItem w = (ConditionItem) picker.getSelectedOptions()[0];
                        ConditionItem c = (ConditionItem) picker.getSelectedOptions()[1];
                        ConditionItem n = (ConditionItem) picker.getSelectedOptions()[2];
                        // The three names are joined into the layout string that commit slices at
                        // positions 0, 2 and 4, so each name must be exactly one digit followed by
                        // one character.
                        mBinding.baseInfo.setData(w.getName() + c.getName() + n.getName(), 6);
                    };
                } else if (name.equals("other")) {
                    title = "装修程度";
                    firstColumn = mBaseViewModel.mDecorateTypeList.getValue();

                    mOnOptionSelectListener = (picker, position, value1) -> {
                        ConditionItem w = (ConditionItem) picker.getSelectedOptions()[0];
                        mBinding.baseInfo.setData(w.getName(), 7);
                    };
                }

                mPicker = new OptionPicker.Builder(mContext, count, mOnOptionSelectListener)
                        .dialog(mDefaultPickerDialog)
                        .setInterceptor(mInterceptor).create();

                // For the three-wheel layout, the current text is cut at the same positions, so
                // "3室2厅1卫" preselects "3", "2" and "1". A single wheel instead converts the shown
                // name to its id through the first column's list.
                String[] ss = new String[count];
                if (count > 1) {
                    if (!TextUtils.isEmpty(value)) {
                        ss[0] = value.substring(0, 1);
                        ss[1] = value.substring(2, 3);
                        ss[2] = value.substring(4, 5);
                    }
                } else {
                    if (!TextUtils.isEmpty(value)) {
                        ss[0] = String.valueOf(KeyValueUtils.getId(firstColumn, value));
                    }
                }

                mPicker.setPadding(0, 0, 0, 0);
                mDefaultPickerDialog.getTitleView().setText(title);
                // secondColumn and thirdColumn stay null for single-column pickers.
                mPicker.setData(firstColumn, secondColumn, thirdColumn);
                // Preselection happens only when the field already has a value; otherwise the
                // entries of ss stay null and the picker keeps its default.
                if (!TextUtils.isEmpty(value)) {
                    mPicker.setSelectedWithValues(ss);
                }
                ((TextView) mDefaultPickerDialog.getBtnConfirm()).setTextColor(ResourceUtil.getColor(R.color.mainColor));
                mPicker.show();
            }
        });

        // Lease type and top flag have their own branches; any other name falls through to the sex
        // limit list.
        mBinding.baseInfoHeader.setClickCall((name, value) -> {

            LogUtil.e("name:" + name + " value:" + value);
            mDefaultPickerDialog = new DefaultPickerDialog(mContext);

            OptionPicker.OnOptionSelectListener mOnOptionSelectListener = null;
            List<ConditionItem> listCI = null;
            if (name.equals(ResourceUtil.getString(R.string.rentalandsalescenter_header_type))) {
                listCI = mBaseViewModel.mLeaseTypeList.getValue();
                mOnOptionSelectListener = (picker, position, value1) -> {
                    ConditionItem w = (ConditionItem) picker.getSelectedOptions()[0];
                    mBinding.baseInfoHeader.setType(w.getName());
                };
            } else if (name.equals(ResourceUtil.getString(R.string.rentalandsalescenter_istop))) {
                listCI = mBaseViewModel.mIsTop.getValue();
                mOnOptionSelectListener = (picker, position, value1) -> {
                    ConditionItem w = (ConditionItem) picker.getSelectedOptions()[0];
                    mBinding.baseInfoHeader.setIsTop(w.getName());
                };
            } else {
                listCI = mBaseViewModel.mSexLimitList.getValue();
                mOnOptionSelectListener = (picker, position, value1) -> {
                    ConditionItem w = (ConditionItem) picker.getSelectedOptions()[0];
                    mBinding.baseInfoHeader.setLimit(w.getName());
                };
            }

            mPicker = new OptionPicker.Builder(mContext, 1, mOnOptionSelectListener)
                    .dialog(mDefaultPickerDialog)
                    .setInterceptor(mInterceptor).create();

            String[] ss = new String[1];
            // When the list is not loaded yet, ss[0] stays null even if a value is shown.
            if (!TextUtils.isEmpty(value) && listCI != null) {
                ss[0] = String.valueOf(KeyValueUtils.getId(listCI, value));
            }

            mPicker.setPadding(0, 0, 0, 0);
            mDefaultPickerDialog.getTitleView().setText(name);
            mPicker.setData(listCI);
            if (!TextUtils.isEmpty(value)) {
                mPicker.setSelectedWithValues(ss);
            }
            ((TextView) mDefaultPickerDialog.getBtnConfirm()).setTextColor(ResourceUtil.getColor(R.color.mainColor));
            mPicker.show();
        });


        // Appliances open a multi-select dialog; the pay type opens a one-wheel picker built the
        // same way as the header pickers.
        mBinding.baseInfoFooter.setClickCall((name, value) -> {
            LogUtil.e("name:" + name + " value:" + value);
            if (name.equals(ResourceUtil.getString(R.string.rentalandsalescenter_appliances))) {
                DecorationPickerDialog bottomDirAlertDialog = new DecorationPickerDialog(mContext);
                // ids are saved to mSupportList, which is the same LiveData that loadData fills
                // with the full option list. The dialog hands back that whole list with the
                // chosen items marked, so the next opening still offers every item.
                bottomDirAlertDialog.setCallback((ids, names) -> {
                    mBaseViewModel.mSupportList.setValue(ids);
                    mBinding.baseInfoFooter.setData(null, null, names);
                });
                // onCreate is invoked directly so that mTitle and the list exist before they are
                // set and the dialog is shown.
                bottomDirAlertDialog.onCreate(null);
                bottomDirAlertDialog.mTitle.setText(name);
                bottomDirAlertDialog.setData(mBaseViewModel.mSupportList.getValue());
                bottomDirAlertDialog.show();
                // mConfirm is null-checked before its color is set.
                if (bottomDirAlertDialog.mConfirm != null) {
                    bottomDirAlertDialog.mConfirm.setTextColor(ResourceUtil.getColor(R.color.mainColor));
                }
            } else if (name.equals(ResourceUtil.getString(R.string.rentalandsalescenter_pay_type_tip))) {
                mDefaultPickerDialog = new DefaultPickerDialog(mContext);

                mPicker = new OptionPicker.Builder(mContext, 1, (picker, position, value1) -> {
                    ConditionItem w = (ConditionItem) picker.getSelectedOptions()[0];
                    mBinding.baseInfoFooter.setPayType(w.getName());
                })
                        .dialog(mDefaultPickerDialog)
                        .setInterceptor(mInterceptor).create();

                String[] ss = new String[1];
                // The id lookup is skipped while the pay type list is not loaded, which leaves no
                // preselection.
                if (!TextUtils.isEmpty(value) && mBaseViewModel.mPayTypeList.getValue() != null) {
                    ss[0] = String.valueOf(KeyValueUtils.getId(mBaseViewModel.mPayTypeList.getValue(), value));
                }

                mPicker.setPadding(0, 0, 0, 0);
                mDefaultPickerDialog.getTitleView().setText(name);
                mPicker.setData(mBaseViewModel.mPayTypeList.getValue());
                if (!TextUtils.isEmpty(value)) {
                    mPicker.setSelectedWithValues(ss);
                }
                ((TextView) mDefaultPickerDialog.getBtnConfirm()).setTextColor(ResourceUtil.getColor(R.color.mainColor));
                mPicker.show();
            }
        });

        // The scroll view is handed to the section before any click, likely so the map inside it
        // can scroll.
        mBinding.baseInfoComFooter.setNestedScrollView(mBinding.nestedScrollView);

        // "search" opens SearchFragment for result 222 with the current map position and city. The
        // picture actions record the request code and the limit read later; any other name falls
        // through with whatever mode was set last.
        mBinding.baseInfoComFooter.setClickCall((name, value) -> {
            if (name.equals("search")) {
                startForResult(SearchFragment.newInstance(mBinding.baseInfoComFooter.getLatLng(), mCity), 222);
                return;
            } else if (name.equals("add_pic")) {
                mPicResultCode = Constants.KEYS.RC_CHOOSE_PHOTO;
                mMaxPhoto = 9;
            } else if (name.equals("add_thumbnail")) {
                mPicResultCode = 999;
                mMaxPhoto = 1;
            }

            // The picker both reads storage and takes photos, so both permissions are requested
            // together.
            String[] permission = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };

            AndPermission.with(mContext).runtime().permission(permission).onGranted(
                    new Action<List<String>>()
                    {
                        @Override
                        public void onAction(List<String> data)
                        {
                            // Photos taken with the camera are written to a hidden folder in
                            // external storage.
                            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");

                            //含拍照功能
                            Intent intent = new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
                                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                                    .maxChooseCount(mMaxPhoto - Integer.parseInt(value)) // 图片选择张数的最大值
                                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                    .build();

                            // The request code tells onActivityResult whether the uploaded URLs
                            // become gallery images or the thumbnail.
                            startActivityForResult(intent, mPicResultCode);
                        }
                    }).onDenied(
                    new Action<List<String>>()
                    {
                        @Override
                        public void onAction(List<String> data)
                        {
                            PermissionDialog.permissionDialog(data, _mActivity);
                        }
                    }
            ).start();

        });
    }

    /**
     * Fetches the record for mId even when mId is 0, and takes every option list from that same
     * response, so the pickers and the name–id lookups below depend on it.
     */
    @Override
    protected void loadData()
    {
        super.loadData();
        enqueue(getApi(RentalAndSalesApi.class).getMRental(mId), new NetWorkDelegate.BaseEnqueueCall<RentalBean>()
        {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<RentalBean> responseBody)
            {
                // On failure the error layout stays and the option LiveData keeps its earlier
                // value, null on first load.
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<RentalBean> responseBody)
            {
                RentalBean re = responseBody.getData();
                // A null payload shows the empty layout and leaves every section uninitialized.
                if (null != re) {
                    boolean isEdit = re.isIsEdit();
                    boolean isChangeRealtor = re.isChangeRealtor();
                    mBinding.mHeaderView.setCanChangeRealtor(isChangeRealtor);
                    List<ConditionItem> decorateTypeList = re.getDecorateTypeList();
                    // The lists are stored before the sections are filled, because the picker
                    // callbacks and the commit lookups read them back from the view model.
                    mBaseViewModel.mDecorateTypeList.setValue(decorateTypeList);
                    List<ConditionItem> mLeaseTypeList = re.getLeaseTypeList();
                    mBaseViewModel.mLeaseTypeList.setValue(mLeaseTypeList);
                    List<ConditionItem> mOrientationList = re.getOrientationList();
                    mBaseViewModel.mOrientationList.setValue(mOrientationList);
                    List<ConditionItem> mPayTypeList = re.getPayTypeList();
                    mBaseViewModel.mPayTypeList.setValue(mPayTypeList);
                    List<ConditionItem> mSexLimitList = re.getSexLimitList();
                    mBaseViewModel.mSexLimitList.setValue(mSexLimitList);
                    List<ConditionItem> mSupportList = re.getSupportList();
                    mBaseViewModel.mSupportList.setValue(mSupportList);

                    // Each section gets the same mode and isEdit flag from the server.
                    mBinding.baseInfoHeader.init(mMode, isEdit);
                    mBinding.baseInfo.init(mMode, isEdit);
                    mBinding.baseInfoFooter.init(mMode, isEdit);
                    mBinding.baseInfoComFooter.init(isEdit);
                    mBinding.mHeaderView.init(mMode, isEdit);

                    RealtorBean realtorBean = re.getRealtor();
                    if (realtorBean != null) {
                        String avatar = realtorBean.getAvatar();
                        String realName = realtorBean.getRealName();
                        mBinding.mHeaderView.setPerson(realName, avatar);
                        // The loaded realtor id seeds mRealtorId, which publish checks for status
                        // 10 and commit sends.
                        mRealtorId = realtorBean.getId();
                    }

                    RentalBean.HouseMineLeaseDetailVOBean houseLeaseDetailVO = re.getHouseLeaseDetailVO();
                    if (houseLeaseDetailVO != null) {

                        // mId becomes the record's own id, so a later commit updates this record
                        // rather than creating one.
                        mId = houseLeaseDetailVO.getId();
                        mPhone = houseLeaseDetailVO.getCustomPhone();
                        mName = houseLeaseDetailVO.getCustomName();

                        int status = houseLeaseDetailVO.getStatus();
                        mStatus = status;

                        // Status 10 enables the header's person selector.
                        if (status == 10) {
                            mBinding.mHeaderView.setPerson(true);
                        }

                        boolean isEnd = false;

                        // Status 30 keeps only the update button, puts the download icon on the
                        // toolbar and marks the form as ended for the margin step below.
                        if (status == 30)
                        {
                            mBinding.invalid.setVisibility(View.GONE);
                            mBinding.publish.setVisibility(View.GONE);
                            mRightDrawable = R.drawable.base_download;
                            mFixStatusBarToolbar.setRightImg(mRightDrawable);
                            isEnd = true;
                        }

                        // The final statuses hide the whole bottom bar; status 30 is not among
                        // them, so it reaches the else branch.
                        boolean isFinalStatus = status == 40 || status == 50 || status == 60 || status == 70 || status == 80;

                        if (isFinalStatus) {
                            if (mHistory) {
                                mRightDrawable = R.drawable.rentalandsalescenter_history;
                                mFixStatusBarToolbar.setRightImg(mRightDrawable);
                            }
                            mBinding.bottomLayout.setVisibility(View.GONE);
                        } else if (isEnd) {
                            // The update button alone gets 120dp of margin on each side, which
                            // narrows it in the bottom bar.
                            int wid = DisplayUtil.dpToPx(120);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.update.getLayoutParams();
                            layoutParams.rightMargin = wid;
                            layoutParams.leftMargin = wid;
                            mBinding.update.setLayoutParams(layoutParams);
                        }

                        mBinding.mHeaderView.setData(status);
                        String agentAmount = houseLeaseDetailVO.getAgentAmount();
                        mBinding.mHeaderView.setAgentAmount(agentAmount);
                        mAreaPickerDialog.setLastId(houseLeaseDetailVO.getAreaId());

                        String customName = houseLeaseDetailVO.getCustomName();
                        String customPhone = houseLeaseDetailVO.getCustomPhone();
                        String code = houseLeaseDetailVO.getCode();
                        mBinding.mHeaderView.setNamePhone(customName, customPhone);
                        mBinding.mHeaderView.setNumber(code);
                        String failReason = houseLeaseDetailVO.getFailReason();
                        // Status 50 uses a different title for the same failReason text.
                        String failTitle = "失败原因";
                        if (status == 50)
                        { //取消
                            failTitle = "取消原因";
                        }
                        mBinding.mHeaderView.setData(failTitle, failReason);
                        // The header list is ordered as title, top yes/no, lease type name, and
                        // sex limit only for lease type 1; commit reads indices 0–3 the same way
                        // and only reads index 3 when leaseType is 1.
                        LinkedList<String> headers = new LinkedList<>();
                        String title = houseLeaseDetailVO.getTitle();
                        headers.add(title);
                        if (houseLeaseDetailVO.isTop()) {
                            headers.add("是");
                        } else {
                            headers.add("否");
                        }
                        int leaseType = houseLeaseDetailVO.getLeaseType();
                        headers.add(KeyValueUtils.getName(mLeaseTypeList, leaseType));
                        if (leaseType == 1) {
                            int sexLimit = houseLeaseDetailVO.getSexLimit();
                            headers.add(KeyValueUtils.getName(mSexLimitList, sexLimit));
                        }
                        mBinding.baseInfoHeader.setData(headers);

                        String communityName = houseLeaseDetailVO.getCommunityName();
                        String houseArea = houseLeaseDetailVO.getHouseArea();
                        String areaName = houseLeaseDetailVO.getAreaName();
                        String floor = houseLeaseDetailVO.getFloor();
                        String floorTotal = houseLeaseDetailVO.getFloorTotal();
                        // Ids from the record are turned into display names with the lists just
                        // loaded; commit turns them back with KeyValueUtils.getId.
                        String orientation = KeyValueUtils.getName(mOrientationList, houseLeaseDetailVO.getOrientation());
                        // With counts 2, 1 and 1 this gives "2室1厅1卫"; commit's fixed character
                        // positions match only while each count is a single digit.
                        String homeType = houseLeaseDetailVO.getChamberNum() + "室" + houseLeaseDetailVO.getHallNum() + "厅" + houseLeaseDetailVO.getBathroomNum() + "卫";
                        String decorateType = KeyValueUtils.getName(decorateTypeList, houseLeaseDetailVO.getDecorateType());
                        String build = houseLeaseDetailVO.getBuilding();
                        String unit = houseLeaseDetailVO.getUnit();
                        String rnum = houseLeaseDetailVO.getRoom();

                        // The order of this list is the index order commit reads back: 0
                        // community, 1 area, 2 region, 3 floor, 4 total floors, 5 orientation, 6
                        // layout, 7 decoration, 8–10 building, unit and room. A null houseArea
                        // becomes the text "null" through String.valueOf.
                        List<String> baseInfos = Arrays.asList(communityName, String.valueOf(houseArea), areaName, floor, floorTotal, orientation, homeType, decorateType, build, unit, rnum);
                        mBinding.baseInfo.setData(baseInfos);

                        String rentAmount = houseLeaseDetailVO.getRentAmount();
                        String payType = KeyValueUtils.getName(mBaseViewModel.mPayTypeList.getValue(), houseLeaseDetailVO.getPayType());
                        String support = houseLeaseDetailVO.getSupport();
                        // A support value such as "1,3" becomes two items with ids 1 and 3, named
                        // from the full support list; an empty value leaves the list empty, and
                        // any non-numeric part throws in parseInt.
                        List<ConditionItem> supportList = new LinkedList<>();
                        if (!TextUtils.isEmpty(support)) {
                            String[] ids = support.split(",");
                            for (String sid : ids) {
                                int id = Integer.parseInt(sid);
                                String name = KeyValueUtils.getName(mBaseViewModel.mSupportList.getValue(), id);
                                supportList.add(new ConditionItem(id, name));
                            }
                        }
                        mBinding.baseInfoFooter.setData(rentAmount, payType, supportList);

                        double lat = houseLeaseDetailVO.getLat();
                        double lon = houseLeaseDetailVO.getLon();
                        String descrip = houseLeaseDetailVO.getDescription();
                        List<ImageVOListBean> list = houseLeaseDetailVO.getImageList();
                        ArrayList<String> url = new ArrayList<>();
                        // Only the path of each image is kept for the section.
                        for (ImageVOListBean f : list) {
                            url.add(f.getPath());
                        }

                        // This call passes true with the full description and image list, unlike
                        // the location callback's coordinate-only call with false.
                        mBinding.baseInfoComFooter.setData(new double[]{lat, lon}, descrip, url, true);

                        String thumbnail = houseLeaseDetailVO.getThumbnail();
                        // The thumbnail slot is filled only when the record has one.
                        if (!TextUtils.isEmpty(thumbnail)) {
                            ArrayList<String> tmpur = new ArrayList<>();
                            tmpur.add(thumbnail);
                            mBinding.baseInfoComFooter.addThumbnail(tmpur);
                        }

                        // Passes the creation date and the finish time to the section.
                        mBinding.baseInfoComFooter.setDate(houseLeaseDetailVO.getCtDate(), houseLeaseDetailVO.getFinishTime());

                        String depositAmount = houseLeaseDetailVO.getDepositAmount();
                        mBinding.baseInfoComFooter.setPrice(depositAmount);
                    }
                    // The success layout is shown even when the detail object is null; then only
                    // the lists and the realtor have been applied.
                    mStatusLayoutManager.showSuccessLayout();
                } else {
                    mStatusLayoutManager.showEmptyLayout();
                }
            }
        }, false);
    }

    /**
     * Any result that carries data is uploaded in a single request, one File per selected path.
     * The request code then decides where the returned URLs go; codes other than 999 and
     * RC_CHOOSE_PHOTO upload but discard the URLs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);
            //去创建文件
            List<File> files = new LinkedList<>();
            for (String path : list) {
                files.add(new File(path));
            }

            enqueue(ObservableUtils.createUpLoadFile(files, mContext),
                    new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>()
                    {
                        @Override
                        public void onFailure(Throwable throwable, ResponseBean<FileUrlEntity> responseBody)
                        {
                            ToastUtil.show(responseBody.getMsg());
                        }

                        @Override
                        public void onSuccess(ResponseBean<FileUrlEntity> responseBody)
                        {
                            FileUrlEntity url = responseBody.getData();
                            if (url != null) {
                                LinkedList<String> list = url.getUrl();
                                // 999 is the code set by "add_thumbnail", so these URLs fill the
                                // single thumbnail slot.
                                if (requestCode == 999) { // thumbnail
                                    mBinding.baseInfoComFooter.addThumbnail(new ArrayList<>(list));
                                } else if (requestCode == Constants.KEYS.RC_CHOOSE_PHOTO) {// pic
                                    mBinding.baseInfoComFooter.addData(new ArrayList<>(list));
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Handles results from two children: PersonFragment returns a RealtorBean under "data", and
     * the search screen returns a position under "latLng" only when result code 12354 is set.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data)
    {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == PersonFragment.RESULT) {
                RealtorBean serializable = (RealtorBean) data.getSerializable("data");
                if (serializable != null) {
                    mBinding.mHeaderView.setPerson(serializable.getRealName(), serializable.getAvatar());
                    // The realtor id is updated together with the header display, so publish and
                    // commit see the new choice.
                    mRealtorId = serializable.getId();
                }
            }
            if (requestCode == 222 && resultCode == 12354) {
                double[] latLng = data.getDoubleArray("latLng");
                // Only the coordinates are replaced; description and images stay as they are.
                mBinding.baseInfoComFooter.setData(latLng, null, null, false);
            }
        }
    }

    @Override
    protected String getTitle()
    {
        return ResourceUtil.getString(R.string.rentalandsalescenter_rental_title);
    }

    /**
     * Checks and gathers each section in screen order, stopping at the first section with an
     * error. The form is saved as a draft when isPublish is false and published when isPublish is
     * true. Each getData call depends on that section's verification having passed first.
     */
    private void commit(boolean isPublish)
    {
        // header
        String headerComError = mBinding.mHeaderView.verification();
        if (!TextUtils.isEmpty(headerComError)) {
            ToastUtil.show(headerComError);
            return;
        }
        // Name and phone are read only after the header has passed verification.
        String personName = mBinding.mHeaderView.getName();
        String personPhone = mBinding.mHeaderView.getPhone();

        //------ base info header --------
        String headerLayoutError = mBinding.baseInfoHeader.verification();
        if (!TextUtils.isEmpty(headerLayoutError)) {
            ToastUtil.show(headerLayoutError);
            return;
        }

        List<String> header = mBinding.baseInfoHeader.getData();
        String title = header.get(0);
        // The top flag is true only when the shown text maps to id 1 in the top list.
        boolean istop = KeyValueUtils.getId(mBaseViewModel.mIsTop.getValue(), header.get(1)) == 1;
        int leaseType = KeyValueUtils.getId(mBaseViewModel.mLeaseTypeList.getValue(), header.get(2));
        int sexLimit = 0;
        // For any lease type other than 1 the header has no fourth entry, so sexLimit is sent as
        // 0.
        if (leaseType == 1) {
            sexLimit = KeyValueUtils.getId(mBaseViewModel.mSexLimitList.getValue(), header.get(3));
        }

        //------ base info --------

        String error = mBinding.baseInfo.verification();
        if (!TextUtils.isEmpty(error)) {
            // The decoration field reports its error as the key "other", which is shown as a
            // readable prompt instead.
            if (error.equals("other")) {
                ToastUtil.show("请选择装修程度");
            } else {
                ToastUtil.show(error);
            }
            return;
        }

        List<String> baseOption = mBinding.baseInfo.getData();
        String area = baseOption.get(0);
        String square = baseOption.get(1);
        // The region id comes from the area dialog's last selection, seeded by loadData, not from
        // the text at index 2.
        int areaId = mAreaPickerDialog.getLastId();
        // Floor and total floor must be numeric strings here, or parseInt throws before anything
        // is sent.
        int floor = Integer.parseInt(baseOption.get(3));
        int floorTotal = Integer.parseInt(baseOption.get(4));
        int orientation = KeyValueUtils.getId(mBaseViewModel.mOrientationList.getValue(), baseOption.get(5));
        String type = baseOption.get(6);
        // These pick the same character positions as the room layout string, so "2室1厅1卫" gives
        // chamber 2, hall 1 and bathroom 1.
        String chamber = type.substring(0, 1);
        String hall = type.substring(2, 3);
        String bathroom = type.substring(4, 5);
        int decorateType = KeyValueUtils.getId(mBaseViewModel.mDecorateTypeList.getValue(), baseOption.get(7));
        String buildingNum = baseOption.get(8);
        String unitNum = baseOption.get(9);
        String roomNum = baseOption.get(10);

        //------ base info footer --------

        String footError = mBinding.baseInfoFooter.verification();
        if (!TextUtils.isEmpty(footError)) {
            ToastUtil.show(footError);
            return;
        }

        List<String> footOption = mBinding.baseInfoFooter.getData();
        String rentAmount = footOption.get(0);
        // The pay type name at index 1 is mapped back to its id; support at index 2 is sent as the
        // footer gives it.
        int payType = KeyValueUtils.getId(mBaseViewModel.mPayTypeList.getValue(), footOption.get(1));
        String support = footOption.get(2);

        //------ base info footer com --------

        String error1 = mBinding.baseInfoComFooter.verification();
        if (!TextUtils.isEmpty(error1)) {
            ToastUtil.show(error1);
            return;
        }

        String description = mBinding.baseInfoComFooter.getDesc();
        double[] latLng = mBinding.baseInfoComFooter.getLatLng();
        // getLatLng must return an array of at least two values: latitude first, then longitude.
        double lat = latLng[0];
        double lon = latLng[1];
        ArrayList<String> imageList = mBinding.baseInfoComFooter.getImageList();
        ArrayList<String> thumbnail = mBinding.baseInfoComFooter.getThumbnail();
        // The community id comes from the shared community service, not from the form.
        int communityId = ServiceFactory.getInstance().getCommunityService().getCommunityId();

        int id = mId;
        int realtorId = mRealtorId;
        String mDepositAmount = mBinding.baseInfoComFooter.getPrice();

        // The body mixes ids and raw text: the layout counts go as strings, and thumbnail takes
        // the first thumbnail URL, so at least one must exist once verification has passed. id is
        // 0 for a new form that never loaded a record id.
        RequestBody params = ParamsBuilder.builder().put("title", title)
                .put("realtorId", realtorId)
                .put("isTop", istop)
                .put("isPublish", isPublish)
                .put("thumbnail", thumbnail.get(0))
                .put("depositAmount", mDepositAmount)
                .put("areaId", areaId)
                .put("bathroomNum", bathroom)
                .put("building", buildingNum)
                .put("chamberNum", chamber)
                .put("communityId", communityId)
                .put("communityName", area)
                .put("customName", personName)
                .put("customPhone", personPhone)
                .put("decorateType", decorateType)
                .put("description", description)
                .put("floor", floor)
                .put("floorTotal", floorTotal)
                .put("hallNum", hall)
                .put("houseArea", square)
                .put("id", id)
                .put("imageList", imageList)
                .put("lat", lat)
                .put("leaseType", leaseType)
                .put("lon", lon)
                .put("orientation", orientation)
                .put("payType", payType)
                .put("rentAmount", rentAmount)
                .put("room", roomNum)
                .put("sexLimit", sexLimit)
                .put("support", support)
                .put("unit", unitNum).buildBody();

        // A failure only shows the server message and leaves the form open for another try.
        enqueue(getApi(RentalAndSalesApi.class).saveRental(params), new NetWorkDelegate.BaseEnqueueCall<Integer>()
        {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<Integer> responseBody)
            {
                LogUtil.e("");
                ToastUtil.show(responseBody.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<Integer> responseBody)
            {
                // Publishing shows its own success text; a draft save shows the resource tip.
                TipsDialog tipCompleteDialog = new TipsDialog(mContext);
                String tips = ResourceUtil.getString(R.string.rentalandsalescenter_dialog_tip);
                tipCompleteDialog.setTip(isPublish ? "发布成功!" : tips);
                // When the dialog is dismissed, any HouseFragment in the stack is refreshed before
                // this screen is popped, so the list shows the saved record.
                tipCompleteDialog.setDismiss(() -> {
                    HouseFragment houseFragment = findFragment(HouseFragment.class);
                    if (houseFragment != null) {
                        houseFragment.onRefresh();
                    }
                    _mActivity.onBackPressedSupport();
                });
                tipCompleteDialog.show();
            }
        });
    }

    /**
     * The map view inside the footer follows this fragment's resume; it is null-checked because
     * getMapView may return null.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        TextureMapView mMapView = mBinding.baseInfoComFooter.getMapView();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    /**
     * Pauses the map view alongside the fragment, with the same null check as onResume.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        TextureMapView mMapView = mBinding.baseInfoComFooter.getMapView();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * Stops and unregisters location only if it was started, and nulls the service so this cannot
     * run twice. The map's location layer is turned off and the map destroyed before super tears
     * down the view.
     */
    @Override
    public void onDestroyView()
    {
        if (mLocationService != null) {

            mLocationService.stop();
            mLocationService.unregisterListener(mLocationListener);
            mLocationService = null;
        }

        mBinding.baseInfoComFooter.getMapView().getMap().setMyLocationEnabled(false);
        mBinding.baseInfoComFooter.getMapView().onDestroy();
        super.onDestroyView();
    }
}
