/*
 * Lets the user write a remark or a reply on a process record, with optional photos, and posts it
 * through ProcessApi. getTitle reads "type", where 0 means reply and anything else means remark;
 * setupUI reads "id" and "templateType". The confirm button picks the endpoint from type and
 * templateType, and on success sets REMIND_CODE and finishes the activity. In reply mode the page
 * shows the photo grid and a toolbar action that opens a template chooser. Picked photos are
 * uploaded first, the grid keeps the returned URLs, and those are joined with commas into
 * "imageList".
 */
package top.torrovio.feature.process.subfragment;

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
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.databinding.FeatureRemindPageBinding;
import top.torrovio.feature.process.api.ProcessApi;
import top.torrovio.feature.process.viewmodel.RemindPageViewModel;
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

public class RemindPage extends BaseSupportFragment<FeatureRemindPageBinding, RemindPageViewModel> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Set as the result code with no data once a post succeeds.
     */
    public static final int REMIND_CODE = 1212;
    private String procId;
    /**
     * Assigned only in getTitle; until then its default 0 selects the reply branch both in setupUI
     * and on confirm.
     */
    private int type;
    /**
     * 1 uses the repair paths, 2 the complaint paths and 4 the owner reply path; any other value
     * makes the confirm button do nothing.
     */
    private int templateType;

    public RemindPage() {
    }

    public static RemindPage newInstance(String procId, int type, int templateType) {
        Bundle bundle = new Bundle();
        bundle.putString("id", procId);
        bundle.putInt("type", type);
        bundle.putInt("templateType", templateType);
        RemindPage remindPage = new RemindPage();
        remindPage.setArguments(bundle);
        return remindPage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feature_remind_page;
    }

    @Override
    protected int getVariable() {
        return BR.RemindPageVM;
    }

    @Override
    protected RemindPageViewModel getModel() {
        return ViewModelProviders.of(this).get(RemindPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        this.procId = ResourceUtil.getBundleString(getArguments(), "id");
        // Defaults to 1, the repair paths, when the argument is absent.
        templateType = ResourceUtil.getBundleInt(getArguments(), "templateType", 1);
        // The fragment receives the grid's add, delete, preview and reorder callbacks.
        mBinding.addPhotos.setDelegate(this);
        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // For example, templateType 2 with type 3 posts {"content": text} to
                // complaintRemark, while templateType 2 with type 0 posts imageList and msg to
                // complaintReply.
                if (templateType == 2) {
                    if (type != 0) {
                        // Remarks send only the text, under "content", whereas replies send it
                        // under "msg" along with the photos.
                        enqueue(getApi(ProcessApi.class).complaintRemark(procId, ParamsBuilder.builder().put("content", mBinding.content.getValue()).buildBody()), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                            @Override
                            public void onFailure(Throwable e, ResponseBean<Object> responseBean) {
                                // On failure the server message is toasted and the page stays open
                                // for another try.
                                ToastUtil.show(responseBean.getMsg());
                            }

                            @Override
                            public void onSuccess(ResponseBean<Object> responseBean) {
                                _mActivity.setResult(REMIND_CODE);
                                _mActivity.finish();
                            }
                        });
                    } else {
                        // A grid holding URLs a and b becomes "a,b"; an empty grid joins to an
                        // empty string, which is replaced by null.
                        String photos = CollectionUtil.join(mBinding.addPhotos.getData(), ",");
                        enqueue(getApi(ProcessApi.class).complaintReplay(procId, ParamsBuilder.builder().put("imageList", TextUtils.isEmpty(photos) ? null : photos).put("msg", mBinding.content.getValue()).buildBody()), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                            @Override
                            public void onFailure(Throwable e, ResponseBean<Object> responseBean) {
                                ToastUtil.show(responseBean.getMsg());
                            }

                            @Override
                            public void onSuccess(ResponseBean<Object> responseBean) {
                                _mActivity.setResult(REMIND_CODE);
                                _mActivity.finish();
                            }
                        });
                    }
                } else if (templateType == 1) {
                    if (type != 0) {
                        enqueue(getApi(ProcessApi.class).remark(procId, ParamsBuilder.builder().put("content", mBinding.content.getValue()).buildBody()), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                            @Override
                            public void onFailure(Throwable e, ResponseBean<Object> responseBean) {
                                ToastUtil.show(responseBean.getMsg());
                            }

                            @Override
                            public void onSuccess(ResponseBean<Object> responseBean) {
                                _mActivity.setResult(REMIND_CODE);
                                _mActivity.finish();
                            }
                        });
                    } else {
                        String photos = CollectionUtil.join(mBinding.addPhotos.getData(), ",");
                        enqueue(getApi(ProcessApi.class).replay(procId, ParamsBuilder.builder().put("imageList", TextUtils.isEmpty(photos) ? null : photos).put("msg", mBinding.content.getValue()).buildBody()), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                            @Override
                            public void onFailure(Throwable e, ResponseBean<Object> responseBean) {
                                ToastUtil.show(responseBean.getMsg());
                            }

                            @Override
                            public void onSuccess(ResponseBean<Object> responseBean) {
                                _mActivity.setResult(REMIND_CODE);
                                _mActivity.finish();
                            }
                        });
                    }

                } else if (templateType == 4) {
                  // templateType 4 ignores type and always posts a reply with photos and msg to
                  // ownerReply.
                  String photos = CollectionUtil.join(mBinding.addPhotos.getData(), ",");
                  enqueue(getApi(ProcessApi.class).ownerReplay(procId, ParamsBuilder.builder().put("imageList", TextUtils.isEmpty(photos) ? null : photos).put("msg", mBinding.content.getValue()).buildBody()), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                    @Override
                    public void onFailure(Throwable e, ResponseBean<Object> responseBean) {
                      ToastUtil.show(responseBean.getMsg());
                    }

                    @Override
                    public void onSuccess(ResponseBean<Object> responseBean) {
                      _mActivity.setResult(REMIND_CODE);
                      _mActivity.finish();
                    }
                  });
                }
            }
        });

        // The template action, the back view and the photo grid are made visible only in reply
        // mode.
        if (type == 0) {
            mFixStatusBarToolbar.setRightText(ResourceUtil.getString(R.string.foundation_service_template), new FixStatusBarToolbar.FixStatusBarToolbarClick() {
                @Override
                public void onBackClick() {
                    // Back goes through the activity's onBackPressedSupport.
                    _mActivity.onBackPressedSupport();
                }

                // Opens the template page with templateType as its "type" and REQUEST_CHANGE_CODE
                // as the request code.
                @Override
                public void onRightClick() {
                    //打开模板选择页面
                    ARouter.getInstance()
                            .build("/community/CommunityMainActivity")
                            .withString("fragment", "TemplatePage")
                            .withInt("type", templateType)
                            .navigation(_mActivity, Constants.KEYS.REQUEST_CHANGE_CODE);
                }
            });
            mBinding.back.setVisibility(View.VISIBLE);
            mBinding.addPhotos.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing is loaded; the content is typed or filled from a template.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected String getTitle() {
        // The type field is set here, and setupUI and the confirm button depend on it.
        this.type = ResourceUtil.getBundleInt(getArguments(), "type");
        if (type == 0) {
            return ResourceUtil.getString(R.string.foundation_replay_say);
        } else {
            return ResourceUtil.getString(R.string.foundation_remark_say);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> models) {
        // Tapping the add cell first asks for permissions, then opens the picker.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String model, ArrayList<String> models) {
        // Removes the photo at the tapped position from the grid.
        mBinding.addPhotos.removeItem(i);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Previews the current photos with all of them selected; the RC_PHOTO_PREVIEW result
        // replaces the grid data in onActivityResult.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(_mActivity)
                        .previewPhotos(models)
                        .selectedPhotos(models)
                        .maxChooseCount(mBinding.addPhotos.getMaxItemCount())
                        .currentPosition(position)
                        .isFromTakePhoto(false)
                        .build()
                , Constants.KEYS.RC_PHOTO_PREVIEW);
    }

    /**
     * No handling needed; submit reads the grid's data in whatever order it holds.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    /**
     * Requests storage and camera permissions at runtime and opens the picker only if they are
     * granted.
     */
    private void choicePhotoWrapper() {
        String[] permissions = {
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        };
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(permissions1 -> {
                    // Photos taken with the camera are stored in this directory on external
                    // storage.
                    File takePhotoDir = new File(Environment.getExternalStorageDirectory(),
                            ".SmartPlus");

                    startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
                                    .cameraFileDir(takePhotoDir)
                                    .maxChooseCount(mBinding.addPhotos.getMaxItemCount()
                                            - mBinding.addPhotos.getItemCount())
                                    .selectedPhotos(null)
                                    .pauseOnScroll(false)
                                    .build()
                            , Constants.KEYS.RC_CHOOSE_PHOTO);
                })
                .onDenied(permissions1 -> {
                    // If denied, a dialog lists the refused permissions and the picker does not
                    // open.
                    PermissionDialog.permissionDialog(permissions1, _mActivity);
                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or preview returns no intent, so neither branch runs.
        if (data == null) {
            return;
        }
        if (requestCode == Constants.KEYS.RC_CHOOSE_PHOTO) {
            // 上传选中的图片
            ArrayList<String> files = BGAPhotoPickerActivity.getSelectedPhotos(data);
            // Local paths are turned into Files and uploaded together; the grid then receives
            // server URLs, not local paths, and those URLs are what gets submitted.
            ArrayList<File> imgFiles = new ArrayList<>();
            for (String path : files) {
                imgFiles.add(new File(path));
            }
            enqueue(ObservableUtils.createUpLoadFile(imgFiles, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                @Override
                public void onFailure(Throwable e, ResponseBean<FileUrlEntity> responseBean) {
                    ToastUtil.show(responseBean.getMsg());
                }

                @Override
                public void onSuccess(ResponseBean<FileUrlEntity> responseBean) {
                    // A null body or an empty URL list adds nothing and shows no message.
                    if (responseBean.getData() != null && responseBean.getData().getUrl() != null && responseBean.getData().getUrl().size() > 0) {
                        // Copies the URLs into an ArrayList, the type addMoreData takes.
                        ArrayList<String> url = new ArrayList<>(responseBean.getData().getUrl());
                        mBinding.addPhotos.addMoreData(url);
                    }
                }
            });
        } else if (requestCode == Constants.KEYS.RC_PHOTO_PREVIEW) {
            ArrayList<String> selectedPhotos = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            // Replaces the whole grid, so photos deselected in the preview are dropped.
            mBinding.addPhotos.setData(selectedPhotos);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (data != null) {
            // Both result code 111 and REQUEST_CHANGE_CODE must match before the returned
            // "content" replaces the text field.
            if (resultCode == 111 && requestCode == Constants.KEYS.REQUEST_CHANGE_CODE) {
                mBinding.content.setValue(data.getString("content"));
            }
        }
    }
}
