/*
 * Provides the form for filing a new repair request and posts it to the repair API. On load, the
 * init call fills the repair-kind grid, and it pre-fills the community when exactly one is
 * returned. Community, area, house and owner are chosen in a cascade through child pages. Each
 * later picker needs the earlier ones, and each new pick clears the fields below it in both the
 * views and the ViewModel. A voice note and photos are uploaded as soon as they are captured, so
 * only their server URLs are stored. On commit the entered fields are checked in a fixed order and
 * sent as one request body, and on success the page closes with a refresh flag.
 */
package top.torrovio.repairservice.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.adapter.SpaceItemDecoration;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.audio.BetterViewAnimator;
import top.torrovio.foundation.widget.audio.VoiceHelper;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceAddPageBinding;
import top.torrovio.repairservice.entity.InitEntity;
import top.torrovio.repairservice.entity.RepairAreaEntity;
import top.torrovio.repairservice.entity.RepairHouseEntity;
import top.torrovio.repairservice.viewmodel.RepairAddPageViewModel;

/**
 * <p>
 * 报修添加页面
 */
public class RepairAddPage extends BaseSupportFragment<RepairserviceAddPageBinding, RepairAddPageViewModel> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Request code for the community route; onFragmentResult accepts a community only when this
     * code comes back with result code 1111.
     */
    public static final int REQUEST_CODE = 2;
    /**
     * Fragment request codes passed to startForResult for the area, house and owner pickers, and
     * matched again in onFragmentResult.
     */
    public static final int REQUEST_AREA_CODE = 3;
    public static final int REQUEST_HOUSE_CODE = 4;
    public static final int REQUEST_OWNER_CODE = 5;

    /**
     * Activity request codes for the photo picker and its preview, handled in onActivityResult
     * rather than onFragmentResult.
     */
    private static final int RC_PHOTO_PREVIEW = 21;
    private static final int RC_CHOOSE_PHOTO = 11;

    /**
     * Holds the repair kinds from the init call; the single selected kind becomes repairKindId at
     * commit.
     */
    private RepairTypeAdapter mTypeAdapter;

    /**
     * The arguments bundle is empty, because all state comes from the init call and the pickers.
     */
    public static RepairAddPage newInstance() {
        Bundle bundle = new Bundle();
        RepairAddPage fragment = new RepairAddPage();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_add_page;
    }

    @Override
    protected int getVariable() {
        return BR.RepairAddPageVM;
    }

    @Override
    protected RepairAddPageViewModel getModel() {
        // Scoped to this fragment; the ViewModel's cId, areaId, idPath, houseId, ownerId and
        // audioPath hold the ids behind the visible text fields.
        return ViewModelProviders.of(this).get(RepairAddPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        // Starts empty; loadData replaces the list with the repair kinds once the init call
        // succeeds.
        mTypeAdapter = new RepairTypeAdapter(new ArrayList<>());
        mBinding.typeRecycler.setAdapter(mTypeAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mBinding.typeRecycler.setLayoutManager(gridLayoutManager);

        // The last argument, 4, matches the grid's span count of four columns.
        mBinding.typeRecycler.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dpToPx(4), DisplayUtil.dpToPx(6), 4));
        // A tap makes the tapped kind the only selected one; see notifyItem.
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> mTypeAdapter.notifyItem(position));

        mBinding.community.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The route is started with REQUEST_CODE, the same code onFragmentResult checks
                // for a returned community.
                ARouter.getInstance().build("/community/CommunityMainActivity").navigation(_mActivity, REQUEST_CODE);
            }
        });

        mBinding.area.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The gate checks the displayed text, not the ViewModel. The text is only ever set
                // together with cId, so cId is non-null when the next line unboxes it.
                if (TextUtils.isEmpty(mBinding.community.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_community_first));
                    return;
                }
                // The area picker is scoped to the chosen community id.
                startForResult(SelectAreaPage.newInstance(mBaseViewModel.cId.getValue().intValue()), REQUEST_AREA_CODE);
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
                // The house picker needs the community id and the area's idPath, which the area
                // result stores.
                startForResult(SelectHousePage.newInstance(mBaseViewModel.cId.getValue().intValue(), mBaseViewModel.idPath.getValue()), REQUEST_HOUSE_CODE);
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
                // The owner list is keyed by the house id alone; the house result sets houseId
                // together with the estate text.
                startForResult(SelectOwnerPage.newInstance(mBaseViewModel.houseId.getValue().intValue()), REQUEST_OWNER_CODE);
            }
        });

        mBinding.commitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each check shows a toast and stops at the first gap, in the order community,
                // area, house, contact name, phone, repair kind, description. The owner, audio and
                // photos are not checked.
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
                // The check reads getPhoneText, while the body below sends getPhone.
                if (TextUtils.isEmpty(mBinding.peoplePhoneValue.getPhoneText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_phone_first));
                    return;
                }
                // getListBean returns null when no kind is selected, for example just after
                // loading, because taps are what set selection.
                if (mTypeAdapter.getListBean() == null) {
                    ToastUtil.show(ResourceUtil.getString(R.string.repairservice_type_first));
                    return;
                }
                if (TextUtils.isEmpty(mBinding.des.getText().toString())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_des_first));
                    return;
                }
                // The company id comes from the account service, not from this form.
                int companyId = ServiceFactory.getInstance().getAccountService().getCompanyId();

                // Ids come from the ViewModel, and the free text comes straight from the views.
                // imageList is the layout's current list of uploaded URLs, in its displayed order.
                RequestBody requestBody = ParamsBuilder.builder()
                        .put("audioPath", mBaseViewModel.audioPath.getValue())
                        .put("communityId", mBaseViewModel.cId.getValue())
                        .put("communityUserId", mBaseViewModel.ownerId.getValue())
                        .put("companyId", companyId)
                        .put("houseId",  mBaseViewModel.houseId.getValue())
                        .put("imageList", mBinding.addPhotos.getData())
                        .put("linkman", mBinding.peopleValue.getText().toString())
                        .put("phone", mBinding.peoplePhoneValue.getPhone())
                        .put("repairDesc", mBinding.des.getText().toString())
                        .put("repairKindId", mTypeAdapter.getListBean().getId())
                        .buildBody();
                enqueue(getApi(RepairServiceApi.class).repair(requestBody), new NetWorkDelegate.BaseEnqueueCall<Object>() {

                    @Override
                    public void onFailure(Throwable t, ResponseBean<Object> responseBean) {
                        // Both outcomes show the server's message from the response bean.
                        ToastUtil.show(responseBean.getMsg());
                    }

                    @Override
                    public void onSuccess(ResponseBean<Object> responseBean) {
                        ToastUtil.show(responseBean.getMsg());
                        // The parent receives needRefresh=true under result code 111, and then
                        // this page is popped.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("needRefresh",true);
                        setFragmentResult(111,bundle);
                        _mActivity.onBackPressedSupport();
                    }
                });
            }
        });

        // The recorder callbacks drive the recordMask overlay through show, recording, cancel,
        // fail and hide. A finished clip is uploaded at once.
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
            public void recording(double level) {
                // The level is narrowed to float for the overlay's animation.
                mBinding.recordMask.startRecording(((float)level));
            }

            @Override
            public void releaseToCancel() {
                mBinding.recordMask.setReleaseToCancel();

            }

            @Override
            public void recordFailed() {
                mBinding.recordMask.setRecordFailed();
                // The failed state stays visible for 500 ms before the overlay hides.
                mBinding.recordMask.postDelayed(() -> mBinding.recordMask.hide(), 500);
            }

            @Override
            public void hide() {
                mBinding.recordMask.hide();
                // The overlay hides first, and the recorder is stopped 500 ms later.
                mBinding.recordMask.postDelayed(()-> VoiceHelper.getInstance().stopRecord(), 500);
            }

            @Override
            public void onSuccess(File file, double voiceLength) {
                // Only the first returned URL is kept, in audioPath, and it replaces any earlier
                // clip. A failed upload leaves audioPath unchanged.
                enqueue(ObservableUtils.createUpLoadFile(file), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                    @Override
                    public void onFailure(Throwable t, ResponseBean<FileUrlEntity> responseBean) {
                        ToastUtil.show(responseBean.getMsg());
                    }

                    @Override
                    public void onSuccess(ResponseBean<FileUrlEntity> responseBean) {
                        if (responseBean.getData() != null) {
                            mBaseViewModel.audioPath.setValue(responseBean.getData().getUrl().getFirst());
                        }
                    }
                });
            }

            @Override
            public void rationale() {
                // When the recorder needs permission, the microphone request flow runs.
                checkAudioRecordPermission();
            }
        });

        mBinding.addPhotos.setDelegate(this);
    }

    @Override
    protected void loadData() {
        // When the init call succeeds, the community may be pre-filled and the repair kinds are
        // loaded. A failure only shows the server message, which leaves the kind grid empty.
        enqueue(getApi(RepairServiceApi.class).init(), new NetWorkDelegate.BaseEnqueueCall<InitEntity>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<InitEntity> responseBean) {
                ToastUtil.show(responseBean.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<InitEntity> responseBean) {
                InitEntity data = responseBean.getData();
                if (null != data) {
                    // Auto-fill happens only with exactly one community: with a list of 1, cId and
                    // the text are set; with 0 or 3, the user must pick one through the community
                    // route.
                    if (data.getCommunityList() != null && data.getCommunityList().size() == 1) {
                        InitEntity.CommunityListBean communityListBean = data.getCommunityList().get(0);
                        mBaseViewModel.cId.setValue(communityListBean.getId());
                        mBinding.community.setText(communityListBean.getName());
                    }

                    // The kind list is replaced as received, so a kind counts as pre-selected only
                    // if its selected flag already arrives set.
                    mTypeAdapter.setNewData(data.getRepairKindList());
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.repairservice_add_new);
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout photoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the add tile goes through the storage and camera permission request before the
        // picker opens.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout photoLayout, View view, int position, String model, ArrayList<String> models) {
        // Only the layout's list changes, so the removed URL drops out of imageList at commit.
        mBinding.addPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout photoLayout, View view, int position, String model, ArrayList<String> models) {
        // The returned selection replaces the layout's data in onActivityResult, so photos
        // unselected in the preview are removed.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(_mActivity)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(mBinding.addPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), RC_PHOTO_PREVIEW);
    }


    /**
     * No extra work happens on reorder; the layout keeps the new order, and getData reads it at
     * commit.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    private void checkAudioRecordPermission() {

        // The rationale dialog lets the user continue or abandon the microphone request; a denial
        // is passed to the shared permission dialog.
        AndPermission.with(_mActivity)
                .runtime()
                .permission(Permission.Group.MICROPHONE)
                .rationale((context, data, executor) -> {
                    final MyDialog dialog = new MyDialog(_mActivity);
                    dialog.setContent(getString(R.string.foundation_record_check))
                            .setLeftText(getString(R.string.foundation_cancel))
                            .setRightText(getString(R.string.foundation_determine))
                            .setBottomListener(new MyDialog.OnClickBottomListener() {
                                @Override
                                public void onLeftClick() {
                                    // Cancel abandons the pending request, and confirm resumes it;
                                    // either way the dialog closes.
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
                .onGranted(data -> {
                    // Granting only shows a toast and does not start recording; the user has to
                    // press record again.
                    ToastUtil.show(getString(R.string.foundation_check_audio_success));
                })
                .onDenied(data -> PermissionDialog.permissionDialog(data, _mActivity))
                .start();
    }

    private void choicePhotoWrapper() {
        // Storage and camera are both requested because the picker can take a photo into a
        // directory on external storage.
        String[] perms = {Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA};

        AndPermission.with(this)
                .runtime()
                .permission(perms)
                .onGranted(data -> {
                    // Photos taken with the camera are written to this directory under the
                    // external storage root.
                    File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");

                    Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
                            .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                            .maxChooseCount(mBinding.addPhotos.getMaxItemCount() - mBinding.addPhotos.getItemCount()) // 图片选择张数的最大值
                            .selectedPhotos(null) // 当前已选中的图片路径集合
                            .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                            .build();

                    startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
                })
                .onDenied(data -> PermissionDialog.permissionDialog(data, _mActivity))
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent, as on a cancelled picker, leaves the photos unchanged.
        if (data == null) {
            return;
        }

        if (requestCode == RC_CHOOSE_PHOTO) {
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            ArrayList<File> files = new ArrayList<>();
            // Each selected local path is wrapped as a File, and all of them are uploaded in one
            // call.
            for (String photo : photos) {
                files.add(new File(photo));
            }
            enqueue(ObservableUtils.createUpLoadFile(files, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                @Override
                public void onFailure(Throwable t, ResponseBean<FileUrlEntity> responseBean) {
                    ToastUtil.show(responseBean.getMsg());
                }

                @Override
                public void onSuccess(ResponseBean<FileUrlEntity> responseBean) {
                    // The returned server URLs, not the local paths, are appended, so the layout
                    // and imageList hold URLs. An empty or missing list adds nothing.
                    if (responseBean.getData() != null && responseBean.getData().getUrl() != null && responseBean.getData().getUrl().size() > 0) {
                        ArrayList<String> urls = new ArrayList<>(responseBean.getData().getUrl());
                        mBinding.addPhotos.addMoreData(urls);
                    }
                }
            });
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // The preview's selection replaces the whole list rather than adding to it.
            mBinding.addPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            // Only the community result checks a result code. The area, house and owner blocks act
            // on any result code that comes with a non-null bundle.
            if (resultCode == 1111 && requestCode == REQUEST_CODE) {
                CommunityEntity.ListBean listBean = (CommunityEntity.ListBean) data.getSerializable("my_community");
                if (listBean != null) {
                    int selectCommunityId = listBean.getId();
                    // The cascade resets only when the community actually changes: with cId 7,
                    // choosing 7 again keeps the area, house and owner, while choosing 8 clears
                    // them.
                    if (mBaseViewModel.cId.getValue() == null || selectCommunityId != mBaseViewModel.cId.getValue().intValue()) {
                        mBaseViewModel.cId.setValue(selectCommunityId);
                        String selectCommunity = listBean.getName();
                        mBinding.community.setText(selectCommunity);
                        resetFirst();
                    }
                }
            }
            // 选择区域
            if (requestCode == REQUEST_AREA_CODE) {
                TreeNode treeData = (TreeNode) data.getSerializable("entity");
                if (treeData == null || treeData.getNodeEntity() == null) {
                    // This return leaves the whole method, but the later blocks need other request
                    // codes, so nothing else was due.
                    return;
                }
                // With a node of another type, the area text and ids stay unchanged, yet
                // resetSecond still clears the house, owner and contact.
                if (treeData.getNodeEntity() instanceof RepairAreaEntity) {
                    RepairAreaEntity areaEntity = (RepairAreaEntity) treeData.getNodeEntity();
                    mBinding.area.setText(areaEntity.getFullName());
                    mBaseViewModel.areaId.setValue(areaEntity.getId());
                    mBaseViewModel.idPath.setValue(areaEntity.getIdPath());
                }
                resetSecond();
            }
            // 选择房屋
            if (requestCode == REQUEST_HOUSE_CODE) {
                // The cast assumes the house picker always returns an entity under the key
                // "entity".
                RepairHouseEntity entity = (RepairHouseEntity) data.getSerializable("entity");
                mBaseViewModel.houseId.setValue(entity.getId());
                mBinding.estate.setText(entity.getName());
                resetThird();
            }
            // 选择业主
            if (requestCode == REQUEST_OWNER_CODE) {
                RepairHouseEntity repairOwnerEntity = (RepairHouseEntity) data.getSerializable("entity");
                // Picking an owner also fills the contact name and phone, which the user may then
                // edit before commit.
                mBaseViewModel.ownerId.setValue(repairOwnerEntity.getId());
                mBinding.owner.setText(repairOwnerEntity.getName());
                mBinding.peopleValue.setText(repairOwnerEntity.getName());
                mBinding.peoplePhoneValue.setText("");
                mBinding.peoplePhoneValue.setText(repairOwnerEntity.getPhone());
            }
        }
    }

    /**
     * This clears everything that depends on the community: area, house, owner and contact, in the
     * views and in the ViewModel.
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
     * This clears everything that depends on the area: house, owner and contact; the community
     * stays.
     */
    private void resetSecond() {
        mBinding.estate.setText("");
        mBinding.owner.setText("");
        mBaseViewModel.resetSecond();
        mBinding.peopleValue.setText("");
        mBinding.peoplePhoneValue.setText("");
    }

    /**
     * This clears what depends on the house: the owner and contact.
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
        // The recorder is released along with the view, after the base class has torn the view
        // down.
        mBinding.voiceLayout.release();
    }

    /**
     * An inner class that keeps at most one kind selected at a time through the item's own
     * selected flag.
     */
    class RepairTypeAdapter extends BaseQuickAdapter<InitEntity.RepairKindListBean, BaseViewHolder> {
        public RepairTypeAdapter(List<InitEntity.RepairKindListBean> data) {
            super(R.layout.repairservice_type_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, InitEntity.RepairKindListBean item) {
            holder.setText(R.id.name, item.getName());
            if (item.isSelected()) {
                holder.setBackgroundRes(R.id.name, R.drawable.foundation_main_bg_008b58_r16);
                holder.setTextColor(R.id.name, ResourceUtil.getColor(R.color.foundation_color_ffffff));
            } else {
                holder.setBackgroundRes(R.id.name, R.drawable.foundation_main_bg_f4f4f4_16r);
                holder.setTextColor(R.id.name, ResourceUtil.getColor(R.color.foundation_color_282828));
            }
        }

        /**
         * Every flag is cleared before the tapped one is set, so tapping the same kind twice keeps
         * it selected. The whole grid is redrawn afterwards.
         */
        public void notifyItem(int position) {
            for (InitEntity.RepairKindListBean bean : mData) {
                bean.setSelected(false);
            }

            mData.get(position).setSelected(true);

            notifyDataSetChanged();
        }

        /**
         * Returns the first selected kind, or null when none is selected or the list is empty.
         */
        public InitEntity.RepairKindListBean getListBean() {
            for (InitEntity.RepairKindListBean bean : mData) {
                if (bean.isSelected()) {
                    return bean;
                }
            }
            return null;
        }
    }
}
