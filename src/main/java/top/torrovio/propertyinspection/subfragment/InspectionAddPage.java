/*
 * Builds a form that records one or more inspection items against a house and submits them in one
 * request. Each item is an InspectionWidget appended both to contentContainer and to the view
 * model's widgetList, so the two share indices; deleting removes from both and renumbers mPosition
 * to keep them aligned. Photo picking, part selection and owner selection open other screens, and
 * their results come back through onActivityResult and onFragmentResult, which write into
 * mNinePhotoLayout or mCurrent as captured when the request started. commit checks the contact
 * fields and every item in list order, then posts the form and leaves the page on success.
 */
package top.torrovio.propertyinspection.subfragment;

import android.Manifest;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.base.widget.inspection.InspectionWidget;
import top.torrovio.feature.community.api.CommunityApi;
import top.torrovio.feature.community.entity.HouseEntity;
import top.torrovio.feature.community.entity.PartEntity;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.CanScrollContentEditText;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.propertyinspection.BR;
import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.databinding.PropertyinspectionAddPageBinding;
import top.torrovio.propertyinspection.viewmodel.InspectionAddPageViewModel;

public class InspectionAddPage extends BaseSupportFragment<PropertyinspectionAddPageBinding, InspectionAddPageViewModel> implements BGASortableNinePhotoLayout.Delegate, InspectionWidget.WidgetDelegate {
    /**
     * Stays 0 until an owner is chosen in onFragmentResult; commit sends it as communityUserId in
     * either case.
     */
    private int userId = 0;
    /**
     * The two request codes let onActivityResult tell a picker result (upload new files) from a
     * preview result (replace the grid's list).
     */
    private static final int RC_CHOOSE_PHOTO = 11;
    private static final int RC_PHOTO_PREVIEW = 21;
    private int mHouseId;
    private int mIsHardbound;
    private String mName;
    /**
     * Grid of the item that last opened the picker or preview; both result paths write into it, so
     * it must be assigned before that activity starts.
     */
    private BGASortableNinePhotoLayout mNinePhotoLayout;
    /**
     * Widget whose part selector was clicked last; a part result (resultCode 50) is written into
     * it.
     */
    private InspectionWidget mCurrent;

    /**
     * Argument keys must match those read back in setupUI.
     */
    public static InspectionAddPage newInstance(String text, int id, int isHardbound) {

        Bundle args = new Bundle();
        args.putString("name", text);
        args.putInt("id", id);
        args.putInt("isHardbound", isHardbound);
        InspectionAddPage fragment = new InspectionAddPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.propertyinspection_add_page;
    }

    @Override
    protected int getVariable() {
        return BR.InspectionAddPageVM;
    }

