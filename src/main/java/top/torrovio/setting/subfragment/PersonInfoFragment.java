/*
 * Shows and edits the signed-in user's profile: name, sex, phone, remark and avatar. loadData
 * first shows the profile cached in the account service, then fetches a fresh copy; setUserInfo
 * writes any received profile back to that service and fills the views. Name, phone and remark are
 * edited in child fragments whose results arrive in onFragmentResult, while sex picks and new
 * avatars go straight to editUserInfo. Avatars run through activity results: gallery (1) or camera
 * (2) leads to a 200 by 200 crop (3), whose file is uploaded and whose first returned URL is
 * saved.
 */
package top.torrovio.setting.subfragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.Arrays;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.foundation.datasource.network.api.FoundationApi;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.BottomChooseView;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.api.SettingApi;
import top.torrovio.setting.databinding.SettingPersonInfoBinding;
import top.torrovio.setting.viewmodel.PersonInfoViewModel;

/**
 * 个人信息.
 *
 */
public class PersonInfoFragment extends BaseSupportFragment<SettingPersonInfoBinding, PersonInfoViewModel> {
    /**
     * Created on each avatar tap before any camera or gallery intent starts, and read again in
     * onActivityResult for the camera file, the crop file and their cleanup.
     */
    private BGAPhotoHelper mPhotoHelper;

