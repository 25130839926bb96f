/*
 * Composes and publishes a moment: text, up to nine images, a community and an optional topic. The
 * publish button is built in code, put in the collapsing app bar's toolbar, and updateUI shows it
 * only when the current mode's fields are filled. Tapping it chains an RxJava pipeline that reads
 * the chosen topic, uploads any images, builds the request body and calls publishMoment. On
 * success it hands the new moment back and closes the screen. The community id comes from the
 * arguments, from loadData when the server lists a single entry, or from the community picker
 * result, and each change reloads the topic list.
 */
package top.torrovio.neighbor.subfragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.base.widget.NineGridChooseImage;
import top.torrovio.feature.community.api.CommunityApi;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.api.NeighborApi;
import top.torrovio.neighbor.databinding.NeighborPublishMomentBinding;
import top.torrovio.neighbor.entity.TopicEntity;
import top.torrovio.neighbor.entity.WeChatMomentEntity;
import top.torrovio.neighbor.viewmodel.PublishMomentViewModel;

/**
 * @Desc 发布朋友圈
 */
public class PublishMomentFragment extends BaseSupportFragment<NeighborPublishMomentBinding, PublishMomentViewModel> {

    /**
     * Built by getPublishBtn in setupUI before any updateUI call, because updateUI changes its
     * visibility and would fail while it is still null.
     */
    private SuperButton mPublishButton;
    /**
     * App bar height read in setupUI after setCollapsingAppBar and passed to the image grid
     * through setFixH.
     */
    private int mFixH = 0;
    /*
     * 启动方式 0 选择图片
     *         1 直接输入文字
     * */
    private int mMomentMode = 0;
    /**
     * Written inside the publish pipeline's first step and read by getComParamsBuilder in a later
     * step, so it always holds the topic selected at the last tap.
     */
    private int topicId = 0;
    /**
     * Taken from the arguments, defaulting to the "unselected" string; a community picked later
     * updates only the on-screen label, not this field.
     */
    private String mCommunityName = "";
    /**
     * Zero or less means no community, which blocks publishing and makes loadData fetch the
     * community list instead of topics.
     */
    private int mCommunityId = 0;
    /**
     * Callback passed to enqueue for the final publishMoment response of the pipeline.
     */
    private NetWorkDelegate.BaseEnqueueCall<WeChatMomentEntity> mPublishEnqueueCall = new NetWorkDelegate.BaseEnqueueCall<WeChatMomentEntity>() {
        @Override
        public void onSuccess(ResponseBean<WeChatMomentEntity> responseBean) {
            // The Intent only carries the returned moment; its extras feed the fragment result and
            // the whole Intent feeds the activity result.
            Intent intent = new Intent();
            intent.putExtra("entity", responseBean.getData());
            // Result code 12138 returns the new moment under the "entity" key before the screen
            // closes: to the fragment that started it, and to the activity's caller.
            setFragmentResult(Constants.KEYS.REQUEST_ADD_CODE, intent.getExtras());
            _mActivity.setResult(Constants.KEYS.REQUEST_ADD_CODE, intent);
            // Runs after both results are set, so whoever is waiting sees the new moment once this
            // screen is gone.
            _mActivity.onBackPressedSupport();
        }

        @Override
        public void onFailure(Throwable t, ResponseBean<WeChatMomentEntity> _response) {
            // A failed publish only logs and shows the server message; the screen stays open so
            // the user can tap again.
            LogUtil.e(_response.toString());
            ToastUtil.show(_response.getMsg());
        }
    };

