/*
 * Builds a screen for filing one or more inspection entries for a house, each entry being an
 * InspectionWidget row with a part choice, a description, photos and an optional audio note. The
 * rows live both in the content container and in the ViewModel's widgetList, added and removed at
 * the same index so one index addresses both. Photo picks, previews and part choices finish
 * asynchronously, so the fragment first remembers the photo grid or row that started each one,
 * then applies the result to it in onActivityResult or onFragmentResult. Photos and audio are
 * uploaded as soon as they are chosen or recorded, and the rows keep the returned URLs. commit
 * checks every row, posts them all with the community and house ids, and on success returns
 * RESULT_CODE and pops back to HomeFragment.
 */
package top.torrovio.groupinspection.subfragment;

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
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.base.widget.inspection.InspectionWidget;
import top.torrovio.feature.community.entity.PartEntity;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.CanScrollContentEditText;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.audio.BetterViewAnimator;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.api.GroupInspectionApi;
import top.torrovio.groupinspection.databinding.GroupinspectionInspectionAddPageBinding;
import top.torrovio.groupinspection.viewmodel.InspectionAddPageViewModel;

/**
 * Rows are created with this fragment as their widget delegate, so row events such as part
 * selection and deletion arrive here together with the row or position they came from.
 */
public class InspectionAddPage extends BaseSupportFragment<GroupinspectionInspectionAddPageBinding, InspectionAddPageViewModel> implements BGASortableNinePhotoLayout.Delegate, InspectionWidget.WidgetDelegate {
    /**
     * Result code reported to the previous fragment after a successful save.
     */
    public static final int RESULT_CODE = 2;
    /**
     * Request codes that let onActivityResult tell a photo-picker result from a preview result.
     */
    private static final int RC_CHOOSE_PHOTO = 0x0b;
    private static final int RC_PHOTO_PREVIEW = 0x15;
    private String mName;

    private int mHouseId;
    private int mCommunityId;
    private boolean mIsPublicArea;
    /**
     * Photo grid of the row whose pick or preview is in progress; it is set before the picker or
     * preview opens, so the later result lands in that row's grid.
     */
    private BGASortableNinePhotoLayout mNinePhotoLayout;
    /**
     * Row that opened the part selector; onFragmentResult writes the chosen part into it.
     */
    private InspectionWidget mCurrent;
    /**
     * Only forwarded to the part selector.
     */
    private int mIsHardbound;


