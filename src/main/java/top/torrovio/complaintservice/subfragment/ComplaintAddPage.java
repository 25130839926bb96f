/*
 * A complaint form fragment: the user picks a community, area, house and owner in that order, each
 * through a routed picker screen whose reply arrives in onFragmentResult, where the chosen ids go
 * into the view model and the names into the form. Photos are uploaded as soon as they are chosen,
 * so the photo grid holds server URLs. A recorded voice clip is uploaded the same way and its URL
 * kept in the view model's audioPath. The commit button checks the fields in picker order, posts
 * the view model ids and the field text to ComplaintApi.add, and on success hands result 111 with
 * needRefresh back to the previous screen and closes.
 */
package top.torrovio.complaintservice.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.complaintservice.BR;
import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.api.ComplaintApi;
import top.torrovio.complaintservice.databinding.ComplaintserviceAddPageBinding;
import top.torrovio.complaintservice.viewmodel.ComplaintAddPageViewModel;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.feature.community.entity.HouseEntity;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.audio.BetterViewAnimator;
import top.torrovio.foundation.widget.audio.VoiceHelper;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * Also serves as the photo grid's delegate, so taps on the add tile, the delete badge or a photo
 * in addPhotos call back into this fragment.
 */
public class ComplaintAddPage extends BaseSupportFragment<ComplaintserviceAddPageBinding, ComplaintAddPageViewModel> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Picker request codes: each is passed to navigation(_mActivity, code) and matched against
     * requestCode in onFragmentResult to tell which selection came back.
     */
    public static final int REQUEST_CODE = 2;
    public static final int REQUEST_AREA_CODE = 3;
    public static final int REQUEST_HOUSE_CODE = 4;
    public static final int REQUEST_OWNER_CODE = 5;
    public static final int REQUEST_COMPLAINT_TYPE = 6;

    /**
     * These codes belong to the photo picker and preview activities and are handled in
     * onActivityResult, not onFragmentResult.
     */
    private static final int RC_CHOOSE_PHOTO = 11;
    private static final int RC_PHOTO_PREVIEW = 21;

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static ComplaintAddPage newInstance() {

        Bundle args = new Bundle();
        ComplaintAddPage fragment = new ComplaintAddPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.complaintservice_add_page;
    }

    @Override
    protected int getVariable() {
        // Names the layout variable that the view model is bound to.
        return BR.RepairAddPageVM;
    }

    @Override
    protected ComplaintAddPageViewModel getModel() {
        // Scoped to this fragment, so selections kept in the view model's LiveData last as long as
        // the fragment does.
        return ViewModelProviders.of(this).get(ComplaintAddPageViewModel.class);
    }

    /**
     * Wires the four picker fields, the commit button, the voice recorder and the photo grid
     * delegate; each later picker only opens once the fields before it show text.
     */
    @Override
    protected void setupUI() {
        mBinding.community.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The community picker has no precondition and is where the cascade starts.
                ARouter.getInstance().build("/community/CommunityMainActivity").navigation(_mActivity, REQUEST_CODE);
            }
        });
        mBinding.area.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The check reads the field's displayed text, not the id; both are set together in
                // onFragmentResult, so a non-empty label means cId holds a value for the unboxing
                // in withInt below.
                if (TextUtils.isEmpty(mBinding.community.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_community_first));
                    return;
                }
                // currentId sends the area already chosen, or 0 when areaId has no value yet.
                ARouter.getInstance().build("/community/CommunityMainActivity")
                    .withInt("communityId", mBaseViewModel.cId.getValue())
                    .withString("fragment", "SelectAreaFragment")
                    .withInt("currentId", mBaseViewModel.areaId.getValue() == null ? 0 : mBaseViewModel.areaId.getValue())
                    .navigation(_mActivity, REQUEST_AREA_CODE);
            }
        });
        mBinding.estate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(mBinding.community.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_community_first));
                    return;
                }

                if (TextUtils.isEmpty(mBinding.area.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_area_first));
                    return;
                }
                // The house picker is limited by the community id and by the idPath stored from
                // the area picker's reply.
                ARouter.getInstance().build("/community/CommunityMainActivity")
                    .withInt("communityId", mBaseViewModel.cId.getValue())
                    .withString("idPath", mBaseViewModel.idPath.getValue())
                    .withString("fragment", "SelectHouseFragment")
                    .navigation(_mActivity, REQUEST_HOUSE_CODE);
            }
        });
        mBinding.owner.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(mBinding.community.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_community_first));
                    return;
                }

                if (TextUtils.isEmpty(mBinding.area.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_area_first));
                    return;
                }

                if (TextUtils.isEmpty(mBinding.estate.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_house_first));
                    return;
                }
                // The owner picker needs only the house id stored from the house picker's reply.
                ARouter.getInstance().build("/community/CommunityMainActivity")
                    .withInt("houseId", mBaseViewModel.houseId.getValue())
                    .withString("fragment", "SelectOwnerFragment")
                    .navigation(_mActivity, REQUEST_OWNER_CODE);
            }
        });
        mBinding.commitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in picker order, then contact name, phone and description; the first
                // empty field shows its toast and stops the submit.
                if (TextUtils.isEmpty(mBinding.community.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_community_first));
                    return;
                }

                if (TextUtils.isEmpty(mBinding.area.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_area_first));
                    return;
                }

                if (TextUtils.isEmpty(mBinding.estate.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_house_first));
                    return;
                }

                if (TextUtils.isEmpty(mBinding.peopleValue.getText().toString())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_people_first));
                    return;
                }

                // Emptiness is tested with getPhoneText, while the request body below uses
                // getPhone.
                if (TextUtils.isEmpty(mBinding.peoplePhoneValue.getPhoneText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_phone_first));
                    return;
                }

                if (TextUtils.isEmpty(mBinding.des.getText().toString())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_des_first));
                    return;
                }
                // The company comes from the logged-in account, not from the form.
                int companyId = ServiceFactory.getInstance().getAccountService().getCompanyId();
                // audioPath has no value unless a recording was uploaded, and the owner is not one
                // of the checked fields, so communityUserId may also be unset. imageList holds the
                // URLs returned by the photo uploads.
                RequestBody body = ParamsBuilder.builder()
                    .put("audioPath", mBaseViewModel.audioPath.getValue())
                    .put("communityId", mBaseViewModel.cId.getValue())
                    .put("communityUserId", mBaseViewModel.ownerId.getValue())
                    .put("companyId", companyId)
                    .put("houseId", mBaseViewModel.houseId.getValue())
                    .put("imageList", mBinding.addPhotos.getData())
                    .put("linkman", mBinding.peopleValue.getText().toString())
                    .put("phone", mBinding.peoplePhoneValue.getPhone())
                    .put("complaintDesc", mBinding.des.getText().toString())
                    .put("type", 1)
                    .buildBody();
                // On failure the server's message is shown and the form stays open, so the user
                // can resubmit.
                enqueue(getApi(ComplaintApi.class).add(body), new NetWorkDelegate.BaseEnqueueCall<Object>() {

                    @Override
                    public void onFailure(Throwable inThrowable, ResponseBean<Object> responseBean) {
                        ToastUtil.show(responseBean.getMsg());
                    }

                    @Override
                    public void onSuccess(ResponseBean<Object> stringResponseBean) {
                        ToastUtil.show(stringResponseBean.getMsg());
                        // Result code 111 with needRefresh true is handed to the previous fragment
                        // before the activity's back handling closes this page.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("needRefresh", true);
                        setFragmentResult(111, bundle);
                        _mActivity.onBackPressedSupport();
                    }
                });
            }
        });

        // The recorder reports each stage through these callbacks, and each one moves the
        // recordMask overlay into the matching state.
        mBinding.voiceLayout.startRecording("manager_repair_type", new BetterViewAnimator.RecordCallback() {
            @Override
            public void show() {
                mBinding.recordMask.show();
            }

            @Override
            public void startRecording() {
                mBinding.recordMask.setRecording();
            }

            @Override
            public void recording(double decibel) {
                // The decibel level arrives as a double and is cast to float for the overlay.
                mBinding.recordMask.startRecording((float) decibel);
            }

            @Override
            public void releaseToCancel() {
                mBinding.recordMask.setReleaseToCancel();
            }

            @Override
            public void recordFailed() {
                // The failure state stays visible for 500 ms before the overlay hides.
                mBinding.recordMask.setRecordFailed();
                mBinding.recordMask.postDelayed(() -> {
                    mBinding.recordMask.hide();
                }, 500);
            }

            @Override
            public void hide() {
                // The overlay hides at once, but stopRecord runs only after a 500 ms delay.
                mBinding.recordMask.hide();
                mBinding.recordMask.postDelayed(() -> {
                    VoiceHelper.getInstance().stopRecord();
                }, 500);
            }

            @Override
            public void onSuccess(File file, double time) {
                // The finished clip is uploaded right away; only the first returned URL is kept,
                // and it replaces any earlier clip's URL.
                enqueue(ObservableUtils.createUpLoadFile(file), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                    @Override
                    public void onSuccess(ResponseBean<FileUrlEntity> response) {
                        if (response.getData() != null) {
                            // A response with no data leaves audioPath as it was.
                            mBaseViewModel.audioPath.setValue(response.getData().getUrl().getFirst());
                        }
                    }

                    @Override
                    public void onFailure(Throwable inThrowable, ResponseBean<FileUrlEntity> responseBean) {
                        ToastUtil.show(responseBean.getMsg());
                    }
                });
            }

            @Override
            public void rationale() {
                // When the recorder asks for a rationale, the microphone permission flow below is
                // started.
                checkAudioRecordPermission();
            }
        });
        mBinding.addPhotos.setDelegate(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.complaintservice_add_new);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        // Photo picking always goes through the permission check first.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Removes only the grid item at that index; the upload already done is left as it is.
        mBinding.addPhotos.removeItem(i);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // The grid's list is passed as both the preview and the selected photos, so the user can
        // deselect photos there; the result replaces the grid in onActivityResult.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(_mActivity)
            .previewPhotos(arrayList)
            .selectedPhotos(arrayList)
            .maxChooseCount(mBinding.addPhotos.getMaxItemCount())
            .currentPosition(i)
            .isFromTakePhoto(false)
            .build(), RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    /**
     * Asks for the microphone group. The rationale dialog's left button cancels the request and
     * its right button continues it. Once granted, only a toast is shown, so the user has to start
     * recording again.
     */
    private void checkAudioRecordPermission() {
        AndPermission.with(_mActivity)
            .runtime()
            .permission(Permission.Group.MICROPHONE)
            .rationale((context, data, executor) -> {
                MyDialog dialog = new MyDialog(_mActivity);
                dialog.setContent(getString(R.string.foundation_record_check))
                    .setLeftText(getString(R.string.foundation_cancel))
                    .setRightText(getString(R.string.foundation_determine))
                    .setBottomListener(new MyDialog.OnClickBottomListener() {
                        @Override
                        public void onLeftClick() {
                            executor.cancel();
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            executor.execute();
                            dialog.dismiss();
                        }
                    });
                dialog.show();
            })
            .onGranted(permissions -> {
                ToastUtil.show(getString(R.string.foundation_check_audio_success));
            })
            .onDenied(permissions -> {
                PermissionDialog.permissionDialog(permissions, _mActivity);
            })
            .start();
    }

    /**
     * Needs storage and camera permissions. Camera shots are written to a ".SmartPlus" folder at
     * the root of external storage. The picker may add only the free slots: with a maximum of 9
     * and 4 photos present, maxChooseCount is 9 - 4 = 5.
     */
    private void choicePhotoWrapper() {
        String[] perms = {Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA};
        AndPermission.with(this)
            .runtime()
            .permission(perms)
            .onGranted(data -> {
                // 拍照后照⽚的存放的位置
                File downloadDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
                // 跳转到图⽚选择器
                startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
                    .cameraFileDir(downloadDir)
                    .maxChooseCount(mBinding.addPhotos.getMaxItemCount() - mBinding.addPhotos.getItemCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false) // 滚动列表时暂停加载图⽚
                    .build(), RC_CHOOSE_PHOTO);
            })
            .onDenied(data -> {
                PermissionDialog.permissionDialog(data, _mActivity);
            })
            .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the picker is closed without a choice, is ignored for both
        // request codes.
        if (null == data) {
            return;
        }
        if (requestCode == RC_CHOOSE_PHOTO) {
            // Local file paths are turned into Files and uploaded in one request, and the returned
            // URLs are added to the grid, not the local paths.
            ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);
            ArrayList<File> files = new ArrayList<>();
            for (String path : list) {
                files.add(new File(path));
            }
            enqueue(ObservableUtils.createUpLoadFile(files, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                @Override
                public void onSuccess(ResponseBean<FileUrlEntity> response) {
                    // A missing or empty URL list leaves the grid unchanged.
                    if (response.getData() != null && response.getData().getUrl() != null && response.getData().getUrl().size() > 0) {
                        ArrayList<String> temp = new ArrayList<>(response.getData().getUrl());
                        mBinding.addPhotos.addMoreData(temp);
                    }
                }

                @Override
                public void onFailure(Throwable inThrowable, ResponseBean<FileUrlEntity> responseBean) {
                    ToastUtil.show(responseBean.getMsg());
                }
            });
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // The preview's remaining selection replaces the whole grid, which drops any photo
            // deselected there.
            mBinding.addPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Only the community reply also checks resultCode (1111); the other replies are handled
        // whatever the result code.
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == 1111 && requestCode == REQUEST_CODE) {
                CommunityEntity.ListBean cBean = (CommunityEntity.ListBean) data.getSerializable("my_community");
                if (cBean != null) {
                    int tempId = cBean.getId();
                    // Picking the same community again changes nothing, so the area, house and
                    // owner chosen under it are kept.
                    if (mBaseViewModel.cId.getValue() == null || tempId != mBaseViewModel.cId.getValue()) {
                        mBaseViewModel.cId.setValue(tempId);
                        String cName = cBean.getName();
                        mBinding.community.setText(cName);
                        resetFirst();
                    }

                }
            }

            if (requestCode == REQUEST_AREA_CODE) {
                String areaName = data.getString("name");
                mBinding.area.setText(areaName);
                // A new area always clears the house and owner, even if the same area is picked
                // again.
                mBaseViewModel.areaId.setValue(data.getInt("id"));
                mBaseViewModel.idPath.setValue(data.getString("idPath"));
                resetSecond();
            }

            if (requestCode == REQUEST_HOUSE_CODE) {
                HouseEntity entity = (HouseEntity) data.getSerializable("entity");
                // The house reply arrives as a serialized HouseEntity under "entity".
                mBaseViewModel.houseId.setValue(entity.getId());
                mBinding.estate.setText(entity.getName());
                resetThird();
            }

            if (requestCode == REQUEST_OWNER_CODE) {
                // The owner reply also uses HouseEntity under "entity", and it fills the contact
                // name and phone, which the user can still edit before submitting.
                HouseEntity ownerEntity = (HouseEntity) data.getSerializable("entity");
                mBaseViewModel.ownerId.setValue(ownerEntity.getId());
                mBinding.owner.setText(ownerEntity.getName());
                mBinding.peopleValue.setText(ownerEntity.getName());
                // The phone field is cleared first and then set to the owner's phone.
                mBinding.peoplePhoneValue.setText("");
                mBinding.peoplePhoneValue.setText(ownerEntity.getPhone());
            }
        }

    }

    /**
     * A new community clears every field below it, along with the contact name and phone, and
     * resets the view model's matching state.
     */
    private void resetFirst() {
        mBinding.area.setText("");
        mBinding.estate.setText("");
        mBinding.owner.setText("");
        mBaseViewModel.resetFirst();
        mBinding.peopleValue.setText("");
        mBinding.peoplePhoneValue.setText("");
    }

    /**
     * A new area keeps the community but clears the house, owner, contact name and phone.
     */
    private void resetSecond() {
        mBinding.estate.setText("");
        mBinding.owner.setText("");
        mBaseViewModel.resetSecond();
        mBinding.peopleValue.setText("");
        mBinding.peoplePhoneValue.setText("");
    }

    /**
     * A new house keeps the community and area but clears the owner, contact name and phone.
     */
    private void resetThird() {
        mBinding.owner.setText("");
        mBaseViewModel.resetThird();
        mBinding.peopleValue.setText("");
        mBinding.peoplePhoneValue.setText("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the voice layout when the view is destroyed, once the superclass teardown has
        // run.
        mBinding.voiceLayout.release();
    }

}