    /**
     * Without a community in the arguments mCommunityId stays 0, so loadData asks the server for
     * the community list.
     */
    public static PublishMomentFragment newInstance(ArrayList<String> images) {

        Bundle args = new Bundle();
        args.putStringArrayList("images", images);
        PublishMomentFragment fragment = new PublishMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With a positive communityId, loadData skips the community lookup and loads that community's
     * topics directly.
     */
    public static PublishMomentFragment newInstance(ArrayList<String> images, int communityId, String communityName) {

        Bundle args = new Bundle();
        args.putInt("communityId", communityId);
        args.putString("communityName", communityName);
        args.putStringArrayList("images", images);
        PublishMomentFragment fragment = new PublishMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.neighbor_publish_moment;

    }

    @Override
    protected int getVariable() {

        return BR.PublishMomentFragmentVM;

    }

    @Override
    protected PublishMomentViewModel getModel() {

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        return ViewModelProviders.of(this).get(PublishMomentViewModel.class);

    }

    @SuppressLint("CheckResult")
    @Override
    protected void setupUI() {

        // Must run before the mCollapsingAppBar reads below, which use the bar it sets up.
        setCollapsingAppBar(mBinding.collapsingBar, ResourceUtil.getString(R.string.neighbor_publish_title));
        //-------------------------- 标题 & 地址 & 所属图片---------------------------
        mBinding.publishChooseImage.init(mBinding.publishWrapper);
        // 限制上传9张
        mBinding.publishChooseImage.setImageCount(9);
        mFixH = mCollapsingAppBar.getAppBarLayoutHeight();
        mBinding.publishChooseImage.setFixH(mFixH);
        mBinding.neighborChooseCommunity.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Request code 1111 is the same one onFragmentResult checks before reading the
                // chosen community.
                ARouter.getInstance().build("/community/CommunityMainActivity").navigation(_mActivity, 1111);
            }
        });
        mPublishButton = getPublishBtn();
        mPublishButton.setOnClickListener(new NoDoubleClickListener() {
            @SuppressLint("CheckResult")
            @Override
            protected void onNoDoubleClick(View view) {

                // The button can be visible before any community is set, so the id is checked
                // again here on each tap.
                if (mCommunityId <= 0) {
                    ToastUtil.show("请选择社区");
                    return;
                }
                // 组合
                Observable<ResponseBean<WeChatMomentEntity>> enqueue = Observable.create(
                        (ObservableOnSubscribe<List<String>>) emitter -> {
                            // The topic is read inside the emitter, on tap, so topicId holds the
                            // item selected at publish time, or 0 with nothing selected.
                            TopicEntity.Data data = (TopicEntity.Data) mBinding.neighborTopic.getSelectItem();
                            topicId = data != null ? data.getTopicId() : 0;
                            // Emits the grid's current paths once; an empty list leads to the
                            // no-image branch below.
                            emitter.onNext(mBinding.publishChooseImage.getData());
                        })
                        .flatMap((Function<List<String>, ObservableSource<ResponseBean<FileUrlEntity>>>) list -> {
                            // With images, the files are uploaded and the response carries their
                            // URLs; without them, a code-200 response with no data stands in so
                            // the next step still runs.
                            if (!ObjectUtils.isEmpty(list)) {
                                return ObservableUtils.createUpLoadFile(ObjectUtils.stringToFiles(list), Constants.FilePathType.IMAGE, _mActivity);
                            } else {
                                return Observable.create(emitter -> {
                                    ResponseBean<FileUrlEntity> entity = new ResponseBean<>();
                                    entity.setCode(200);
                                    entity.setMsg("未选择图片");
                                    emitter.onNext(entity);
                                });
                            }
                        })
                        .flatMap((Function<ResponseBean<FileUrlEntity>, ObservableSource<ResponseBean<WeChatMomentEntity>>>) fileUrlEntityResponseBean -> {
                            // Null for the no-image branch, which leaves imageList out of the
                            // request.
                            FileUrlEntity fileUrlEntity = fileUrlEntityResponseBean.getData();

                            ParamsBuilder.Builder builder = getComParamsBuilder();

                            if (fileUrlEntity != null) {
                                LinkedList<Map<String, Object>> imageList = new LinkedList<>();
                                LinkedList<String> files = fileUrlEntity.getUrl();
                                // Each URL gets its index as showOrder, so for returned URLs [a,
                                // b] the list is {path:a, showOrder:0}, {path:b, showOrder:1}.
                                for (int i = 0; i < files.size(); i++) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("path", files.get(i));
                                    map.put("showOrder", i);
                                    imageList.add(map);
                                }
                                builder.put("imageList", imageList);

                            }
                            LogUtil.e("开始发布!");
                            // Hands the whole parameter map to the publish endpoint as the request
                            // body; its response reaches mPublishEnqueueCall.
                            return getApi(NeighborApi.class).publishMoment(builder.buildBody());
                        });
                // Nothing runs until enqueue subscribes, so the topic read and image upload happen
                // only here on each tap.
                enqueue(enqueue, mPublishEnqueueCall);
            }
        });
        // Added only after the click listener is set, so the toolbar never shows a button that
        // does nothing.
        mCollapsingAppBar.addToolbarChildView(mPublishButton);

        mBinding.publishChooseImage.setAddClick(() -> {
            // Storage and camera are asked for together; the picker opens only when both are
            // granted, otherwise PermissionDialog explains the denied ones.
            String[] perms = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
            AndPermission.with(mContext)
                    .runtime()
                    .permission(perms)
                    .onGranted(permissions -> {
                        // 图库
                        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "SmartPlus");
                        // The picker is capped at the room left in the grid: with the limit of 9
                        // and 4 images already chosen, at most 5 more can be picked. Photos come
                        // back through onActivityResult.
                        BGAPhotoPickerActivity.IntentBuilder intentBuilder = new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
                                .cameraFileDir(takePhotoDir)
                                .maxChooseCount(mBinding.publishChooseImage.getImageCount() - mBinding.publishChooseImage.getData().size())
                                .pauseOnScroll(false); // 滚动列表时是否暂停加载图片
                        startActivityForResult(intentBuilder.build(), Constants.KEYS.RC_CHOOSE_PHOTO);
                    }).onDenied(permissions -> {
                PermissionDialog.permissionDialog(permissions, _mActivity);
            })
                    .start();
        });

        /*图片拖动监听*/
        mBinding.publishChooseImage.setDragCallBack(new NineGridChooseImage.DragCallBack() {
            // Removing the last image in picture mode must hide the publish button, so visibility
            // is rechecked.
            @Override
            public void onDel() {
                // 有无图, 不是选社区
                updateUI();
            }

            @Override
            public void onAdd() {
                updateUI();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }
        });

        // With no arguments the screen stays in picture mode with community 0.
        if (getArguments() != null) {
            ArrayList<String> images = getArguments().getStringArrayList("images");
            // An empty or missing list switches to text-only mode and hides the image grid, so
            // updateUI then needs only text.
            if (!ObjectUtils.isEmpty(images)) {
                mBinding.publishChooseImage.addData(images);
                mMomentMode = 0;
            } else {
                mBinding.publishChooseImage.setVisibility(View.GONE);
                mMomentMode = 1;
            }
            mCommunityId = getArguments().getInt("communityId", 0);
            mCommunityName = getArguments().getString("communityName", ResourceUtil.getString(R.string.foundation_unselect));
            mBinding.neighborChooseCommunity.setRightString(mCommunityName);
        }

        // Copies the community service's current name into the view model's mAddr.
        mBaseViewModel.mAddr.setValue(ServiceFactory.getInstance().getCommunityService().communityName().getValue());

        // Sets the first button state, before the text watcher is attached.
        updateUI();
        mBinding.neighborContent.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void loadData() {
        // The list call adopts a community only when exactly one entry comes back; otherwise the
        // user has to pick one, and a failed call is ignored.
        if (mCommunityId <= 0) {
            enqueue(getApi(CommunityApi.class).getList(), new NetWorkDelegate.BaseEnqueueCall<LinkedList<CommunityEntity>>() {
                @Override
                public void onSuccess(ResponseBean<LinkedList<CommunityEntity>> responseBean) {
                    if (!ObjectUtils.isEmpty(responseBean.getData()) && responseBean.getData().size() == 1) {
                        // Takes the first community inside that single entry and shows its name as
                        // if the user had chosen it.
                        CommunityEntity.ListBean t = responseBean.getData().get(0).getList().get(0);
                        PublishMomentFragment.this.mCommunityId = t.getId();
                        mBinding.neighborChooseCommunity.setRightString(t.getName());
                        reloadTopic();
                    }
                }

                @Override
                public void onFailure(Throwable t, ResponseBean<LinkedList<CommunityEntity>> _response) {

                }
            }, false);
        } else {
            reloadTopic();
        }
    }

    /**
     * 重新加载话题
     */
    private void reloadTopic() {
        // Each call adds the current community's topics to the selector, so it runs again whenever
        // the community changes.
        enqueue(getApi(NeighborApi.class).getTopicList(mCommunityId), new NetWorkDelegate.BaseEnqueueCall<TopicEntity>() {
            @Override
            public void onSuccess(ResponseBean<TopicEntity> responseBean) {
                List<TopicEntity.Data> list = responseBean.getData().getList();
                if (!ObjectUtils.isEmpty(list)) {
                    for (TopicEntity.Data datum : list) {
                        // Titles are wrapped in hash signs in place, so "Sports" is shown as
                        // "#Sports#".
                        datum.setTitle("#" + datum.getTitle() + "#");
                    }
                    mBinding.neighborTopic.addItem(responseBean.getData().getList());
                    mBinding.neighborTopicTitle.setVisibility(View.VISIBLE);
                } else {
                    // A community without topics leaves none of the last community's to pick.
                    mBinding.neighborTopic.addItem(new ArrayList<>());
                    mBinding.neighborTopicTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable t, ResponseBean<TopicEntity> _response) {
                // A failed topic load only logs, leaving whatever topics were already in the
                // selector.
                LogUtil.e(_response.toString());
            }
        }, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data and is ignored; chosen photos are appended to those
        // already in the grid.
        if (data != null && requestCode == Constants.KEYS.RC_CHOOSE_PHOTO) {
            switch (requestCode) {
                case Constants.KEYS.RC_CHOOSE_PHOTO:
                    ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                    mBinding.publishChooseImage.addData(photos);
                    break;
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Handles the community picker opened with code 1111; it sets the id and label and reloads
        // topics, but a null community leaves everything as it was.
        if (data != null && requestCode == 1111) {
            CommunityEntity.ListBean bean = (CommunityEntity.ListBean) data.getSerializable("my_community");
            if (bean != null) {
                mCommunityId = bean.getId();
                String communityName = bean.getName();
                mBinding.neighborChooseCommunity.setRightString(communityName);
                reloadTopic();
            }
        }
    }

    // ------------------------------ 检察UI ----------------------------
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the length against 500, for example "37/500" for 37 characters, and rechecks
            // the button on each keystroke.
            mBinding.neighborContentTip.setText(String.format("%d/500", s.length()));
            updateUI();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Reads mCommunityId, the text field and topicId at call time; topicId is 0 when no topic is
     * selected.
     */
    private ParamsBuilder.Builder getComParamsBuilder() {
        return ParamsBuilder.builder()
                .put("communityId", mCommunityId)
                .put("content", mBinding.neighborContent.getText().toString())
                .put("topicId", topicId);
    }

    /**
     * Picture mode needs both text and at least one image, so text without images keeps the button
     * hidden; text-only mode needs only non-empty text.
     */
    public void updateUI() {
        if (mMomentMode == 0) {
            if (TextUtils.isEmpty(mBinding.neighborContent.getText()) || ObjectUtils.isEmpty(mBinding.publishChooseImage.getData())) {
                mPublishButton.setVisibility(View.GONE);
            } else {
                mPublishButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(mBinding.neighborContent.getText())) {
                mPublishButton.setVisibility(View.GONE);
            } else {
                mPublishButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Every selector state uses white, so the button looks the same when pressed or disabled; it
     * is sized 60 by 34 dp with a 16 dp right margin.
     */
    public SuperButton getPublishBtn() {
        SuperButton superButton = new SuperButton(mContext);
        superButton.setTextColor(ResourceUtil.getColor(R.color.mainColor));
        superButton.setTextSize(12F);
        superButton.setText(ResourceUtil.getString(R.string.neighbor_publish));
        superButton.setShapeSolidColor(Color.WHITE)
                .setShapeSelectorNormalColor(Color.WHITE)
                .setShapeSelectorDisableColor(Color.WHITE)
                .setShapeSelectorPressedColor(Color.WHITE)
                .setShapeCornersRadius(2F)
                .setShapeUseSelector(true)
                .setUseShape();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(60), DisplayUtil.dpToPx(34));
        layoutParams.rightMargin = DisplayUtil.dpToPx(16);
        superButton.setLayoutParams(layoutParams);
        return superButton;
    }
}