    public static PersonInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        PersonInfoFragment fragment = new PersonInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_person_info;
    }

    @Override
    protected int getVariable() {
        return BR.PersonInfoFragmentVM;
    }

    @Override
    protected PersonInfoViewModel getModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);
    }

    @Override
    protected void setupUI() {
        //修改姓名，性别，备注，手机

        mBinding.settingChangeName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The name and phone screens share request code 8; onFragmentResult tells them
                // apart by result codes 1001 and 1003, not by request code.
                startForResult(ChangeNicknameFragment.newInstance(), 8);
            }
        });

        mBinding.settingSexChoose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BottomChooseView chooseView = new BottomChooseView(mContext);
                chooseView.init(Arrays.asList(ResourceUtil.getString(R.string.foundation_male), ResourceUtil.getString(R.string.foundation_female)));
                chooseView.setClickCall(position -> {
                    // position follows the init list: 0 is male and sends sex 1, any other
                    // position sends sex 2, with avatar and realName sent as empty strings.
                    if (position == 0) {
                        editUserInfo("", "", 1);
                    } else {
                        editUserInfo("", "", 2);
                    }
                });
                chooseView.show();
            }
        });

        mBinding.phone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startForResult(InputPhoneFragment.newInstance(), 8);
            }
        });

        mBinding.settingRemark.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startForResult(RemarkFragment.newInstance(), 9);
            }
        });

        // 选择图片
        mBinding.settingAvatarName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Camera shots are kept under a .SmartPlus folder at the external storage root.
                File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
                mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
                BottomChooseView chooseView = new BottomChooseView(mContext);
                chooseView.init(Arrays.asList(ResourceUtil.getString(R.string.setting_camera), ResourceUtil.getString(R.string.setting_album)));
                chooseView.setClickCall(position -> {
                    if (position == 0) {
                        // Asks for camera permission; once granted, the capture intent starts with
                        // request code 2, and if it cannot start a toast is shown instead of
                        // letting the exception escape.
                        String[] permission = {Manifest.permission.CAMERA};
                        AndPermission.with(mContext)
                                .runtime()
                                .permission(permission)
                                .onGranted(permissions -> {
                                    try {
                                        startActivityForResult(mPhotoHelper.getTakePhotoIntent(), 2);
                                    } catch (Exception e) {
                                        ToastUtil.show(ResourceUtil.getString(R.string.setting_unavailable_camera));
                                    }
                                })
                                .onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity))
                                .start();
                    } else {
                        // The gallery path asks for external storage write permission, and its
                        // result returns with request code 1.
                        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        AndPermission.with(mContext)
                                .runtime()
                                .permission(permission)
                                .onGranted(permissions -> {
                                    // 去选择照片
                                    startActivityForResult(mPhotoHelper.getChooseSystemGalleryIntent(), 1);
                                })
                                .onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity))
                                .start();
                    }
                });
                chooseView.show();

            }
        });
    }

    @Override
    protected void loadData() {
        // The cached profile fills the views before the network reply arrives; a null cached
        // entity is skipped by setUserInfo.
        UserInfoEntity userInfoEntity = ServiceFactory.getInstance().getAccountService().getUserInfoEntity();
        setUserInfo(userInfoEntity);
        enqueue(getApi(FoundationApi.class).getUserInfo(), new NetWorkDelegate.BaseEnqueueCall<UserInfoEntity>() {
            @Override
            public void onFailure(Throwable e, ResponseBean<UserInfoEntity> bean) {
                ToastUtil.show(bean.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<UserInfoEntity> bean) {
                // A successful response without data keeps the values already shown and displays
                // the server message.
                if (bean.getData() != null) {
                    setUserInfo(bean.getData());
                } else {
                    ToastUtil.show(bean.getMsg());
                }
            }
        });
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.setting_person);
    }

    /**
     * All three fields are sent every time; callers pass empty strings and a sex of -1 for what
     * they are not changing, so a sex pick sends ("", "", 1) and an avatar upload sends (url, "",
     * -1).
     */
    private void editUserInfo(String avatar, String realName, int sex) {
        RequestBody body = ParamsBuilder.builder()
                .put("avatar", avatar)
                .put("realName", realName)
                .put("sex", sex)
                .buildBody();

        enqueue(getApi(SettingApi.class).editUserInfo(body), new NetWorkDelegate.BaseEnqueueCall<UserInfoEntity>() {
            @Override
            public void onSuccess(ResponseBean<UserInfoEntity> bean) {
                // Shows and caches the returned profile through setUserInfo, then sets 0 on the
                // constant service's user-info status so its observers are notified; a failure
                // does nothing.
                setUserInfo(bean.getData());
                ServiceFactory.getInstance().getConstantService().getStatus4UserInfo().setValue(0);
            }

            @Override
            public void onFailure(Throwable e, ResponseBean<UserInfoEntity> bean) {
            }
        });
    }

    private void setUserInfo(UserInfoEntity entity) {
        // Null input returns before the cache or any view is touched.
        if (entity == null) {
            return;
        }
        // set 给用户表
        ServiceFactory.getInstance().getAccountService().setUserInfoEntity(entity);
        mBinding.settingSexChoose.setRightString(entity.getSexStr());
        mBinding.settingChangeName.setRightString(entity.getName());
        GlideImgManager.loadRoundImage(mContext, entity.getAvatar(), mBinding.settingAvatar, R.drawable.foundation_default_avatar, R.drawable.foundation_default_avatar);

        // 备注
        if (!TextUtils.isEmpty(entity.getRemark())) {
            mBinding.remarkContent.setText(entity.getRemark());
            mBinding.remarkContent.setGravity(Gravity.LEFT);
        }

        // 手机号
        if (!TextUtils.isEmpty(entity.getMobile())) {
            mBinding.phone.setRightString(entity.getMobile());
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The result code picks the field: 1001 carries "name", 1002 "remark" and 1003 "phone"; a
        // null Bundle or an empty value changes nothing. Only the views are updated here, not the
        // cached profile.
        if (data != null) {
            if (resultCode == 1001) {
                String name = data.getString("name");
                if (!TextUtils.isEmpty(name)) {
                    mBinding.settingChangeName.setRightString(name);
                }
            } else if (resultCode == 1002) {
                String remark = data.getString("remark");
                if (!TextUtils.isEmpty(remark)) {
                    mBinding.remarkContent.setText(remark);
                    mBinding.remarkContent.setGravity(Gravity.LEFT);
                }
            } else if (resultCode == 1003) {
                String phone = data.getString("phone");
                if (!TextUtils.isEmpty(phone)) {
                    mBinding.phone.setRightString(phone);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                try {
                    // Gallery pick: the picked Uri is turned into a file path and cropped to 200
                    // by 200 under request code 3; if the crop cannot start, the crop file is
                    // deleted and a not-supported message is shown.
                    startActivityForResult(mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(data.getData()), 200, 200), 3);
                } catch (Exception e) {
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(top.torrovio.setting.R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == 2) {
                try {
                    // Camera shot: crops the file the helper saved; if that fails, both the camera
                    // and crop files are deleted.
                    startActivityForResult(mPhotoHelper.getCropIntent(mPhotoHelper.getCameraFilePath(), 200, 200), 3);
                } catch (Exception e) {
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(top.torrovio.setting.R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == 3) {
                // Uploads the cropped file; only the first URL in the response becomes the avatar,
                // and a missing or empty URL list shows the server message instead.
                String url = mPhotoHelper.getCropFilePath();
                enqueue(ObservableUtils.createUpLoadFile(new File(url)), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                    @Override
                    public void onSuccess(ResponseBean<FileUrlEntity> bean) {
                        if (bean.getData() != null && !ObjectUtils.isEmpty(bean.getData().getUrl())) {
                            editUserInfo(bean.getData().getUrl().get(0), "", -1);
                        } else {
                            ToastUtil.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, ResponseBean<FileUrlEntity> bean) {
                        ToastUtil.show(bean.getMsg());
                    }
                });
            }
        } else {
            // A cancelled crop deletes both the camera file and the crop file.
            if (requestCode == 3) {
                mPhotoHelper.deleteCameraFile();
                mPhotoHelper.deleteCropFile();
            }
        }
    }

}