    /**
     * These key strings must match the ones read in setupUI; the value stored under "id" becomes
     * mHouseId there.
     */
    public static InspectionAddPage newInstance(String name, int id, boolean isPublicArea, int communityId, int isHardbound) {
        String KEY_NAME = "name";
        String KEY_ID = "id";
        String KEY_IS_HARDBOUND = "isHardbound";
        String KEY_IS_PUBLIC_AREA = "isPublicArea";
        String KEY_COMMUNITY_ID = "communityId";
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, name);
        bundle.putInt(KEY_ID, id);
        bundle.putInt(KEY_IS_HARDBOUND, isHardbound);
        bundle.putBoolean(KEY_IS_PUBLIC_AREA, isPublicArea);
        bundle.putInt(KEY_COMMUNITY_ID, communityId);
        InspectionAddPage inspectionAddPage = new InspectionAddPage();
        inspectionAddPage.setArguments(bundle);
        return inspectionAddPage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.groupinspection_inspection_add_page;
    }

    @Override
    protected int getVariable() {
        return BR.InspectionAddPageVM;
    }

    @Override
    protected InspectionAddPageViewModel getModel() {
        // Scoped to this fragment; its audioIndex and widgetList are the state that addOneItem,
        // updateWithDelete, commit and RecordCallback all share.
        return ViewModelProviders.of(this).get(InspectionAddPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        String KEY_NAME = "name";
        String KEY_ID = "id";
        String KEY_IS_HARDBOUND = "isHardbound";
        String KEY_IS_PUBLIC_AREA = "isPublicArea";
        String KEY_COMMUNITY_ID = "communityId";
        mName = ResourceUtil.getBundleString(getArguments(), KEY_NAME);

        mHouseId = ResourceUtil.getBundleInt(getArguments(), KEY_ID);
        mIsHardbound = ResourceUtil.getBundleInt(getArguments(), KEY_IS_HARDBOUND);
        mIsPublicArea = ResourceUtil.getBundleBoolean(getArguments(), KEY_IS_PUBLIC_AREA);
        mCommunityId = ResourceUtil.getBundleInt(getArguments(), KEY_COMMUNITY_ID);
        mBinding.name.setLeftString(mName);
        // Clears the container before loadData adds the first row.
        mBinding.contentContainer.removeAllViews();
        mBinding.propertyAdd.setOnClickListener(view -> {
            // Bumps audioIndex before creating the row, so each added row gets a new audio index.
            // This fragment never lowers it, even on delete, so a RecordCallback can still find
            // its row after other rows are removed.
            mBaseViewModel.audioIndex.setValue(mBaseViewModel.audioIndex.getValue() + 1);
            addOneItem();
        });
        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });
    }

    @Override
    protected void loadData() {
        // The first row takes audioIndex as the ViewModel supplies it, without the increment that
        // the add button performs.
        addOneItem();
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.groupinspection_app_name);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        // Remembered because the picker result arrives later in onActivityResult, which has no
        // other way to know which row's grid asked for it.
        mNinePhotoLayout = ninePhotoLayout;
        choicePhotoWrapper(ninePhotoLayout);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the photo from this grid only; commit reads each grid's data as the row's image
        // list.
        sortableNinePhotoLayout.removeItem(position);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid's photos are passed as both previewed and selected, so the selection returned
        // by the preview can replace the grid's contents in onActivityResult.
        mNinePhotoLayout = sortableNinePhotoLayout;

        // 开始预览图片
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(_mActivity)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(sortableNinePhotoLayout.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), RC_PHOTO_PREVIEW);

    }

    @Override
    public void onSuperTextClick(InspectionWidget current) {
        // Remembers the row so the part picked in the selector is written back to it. The selector
        // is opened with request code 1 and this fragment's hardbound flag.
        mCurrent = current;
        ARouter.getInstance()
                .build("/community/CommunityMainActivity")
                .withString("fragment", "SelectPartFragment")
                .withInt("type", 3)
                .withInt("isHardbound", mIsHardbound)
                .navigation(_mActivity, 1);
    }

    @Override
    public void afterTextChanged(CanScrollContentEditText editText, String content) {

    }

    @Override
    public void onDelete(View view, int position, boolean hasInput) {
        // A row with entered content asks for confirmation first; the left button does nothing, so
        // the row stays.
        if (hasInput) {
            new MyDialog(mContext).setTitleVisible(false)
                    .setContent("您有填写的内容，是否要删除？")
                    .setRightText("删除")
                    .setBottomListener(new MyDialog.OnClickBottomListener() {
                        @Override
                        public void onRightClick() {
                            updateWithDelete(position);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .show();

        } else {
            updateWithDelete(position);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent carries no photos, so nothing changes. resultCode is not checked, so any
        // returned Intent is handled.
        if (data == null) {
            return;
        }
        if (requestCode == RC_CHOOSE_PHOTO) {
            // Uploads the chosen local files and adds the returned URLs to the grid, so grids hold
            // server URLs, which commit sends as imgList.
            ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);
            ArrayList<File> files = new ArrayList<>();
            for (String s : list) {
                File file = new File(s);
                files.add(file);
            }
            enqueue(ObservableUtils.createUpLoadFile(files, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                @Override
                public void onFailure(Throwable throwable, ResponseBean<FileUrlEntity> response) {
                    ToastUtil.show(response.getMsg());
                }

                @Override
                public void onSuccess(ResponseBean<FileUrlEntity> response) {
                    // A missing body or an empty URL list leaves the grid unchanged.
                    if (response.getData() == null || response.getData().getUrl() == null || response.getData().getUrl().size() <= 0) {
                        return;
                    }
                    ArrayList<String> select = new ArrayList<>(response.getData().getUrl());
                    mNinePhotoLayout.addMoreData(select);
                }
            });
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            ArrayList<String> arrayList = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            for (String s : arrayList) {
                LogUtil.d("1231231", s);
            }

            // Replaces the grid's data with what stayed selected in the preview, so any photo
            // deselected there drops out.
            mNinePhotoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a non-null bundle with result code 50 and a PartEntity updates the row; anything
        // else leaves the row's part as it was.
        if (null != data && resultCode == 50) {
            PartEntity partEntity = (PartEntity) data.getSerializable("entity");
            if (partEntity != null) {
                // Stores the display name, id path and id of the part; commit requires the id to
                // be above zero.
                mCurrent.mPartSelect.setRightString(partEntity.getFullName());
                mCurrent.mPartSelectIdPath = partEntity.getIdPath();
                mCurrent.mPartSelectId = partEntity.getValue();
            }
        }

    }

    private void choicePhotoWrapper(BGASortableNinePhotoLayout ninePhotoLayout) {
        // Storage and camera access are both requested before the picker opens, since it can save
        // new photos into a folder on external storage.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        AndPermission.with(this)
                .runtime()
                .permission(perms)
                .onGranted(permissions -> {
                    // 拍照后照片的存放目录
                    File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");

                    startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
                            .cameraFileDir(takePhotoDir)
                            .maxChooseCount(ninePhotoLayout.getMaxItemCount() - ninePhotoLayout.getItemCount())
                            .selectedPhotos(null)
                            .pauseOnScroll(false)
                            .build(), RC_CHOOSE_PHOTO);

                })
                .onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity))
                .start();

    }

    private void addOneItem() {
        // Gives the row the current audioIndex, its future index (the container's child count),
        // and a RecordCallback bound to that same audio index. The row is then added to widgetList
        // and to the container, keeping both in the same order.
        InspectionWidget widget = new InspectionWidget(mContext, mBaseViewModel.audioIndex.getValue(), mBinding.contentContainer.getChildCount(), new RecordCallback(mBaseViewModel.audioIndex.getValue()), this);
        widget.setWidgetDelegate(this);
        mBaseViewModel.widgetList.getValue().add(widget);
        mBinding.contentContainer.addView(widget.getRootView());
    }

    private void updateWithDelete(int position) {
        // 最后一个删除的时候需要提醒不能全部删除了
        if (mBinding.contentContainer.getChildCount() - 1 <= 0) {
            ToastUtil.show(getString(R.string.groupinspection_remove_tip));
            return;
        }
        // Removes from the container and from widgetList at the same index. The int argument
        // selects LinkedList.remove(int), which removes by index rather than by object.
        mBinding.contentContainer.removeViewAt(position);
        mBaseViewModel.widgetList.getValue().remove(position);
        // Renumbers mPosition after the removal. Deleting the middle of rows 0, 1, 2 turns the old
        // row 2 into row 1, so each row's mPosition again matches its index in both collections.
        for (int i = 0; i < mBaseViewModel.widgetList.getValue().size(); i++) {
            InspectionWidget item = mBaseViewModel.widgetList.getValue().get(i);

            if (item.mPosition != i) {
                item.mPosition = i;
            }
        }
    }

    private void commit() {
        LinkedList<InspectionWidget> datas = mBaseViewModel.widgetList.getValue();
        List<Map<String, Object>> params = new LinkedList<>();
        // One-based row number used in the validation messages.
        int count = 1;

        for (InspectionWidget item : datas) {
            Map<String, Object> singleParam = new HashMap<>();
            ArrayList<String> pics = item.mBgaLayout.getData();
            String content = item.getLimitEditText().getEditText().getText().toString();
            int partSelectId = item.mPartSelectId;
            // The first row lacking a part or a description stops the whole commit with a toast,
            // and nothing is sent. The part check runs first, so a row missing both reports the
            // part.
            if (partSelectId <= 0) {
                ToastUtil.show("请选择第" + count + "条验房信息的部位!");
                return;
            }
            String rightString = item.mPartSelect.getRightString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("请描述一下" + rightString + "的问题!");
                return;
            }
            singleParam.put("content", content);
            singleParam.put("regionId", partSelectId);
            singleParam.put("imgList", pics);
            // A row with no uploaded audio has no audioPath key in its map.
            if (!TextUtils.isEmpty(item.getAudioPath())) {
                singleParam.put("audioPath", item.getAudioPath());
            }
            params.add(singleParam);
            count++;
        }
        // Wraps the per-row maps under hiDetailList, next to the ids and the public-area flag
        // taken from the arguments.
        ParamsBuilder.Builder builder = ParamsBuilder.builder()
                .put("communityId", mCommunityId)
                .put("houseId", mHouseId)
                .put("isPublicArea", mIsPublicArea)
                .put("hiDetailList", params);

        enqueue(getApi(GroupInspectionApi.class).save(builder.buildBody()), new NetWorkDelegate.BaseEnqueueCall<Integer>() {
            @Override
            public void onSuccess(ResponseBean<Integer> response) {
                ToastUtil.show(response.getMsg());
                // Reports RESULT_CODE to the fragment that opened this one, then pops back to
                // HomeFragment; false keeps HomeFragment itself on the stack.
                setFragmentResult(RESULT_CODE, null);
                popTo(HomeFragment.class, false);

            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<Integer> response) {
                ToastUtil.show(response.getMsg());
            }
        });

    }

    /**
     * Inner class, so it can reach the fragment's binding and ViewModel. Each instance is bound at
     * creation to one row's audio index, and it turns recording events into states of the shared
     * recordMask overlay.
     */
    public class RecordCallback implements BetterViewAnimator.RecordCallback {
        private int position;

        /**
         * Leaves position at 0, so an upload through this instance goes to any row whose audio
         * index is 0.
         */
        public RecordCallback() {
        }

        public RecordCallback(int position) {
            this.position = position;
        }

        @Override
        public void show() {
            mBinding.recordMask.show();
        }

        @Override
        public void startRecording() {
            mBinding.recordMask.setRecording();
        }

        @Override
        public void recording(double volume) {
            // The volume is narrowed to float for the overlay.
            mBinding.recordMask.startRecording((float) volume);
        }

        @Override
        public void releaseToCancel() {
            mBinding.recordMask.setReleaseToCancel();
        }

        @Override
        public void recordFailed() {
            mBinding.recordMask.setRecordFailed();
            // Shows the failure state for 500 ms before hiding the overlay.
            mBinding.recordMask.postDelayed(() -> mBinding.recordMask.hide(), 500);
        }

        @Override
        public void hide() {
            mBinding.recordMask.hide();
        }

        @Override
        public void onSuccess(File file, double time) {
            // Uploads the finished recording; on success its URL is attached to the row that
            // recorded it.
            enqueue(ObservableUtils.createUpLoadFile(file), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                @Override
                public void onFailure(Throwable throwable, ResponseBean<FileUrlEntity> response) {
                    ToastUtil.show(response.getMsg());
                }

                @Override
                public void onSuccess(ResponseBean<FileUrlEntity> response) {
                    // A missing body leaves the row without audio, so commit leaves out its
                    // audioPath.
                    if (response.getData() == null) {
                        return;
                    }

                    // Stores the uploaded audio URL on the row that recorded: the widget whose
                    // audio index is this callback's own position, wherever rows were added or
                    // deleted since. Only the first returned URL is kept.
                    for (InspectionWidget item : mBaseViewModel.widgetList.getValue()) {
                        if (item.mAudioIndex == position) {
                            item.setAudioPath(response.getData().getUrl().getFirst());
                        }
                    }
                }
            });
        }

        @Override
        public void rationale() {
            // When the recorder asks for a rationale, this starts the microphone permission
            // request.
            checkAudioRecordPermission();
        }
    }

    private void checkAudioRecordPermission() {
        // Requests the microphone group. The rationale dialog's left button cancels the request
        // and its right button resumes it, and both close the dialog.
        AndPermission.with(_mActivity)
                .runtime()
                .permission(Permission.Group.MICROPHONE)
                .rationale((context, strings, executor) -> {
                    MyDialog dialog = new MyDialog(_mActivity);
                    dialog.setContent(ResourceUtil.getString(R.string.foundation_no_record_permission))
                            .setLeftText(ResourceUtil.getString(R.string.foundation_no_record))
                            .setRightText(ResourceUtil.getString(R.string.foundation_determine))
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
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_auth_success));
                })
                .onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity))
                .start();

    }
}
