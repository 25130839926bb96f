/*
 * Lets the user either reply to a process with text and uploaded photos, or add a plain text
 * remark, depending on the type argument, then reports back to the previous fragment. The
 * determine button checks the text and sends one of two repair-service calls. On success it sets a
 * fragment result under REQUEST_CHANGE_CODE and pops back. Photos go from the picker to an upload
 * call, and only the returned remote URLs are kept in the nine-photo layout, which later supplies
 * the comma-joined image list. The type field is assigned in getTitle, so setupUI and loadData
 * depend on that call having run before them.
 */
package top.torrovio.repairservice.subfragment;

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

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.CollectionUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceRemindPageBinding;
import top.torrovio.repairservice.viewmodel.ServiceRemindViewModel;

/**
 * Acts as the nine-photo layout's delegate, so add, delete and tap gestures on the photo grid come
 * back to this fragment.
 */
public class ServiceRemindPage extends BaseSupportFragment<RepairserviceRemindPageBinding, ServiceRemindViewModel> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Process id from the "id" argument, read in setupUI and passed to both submit calls; it is
     * null when the fragment has no arguments.
     */
    private String procId;
    // 0: reply with optional photos; otherwise: add a remark
    private int type;

    /**
     * Stores the id and mode under "id" and "type"; setupUI and getTitle read them back under
     * those same keys, so renaming one side breaks the other.
     */
    public static ServiceRemindPage newInstance(String procId, int type) {
        Bundle args = new Bundle();
        args.putString("id", procId);
        args.putInt("type", type);
        ServiceRemindPage fragment = new ServiceRemindPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getVariable() {
        return BR.srVM;
    }

    @Override
    protected ServiceRemindViewModel getModel() {
        return ViewModelProviders.of(this).get(ServiceRemindViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_remind_page;
    }

    @Override
    protected void setupUI() {
        procId = getArguments() == null ? null : getArguments().getString("id");
        mBinding.addPhotos.setDelegate(this);
        // The no-double-click listener keeps a quick second tap from sending the same reply or
        // remark twice.
        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both modes need text; an empty value stops here with a toast and nothing is
                // sent.
                if (TextUtils.isEmpty(mBinding.content.getValue())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.repairservice_remark_tips));
                    return;
                }
                // Remark mode sends only the text, under the key "content"; reply mode below uses
                // "msg" instead, so the two bodies are not interchangeable.
                if (type != 0) {
                    RepairServiceApi api = getApi(RepairServiceApi.class);
                    enqueue(api.remark(procId, ParamsBuilder.builder().put("content", mBinding.content.getValue()).buildBody()), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                        @Override
                        public void onFailure(Throwable e, ResponseBean<Object> d) {
                            ToastUtil.show(d.getMsg());
                        }

                        @Override
                        public void onSuccess(ResponseBean<Object> d) {
                            // A null bundle is enough: the caller only learns that something
                            // changed under REQUEST_CHANGE_CODE, and this page then closes.
                            setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, null);
                            _mActivity.onBackPressedSupport();
                        }
                    });
                } else {
                    ParamsBuilder.Builder builder = ParamsBuilder.builder();
                    // imageList is added only when there are photos, so a text-only reply leaves
                    // the key out. The entries are uploaded URLs joined with commas, e.g. two
                    // photos give "u1,u2".
                    if (mBinding.addPhotos.getData() != null && mBinding.addPhotos.getData().size() > 0) {
                        builder.put("imageList", CollectionUtil.join(mBinding.addPhotos.getData(), ","));
                    }
                    RepairServiceApi api = getApi(RepairServiceApi.class);
                    enqueue(api.replay(procId, builder.put("msg", mBinding.content.getValue()).buildBody()), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                        @Override
                        public void onFailure(Throwable e, ResponseBean<Object> d) {
                            ToastUtil.show(d.getMsg());
                        }

                        @Override
                        public void onSuccess(ResponseBean<Object> d) {
                            setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, null);
                            _mActivity.onBackPressedSupport();
                        }
                    });
                }
            }
        });
        // Only reply mode gets the template shortcut on the toolbar; this check reads type, so it
        // relies on getTitle having set it first.
        if (type == 0) {
            mFixStatusBarToolbar.setRightText(ResourceUtil.getString(R.string.foundation_service_template), new FixStatusBarToolbar.FixStatusBarToolbarClick() {
                @Override
                public void onBackClick() {
                    _mActivity.onBackPressedSupport();
                }

                @Override
                public void onRightClick() {
                    // Opens the template screen with type 1 under REQUEST_CHANGE_CODE, the same
                    // request code onFragmentResult checks before copying a returned "content"
                    // string into the text field.
                    ARouter.getInstance().build("/community/CommunityMainActivity").withString("fragment", "TemplatePage").withInt("type", 1).navigation(_mActivity, Constants.KEYS.REQUEST_CHANGE_CODE);
                }
            });
        }
    }

    @Override
    protected void loadData() {
        // Remark mode takes no photos, so the photo grid and the back view are hidden; reply mode
        // leaves both visible.
        if (type != 0) {
            mBinding.back.setVisibility(View.GONE);
            mBinding.addPhotos.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getTitle() {
        // This is where type is assigned from the "type" argument. The title follows from it: 0
        // gives the reply title and any other value gives the remark title.
        type = ResourceUtil.getBundleInt(getArguments(), "type");
        return type == 0 ? ResourceUtil.getString(R.string.repairservice_say) : ResourceUtil.getString(R.string.repairservice_remark_text);
    }

    /**
     * Nothing is done on drag reordering; getData is read only at submit time, so the layout's
     * order at that moment is the order joined into imageList.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> model) {
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes only the tapped entry from the grid; no request is sent, and the photo simply
        // drops out of the next submit.
        mBinding.addPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Previews the current entries, all preselected, starting at the tapped one. The selection
        // returned under RC_PHOTO_PREVIEW replaces the grid, so unchecking a photo there removes
        // it.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(_mActivity).previewPhotos(models).selectedPhotos(models).maxChooseCount(mBinding.addPhotos.getMaxItemCount()).currentPosition(position).isFromTakePhoto(false).build(), Constants.KEYS.RC_PHOTO_PREVIEW);

    }

    /**
     * Asks for storage and camera permissions before the picker opens; on a denial the permission
     * dialog is shown instead and no picker opens.
     */
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        AndPermission.with(this).runtime().permission(perms).onGranted(permissions -> {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
            // The picker may add only what still fits: with a maximum of 9 and 3 photos already
            // shown it allows 6. Camera shots are written to the .SmartPlus folder on external
            // storage.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(_mActivity).cameraFileDir(takePhotoDir).maxChooseCount(mBinding.addPhotos.getMaxItemCount() - mBinding.addPhotos.getItemCount()).selectedPhotos(null).pauseOnScroll(false).build();
            startActivityForResult(photoPickerIntent, Constants.KEYS.RC_CHOOSE_PHOTO);
        }).onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity)).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored and the grid is left unchanged; resultCode itself is never
        // checked.
        if (data == null) {
            return;
        }

        if (requestCode == Constants.KEYS.RC_CHOOSE_PHOTO) {
            // The local paths are turned into files and uploaded together. The grid never holds
            // these paths, only the URLs the upload returns.
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            ArrayList<File> files = new ArrayList<>();
            for (String file : photos) {
                files.add(new File(file));
            }
            enqueue(ObservableUtils.createUpLoadFile(files, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                @Override
                public void onFailure(Throwable e, ResponseBean<FileUrlEntity> d) {
                    ToastUtil.show(d.getMsg());
                }

                @Override
                public void onSuccess(ResponseBean<FileUrlEntity> d) {
                    // URLs are appended only when the response carries a non-empty list; an empty
                    // or missing list adds nothing and shows no message.
                    if (d.getData() != null && d.getData().getUrl() != null && d.getData().getUrl().size() > 0) {
                        ArrayList<String> photos = new ArrayList<>(d.getData().getUrl());
                        mBinding.addPhotos.addMoreData(photos);
                    }

                }
            });

        } else if (requestCode == Constants.KEYS.RC_PHOTO_PREVIEW) {
            // The preview's selected list replaces the whole grid instead of merging into it.
            mBinding.addPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result code 111 under REQUEST_CHANGE_CODE with a bundle fills the text field,
        // overwriting anything already typed.
        if (data != null && resultCode == 111 && requestCode == Constants.KEYS.REQUEST_CHANGE_CODE) {
            mBinding.content.setValue(data.getString("content"));
        }
    }
}