    @Override
    protected InspectionAddPageViewModel getModel() {
        return ViewModelProviders.of(this).get(InspectionAddPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        mName = ResourceUtil.getBundleString(getArguments(), "name");
        mHouseId = ResourceUtil.getBundleInt(getArguments(), "id");
        mIsHardbound = ResourceUtil.getBundleInt(getArguments(), "isHardbound");
        mBinding.name.setLeftString(mName);
        // Starts the container with no children so the first widget added by loadData gets
        // position 0.
        mBinding.contentContainer.removeAllViews();
        mBinding.propertyAdd.setOnClickListener(v -> {
            // audioIndex is incremented before addOneItem, so the new widget is built with the
            // incremented value.
            mBaseViewModel.audioIndex.setValue(mBaseViewModel.audioIndex.getValue() + 1);
            addOneItem();
        });

        mBinding.selectHandler.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Opens owner selection with request code 2; the chosen owner comes back in
                // onFragmentResult under resultCode 111.
                ARouter.getInstance().build("/community/CommunityMainActivity").withString("fragment", "SelectOwnerFragment").withInt("houseId", mHouseId)
                        .navigation(_mActivity, 2);
            }
        });
        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                commit();
            }
        });

    }

    @Override
    protected void loadData() {
        // Adds the first item, so the form opens with one entry.
        addOneItem();
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(top.torrovio.propertyinspection.R.string.propertyinspection_app_name);
    }

    @Override
    public void afterTextChanged(CanScrollContentEditText edittext, String text) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Remembers which item's grid asked, so the uploaded URLs are added to that grid and not
        // another.
        mNinePhotoLayout = sortableNinePhotoLayout;
        choicePhotoWrapper(sortableNinePhotoLayout);

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removal is local to the grid; nothing is sent until commit.
        sortableNinePhotoLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mNinePhotoLayout = sortableNinePhotoLayout;
        // The current list is passed as both preview and selection; on return the RC_PHOTO_PREVIEW
        // branch replaces the grid's data with what is still selected.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(_mActivity)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(sortableNinePhotoLayout.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), RC_PHOTO_PREVIEW);

    }

    @SuppressWarnings("unchecked")

    @Override
    public void onSuperTextClick(InspectionWidget widget) {
        mCurrent = widget;
        // Part selection gets type 4 and this page's isHardbound value; its result arrives in
        // onFragmentResult as resultCode 50 and is written into mCurrent.
        ARouter.getInstance().build("/community/CommunityMainActivity").withString("fragment", "SelectPartFragment").withInt("type", 4).withInt("isHardbound", mIsHardbound).navigation(_mActivity, 1);

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * 删除布局
     *
     * @param view  删除时的 view
     * @param which 删除哪个 View
     */
    @Override
    public void onDelete(View view, int which, boolean needConfirm) {
        // With needConfirm, deletion happens only from the dialog's right button; the left button
        // does nothing.
        if (needConfirm) {
            new MyDialog(mContext).setTitleVisible(false)
                    .setContent("您有填写的内容，是否要删除？")
                    .setRightText("删除")
                    .setBottomListener(new MyDialog.OnClickBottomListener() {
                        @Override
                        public void onRightClick() {
                            updateWithDelete(which);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    }).show();
            return;
        }
        updateWithDelete(which);
    }

    /**
     * 用于获取结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an intent neither branch can read photos, so the result is ignored.
        if (null == data) {
            return;
        }
        if (requestCode == RC_CHOOSE_PHOTO) {
            // The selected local paths are uploaded first; the grid receives the URLs returned by
            // the server, not the local paths.
            ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            ArrayList<File> files = new ArrayList<>();
            for (String item : selectedPhotos) {
                files.add(new File(item));
            }
            enqueue(ObservableUtils.createUpLoadFile(files, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                @Override
                public void onFailure(Throwable throwable, ResponseBean<FileUrlEntity> response) {
                    ToastUtil.show(response.getMsg());
                }

                @Override
                public void onSuccess(ResponseBean<FileUrlEntity> response) {
                    if (null != response.getData()) {
                        // A missing or empty URL list leaves the grid unchanged.
                        if (null != response.getData().getUrl() && response.getData().getUrl().size() > 0) {
                            ArrayList<String> results = new ArrayList<>(response.getData().getUrl());
                            mNinePhotoLayout.addMoreData(results);
                        }
                    }
                }
            });
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // Replaces the whole list, so photos unselected in the preview drop out of the grid.
            mNinePhotoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            // resultCode 50 carries a chosen part for the widget in mCurrent.
            if (resultCode == 50) {
                //选择部位
                PartEntity entity = (PartEntity) data.getSerializable("entity");
                if (entity != null) {
                    mCurrent.mPartSelect.setRightString(entity.getFullName());
                    // commit treats mPartSelectId greater than 0 as a chosen part, so storing the
                    // value here is what lets that item pass validation.
                    mCurrent.mPartSelectIdPath = entity.getIdPath();
                    mCurrent.mPartSelectId = entity.getValue();
                }
            }
            // resultCode 111 carries the chosen owner: its id becomes userId and its name and
            // phone fill the contact fields.
            if (resultCode == 111) {
                HouseEntity entity = (HouseEntity) data.getSerializable("entity");
                userId = entity.getId();
                String houseNames = entity.getName();
                mBinding.selectHandler.setText(houseNames);
                mBinding.concatPhoneValue.setText("");
                mBinding.concatPeopleValue.setText(entity.getName());
                mBinding.concatPhoneValue.setText(entity.getPhone());

            }
        }

    }

    /**
     * 照片选择器
     *
     * @param ninePhotoLayout
     */
    @SuppressWarnings("unchecked")
    private void choicePhotoWrapper(BGASortableNinePhotoLayout ninePhotoLayout) {
        // Both permissions are requested together; the picker opens only when they are granted,
        // otherwise PermissionDialog is shown.
        String[] perms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        AndPermission.with(this)
                .runtime()
                .permission(perms)
                .onGranted(data -> {
                    // 拍照后照片的存放目录
                    File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
                    startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
                            .cameraFileDir(takePhotoDir)
                            .maxChooseCount(ninePhotoLayout.getMaxItemCount() - ninePhotoLayout.getItemCount())
                            .selectedPhotos(null)
                            .pauseOnScroll(false)
                            .build(), RC_CHOOSE_PHOTO);
                }).onDenied(data -> PermissionDialog.permissionDialog(data, _mActivity)).start();
    }

    /**
     * 添加一个输入框
     */
    private void addOneItem() {
        // The widget's position is the current child count, which equals the index it gets once
        // appended, e.g. the third item gets 2.
        InspectionWidget inspectionWidget = new InspectionWidget(mContext, mBaseViewModel.audioIndex.getValue(), mBinding.contentContainer.getChildCount(), null, this);
        inspectionWidget.setWidgetDelegate(this);
        inspectionWidget.setVoiceVisibility(false);
        // Appended to widgetList and the container in the same order, so index i refers to the
        // same item in both; updateWithDelete depends on this.
        mBaseViewModel.widgetList.getValue().add(inspectionWidget);
        mBinding.contentContainer.addView(inspectionWidget.getRootView());
    }

    /**
     * 执行删除操作
     */
    private void updateWithDelete(final int index) {
        // Refuses to delete when only one item remains and shows a tip, so the form always keeps
        // at least one item.
        if (mBinding.contentContainer.getChildCount() - 1 <= 0) {
            ToastUtil.show(getString(top.torrovio.propertyinspection.R.string.propertyinspection_remove_tip));
            return;
        }
        // Removes at the same index from the view and the list to keep them aligned.
        mBinding.contentContainer.removeViewAt(index);
        mBaseViewModel.widgetList.getValue().remove(index);

        // Renumbers after removal, e.g. positions 0,1,2 with 1 deleted become 0,1, so each
        // remaining widget's mPosition matches its index again.
        for (int i = 0; i < mBaseViewModel.widgetList.getValue().size(); i++) {
            InspectionWidget inspectionWidget = mBaseViewModel.widgetList.getValue().get(i);
            if (inspectionWidget.mPosition != i) {
                inspectionWidget.mPosition = i;
            }
        }

    }

    /**
     * 提交表单
     */
    @SuppressWarnings("ALL")
    private void commit() {

        LinkedList<InspectionWidget> widgetLinkedList = mBaseViewModel.widgetList.getValue();
        String peopleName = mBinding.concatPeopleValue.getText().toString();
        // Contact name and phone are checked before any item.
        if (TextUtils.isEmpty(peopleName)) {
            ToastUtil.show("请输入联系人");
            return;
        }
        // All spaces are stripped before the check and the send, e.g. "123 456" becomes "123456".
        String phone = mBinding.concatPhoneValue.getPhone().replace(" ", "");
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入联系电话");
            return;
        }
        List<Map<String, Object>> lastList = new LinkedList<>();
        // One-based item number used in the missing-part message.
        int count = 1;

        for (InspectionWidget widget : widgetLinkedList) {

            Map<String, Object> weightObject = new HashMap<>();
            ArrayList<String> data = widget.mBgaLayout.getData();
            String content = widget.getLimitEditText().getEditText().getText().toString();
            int mPartSelectId = widget.mPartSelectId;
            // The first item without a part stops the whole commit; nothing is sent.
            if (mPartSelectId <= 0) {
                ToastUtil.show("请选择第" + count + "条验房信息的部位!");
                return;
            }
            String mPartSelectText = widget.mPartSelect.getRightString();

            // A missing description also stops the commit; the message names the item's chosen
            // part.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("请描述一下" + mPartSelectText + "的问题!");
                return;
            }
            weightObject.put("content", content);
            weightObject.put("regionId", mPartSelectId);
            // imgList is the grid's current data, which holds the URLs added after upload.
            weightObject.put("imgList", data);
            lastList.add(weightObject);
            count++;
        }
        // One request carries the house, the owner id (0 if none chosen), the contact details and
        // all item maps in list order.
        ParamsBuilder.Builder builder = ParamsBuilder.builder()
                .put("houseId", mHouseId)
                .put("communityUserId", userId)
                .put("hiOwnerDetailList", lastList)
                .put("linkman", peopleName)
                .put("phone", phone);
        enqueue(getApi(CommunityApi.class).save(builder.buildBody()
        ), new NetWorkDelegate.BaseEnqueueCall<Integer>() {
            @Override
            public void onSuccess(ResponseBean<Integer> response) {
                ToastUtil.show(response.getMsg());
                // Without HomeFragment in the stack the hosting activity is finished; otherwise
                // fragments above HomeFragment are popped and HomeFragment stays.
                if (findFragment(HomeFragment.class) == null) {
                    InspectionAddPage.this._mActivity.finish();
                } else {
                    popTo(HomeFragment.class, false);
                }
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<Integer> response) {
                // On failure the page stays open with its entries so the user can resubmit.
                ToastUtil.show(response.getMsg());
            }
        });

    }
}
