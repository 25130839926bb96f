/*
 * Lets the user file a repair record for one device. Two toggles (left and right) switch between
 * deal type 2 and deal type 3, and mCurrentType both controls which inputs are visible and is sent
 * as dealType. A camera shot is uploaded right away, and the returned URLs are added to the
 * nine-photo grid, so the grid holds server URLs that are later sent as imgList. A repair person
 * can be picked on RepairPeoplePage through startForResult and comes back in onFragmentResult.
 * Commit validates the form, builds a RequestBody and posts it through EquipmentApi.repair,
 * closing the page on success.
 */
package top.torrovio.equipment.subfragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentRepairPageBinding;
import top.torrovio.equipment.entity.RepairPeopleEntity;
import top.torrovio.equipment.viewmodel.RepairPageViewModel;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.NetworkUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class RepairPage extends BaseSupportFragment<EquipmentRepairPageBinding, RepairPageViewModel> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Starts at 2, so resetOthers(2) returns early until type 3 has been chosen once; the first
     * visible state therefore comes from the layout itself.
     */
    private int mCurrentType = 2;

    /**
     * Filled from the arguments in setupUI and sent unchanged as deviceId in the commit body.
     */
    private int deviceId;

    /**
     * Recreated on every permission grant in choicePhotoWrapper; onActivityResult reads the camera
     * file path back from this same instance.
     */
    private BGAPhotoHelper mPhotoHelper;

    /**
     * Stores the id under "deviceId", the same key setupUI reads back.
     */
    public static RepairPage newInstance(int deviceId) {
        Bundle args = new Bundle();
        args.putInt("deviceId", deviceId);

        RepairPage fragment = new RepairPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_repair_page;
    }

    @Override
    protected int getVariable() {
        return BR.RepairPageVM;
    }

    @Override
    protected RepairPageViewModel getModel() {
        return ViewModelProviders.of(this).get(RepairPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        deviceId = ResourceUtil.getBundleInt(getArguments(), "deviceId");
        // Left selects deal type 2 and right selects deal type 3; these are the only two values
        // resetOthers is called with.
        mBinding.left.setOnClickListener(view -> resetOthers(2));
        mBinding.right.setOnClickListener(view -> resetOthers(3));
        mBinding.commitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Checks run in order: description, then photos. The first one that fails shows a
                // toast and returns, so no request is built. With either type 2 or type 3, an
                // empty des blocks submission.
                if (mCurrentType == 2 && TextUtils.isEmpty(mBinding.des.getValue())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.equipment_excrption_des));
                    return;
                }

                if (mCurrentType == 3 && TextUtils.isEmpty(mBinding.des.getValue())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.equipment_excrption_des));
                    return;
                }

                // At least one uploaded image URL must be in the grid before anything is sent.
                if (ObjectUtils.isEmpty(mBinding.photoPicker.getData())) {
                    ToastUtil.show("需要上传图片");
                    return;
                }

                // dealResult is read from desSelf even when type 3 has hidden that field.
                // repairUserId falls back to -1 when no person has been picked.
                RequestBody requestBody = ParamsBuilder.builder().put("dealResult", mBinding.desSelf.getValue())
                        .put("dealType", mCurrentType)
                        .put("deviceId", deviceId)
                        .put("exceptionDescription", mBinding.des.getValue())
                        .put("imgList", mBinding.photoPicker.getData())
                        .put("repairUserId", mBaseViewModel.getRepairPerson() == null ? -1 : mBaseViewModel.getRepairPerson().getUserId())
                        .buildBody();

                // Connectivity is checked before enqueueing; when offline only a toast is shown
                // and the form is kept.
                if (NetworkUtil.isNetWorkable(mContext)) {
                    enqueue(getApi(EquipmentApi.class).repair(requestBody), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> objectResponseBean) {
                            ToastUtil.show(objectResponseBean.getMsg());
                            // After a successful submit the page pops itself off the stack.
                            _mActivity.onBackPressedSupport();
                        }

                        @Override
                        public void onFailure(Throwable throwable, ResponseBean<Object> objectResponseBean) {
                            // A failure only shows the server message, so the form stays filled
                            // and the user can commit again.
                            ToastUtil.show(objectResponseBean.getMsg());
                        }
                    });
                } else {
                    ToastUtil.show(ResourceUtil.getString(R.string.equipment_net_can_not_work));
                }
            }
        });

        // Routes add and delete taps on the grid to the Delegate methods below.
        mBinding.photoPicker.setDelegate(this);
        mBinding.selectHandler.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The chosen person is returned under RepairPeoplePage.CODE and handled in
                // onFragmentResult.
                startForResult(RepairPeoplePage.newInstance(), RepairPeoplePage.CODE);
            }
        });
        mBinding.des.setHint(R.string.equipment_des_tips);
        mBinding.desSelf.setHint(R.string.equipment_des_self_tips);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.equipment_device_repair);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Does nothing when the type is unchanged. Otherwise it flips the toggle highlight and shows
     * desSelf with its divider only for type 2.
     */
    private void resetOthers(int type) {
        if (mCurrentType == type) {
            return;
        }

        if (type == 2) {
            mBinding.left.setSelect();
            mBinding.right.setUnSelect();
            mBinding.desSelf.setVisibility(View.VISIBLE);
            mBinding.desSelfDivider.setVisibility(View.VISIBLE);
            // Type 2 hides handlerGroup; type 3 shows it again.
            mBinding.handlerGroup.setVisibility(View.GONE);
        } else if (type == 3) {
            mBinding.left.setUnSelect();
            mBinding.right.setSelect();
            mBinding.desSelf.setVisibility(View.GONE);
            mBinding.desSelfDivider.setVisibility(View.GONE);
            mBinding.handlerGroup.setVisibility(View.VISIBLE);
        }

        // Set last, so mCurrentType always matches the views that were just updated.
        mCurrentType = type;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results from other requests, or a result with no data, are ignored.
        if (requestCode == RepairPeoplePage.CODE && data != null) {
            // Reads back the entity that RepairPeoplePage put into its result bundle.
            RepairPeopleEntity entity = (RepairPeopleEntity) data.getSerializable("key_serializable");
            // Keeps the pick in the view model's mCurrent; the commit step obtains the person
            // through getRepairPerson.
            mBaseViewModel.mCurrent.setValue(entity);
            mBinding.selectHandler.setText(entity.getUserName());
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The add tile opens the camera flow rather than a gallery.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing an item drops its URL from the grid data, so it is left out of imgList on
        // commit.
        bgaSortableNinePhotoLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Asks for storage and camera permissions. On grant it builds a photo helper rooted at
     * ".SmartPlus" under external storage and launches the camera; on denial it shows the
     * permission dialog.
     */
    private void choicePhotoWrapper() {
        final String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        AndPermission.with(this)
                .runtime()
                .permission(permission)
                .onGranted(permissions -> {
                    File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
                    mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
                    Intent photoPickerIntent = null;
                    try {
                        photoPickerIntent = mPhotoHelper.getTakePhotoIntent();
                        // Request code 2 must match the case 2 branch in onActivityResult.
                        startActivityForResult(photoPickerIntent, 2);
                    } catch (Exception e) {
                        // Any failure to build or launch the camera intent is reported with a
                        // toast instead of being thrown.
                        BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo);
                    }
                })
                .onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity)).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    // Only the single camera file path is wrapped, and only element 0 is uploaded.
                    ArrayList<String> files = new ArrayList(Collections.singletonList(mPhotoHelper.getCameraFilePath()));
                    enqueue(ObservableUtils.createUpLoadFile(new File(files.get(0)), Constants.FilePathType.IMAGE, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {

                        @Override
                        public void onSuccess(ResponseBean<FileUrlEntity> responseBean) {
                            ToastUtil.show(responseBean.getMsg());
                            FileUrlEntity entity = responseBean.getData();
                            // Only a non-null, non-empty URL list is appended to the grid; the
                            // toast is shown either way.
                            if (entity != null && entity.getUrl() != null && entity.getUrl().size() > 0) {
                                ArrayList<String> strings = new ArrayList<>(responseBean.getData().getUrl());
                                mBinding.photoPicker.addMoreData(strings);
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable, ResponseBean<FileUrlEntity> responseBean) {
                            ToastUtil.show(responseBean.getMsg());
                        }
                    });
                }
                break;
        }
    }
}
