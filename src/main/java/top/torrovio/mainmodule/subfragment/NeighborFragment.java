/*
 * Shows a paged feed of neighbor posts for one community and lets the user publish, like, open and
 * delete posts. The base refresh fragment asks getDataSource for each page, and that request
 * carries the current mPage and mCommunityId. setupUI wires the floating add button. A long press
 * publishes with no media. A tap asks for storage and camera permission, opens a photo picker, and
 * onActivityResult passes the chosen paths to startPublish. onFragmentResult keeps the list in
 * step with other screens: it puts new posts at the top, removes deleted ones by postId, and
 * reloads from page 1 when a different community is picked.
 */
package top.torrovio.mainmodule.subfragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.activity.BaseChecker;
import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.mainmodule.BR;
import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentNeighborBinding;
import top.torrovio.mainmodule.viewmodel.NeighborViewModel;
import top.torrovio.neighbor.adapter.WeChatMomentAdapter;
import top.torrovio.neighbor.api.NeighborApi;
import top.torrovio.neighbor.entity.WeChatMomentEntity;

public class NeighborFragment extends SmartRefreshCommonFragment<
        MainmoduleFragmentNeighborBinding,
        NeighborViewModel,
        WeChatMomentEntity,
        WeChatMomentAdapter> {

    /**
     * Equals 2, the same code used for the detail and publish screens, so in onFragmentResult
     * those results are told apart from a community pick only by resultCode.
     */
    public static final int REQUEST_CODE = 0x02;

    /**
     * Community sent with every page request; starts at 0 and changes only when the picker returns
     * a different id.
     */
    private int mCommunityId = 0;

    @Override
    protected void loadData() {
        // Initial load goes through the same path as pull-to-refresh.
        onRefresh();
    }

    public static NeighborFragment newInstance() {
        Bundle args = new Bundle();
        NeighborFragment fragment = new NeighborFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getVariable() {
        return BR.neighborViewModel;
    }

    @Override
    protected NeighborViewModel getModel() {
        return ViewModelProviders.of(this).get(NeighborViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mainmodule_fragment_neighbor;
    }

    @Override
    protected io.reactivex.Observable<ResponseBean<BaseRefreshBean<WeChatMomentEntity>>> getDataSource() {

        // The body is built at call time, so it always uses the page and community current when
        // the request is made.
        final RequestBody body = ParamsBuilder.builder()
                .put("page", mPage)
                .put("communityId", mCommunityId)
                .buildBody();
        return getApi(NeighborApi.class).getHomeMomentList(body);
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        return new StatusLayoutManager.Builder(mBinding.smartLayout)
                .setDefaultEmptyImg(top.torrovio.neighbor.R.drawable.foundation_neighbor)
                .setDefaultEmptyText(top.torrovio.neighbor.R.string.neighbor_empty_str);

    }

    @Override
    protected boolean needAddTopEmptyPXView() {
        // Paired with getTopEmptyPXViewBackground, which supplies the main color for that view.
        return true;
    }

    @Override
    protected WeChatMomentAdapter initAdapter() {
        // Starts with an empty list; rows are added by the refresh flow and by the results handled
        // here.
        return new WeChatMomentAdapter(new LinkedList<>());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.smartLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recycleView;
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        setSwipeBackEnable(false);
        mBinding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.e("newState:" + newState);
                // When scrolling stops, the add button slides back to translationX 0. When a drag
                // starts, it slides right by 44dp + 25dp = 69dp. A fling (settling state) leaves
                // it where it is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ObjectAnimator hide = ObjectAnimator.ofFloat(mBinding.neighborAdd, "translationX", 0);
                    hide.setDuration(400).start();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                   int translationX = DisplayUtil.dpToPx(44);
                   translationX += DisplayUtil.dpToPx(25);
                   ObjectAnimator hide = ObjectAnimator.ofFloat(mBinding.neighborAdd, "translationX", translationX);
                   hide.setDuration(400).start();
                }
            }
        });
        mBinding.chooseCommunity.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ARouter.getInstance()
                        .build("/community/CommunityMainActivity")
                        .withBoolean("all_community", true)
                        .navigation(_mActivity, REQUEST_CODE);
            }
        });
        Drawable drawable = ResourceUtil.getDrawable(R.drawable.foundation_white_down);
        int size = DisplayUtil.dpToPx(10);
        // setCompoundDrawables draws with the bounds already on the drawable, so the 10dp square
        // must be set first or the arrow will not size correctly.
        drawable.setBounds(0, 0, size, size);
        mBinding.chooseCommunity.setCompoundDrawables(null, null, drawable, null);

        // Returning true consumes the long press, so the tap listener below does not also fire and
        // open the photo picker.
        mBinding.neighborAdd.setOnLongClickListener(view -> {
            if (!ServiceFactory.getInstance().getAccountService().isLogin()) {
                ARouterNavigator.navigationToLogin();
            } else {
                startPublish(null);
            }
            return true;
        });
        mBinding.neighborAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The picker is opened only after both permissions are granted; camera shots go to
                // a .SmartPlus folder in external storage, and at most 9 photos can be picked.
                if (BaseChecker.checkStatus()) {
                    String[] permission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.CAMERA"};
                    AndPermission.with(mContext)
                            .runtime()
                            .permission(permission)
                            .onGranted(permissions -> {
                                File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
                                Intent intent = new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
                                        .cameraFileDir(takePhotoDir)
                                        .maxChooseCount(9)
                                        .build();
                                // Started from the fragment so the result comes back to this
                                // fragment's onActivityResult under RC_CHOOSE_PHOTO.
                                startActivityForResult(intent, Constants.KEYS.RC_CHOOSE_PHOTO);
                            })
                            .onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity))
                            .start();
                }
            }
        });
        mBaseQuickAdapter.setPraiseCallBack((position, praised, view) -> {
            if (BaseChecker.checkStatus()) {
                // The post is taken from the row's position when the like is tapped; only on
                // success is the row's view asked to update, and on failure the server message is
                // shown.
                enqueue(getApi(NeighborApi.class).praise(mBaseQuickAdapter.getData().get(position).getPostId()),
                        new NetWorkDelegate.BaseEnqueueCall<Void>() {

                            @Override
                            public void onFailure(Throwable throwable, ResponseBean<Void> responseBean) {
                                ToastUtil.show(responseBean.getMsg());
                            }

                            @Override
                            public void onSuccess(ResponseBean<Void> responseBean) {
                                view.update();
                            }
                        }, false);

            }
        });
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                WeChatMomentEntity weChatMomentEntity = mBaseQuickAdapter.getData().get(position);
                // Opens the post detail from this feed (page_from 1) under request code 2; a
                // delete there comes back as REQUEST_DELETE_CODE in onFragmentResult.
                ARouter.getInstance()
                        .build("/neighbor/NeighborMainActivity")
                        .withString("fragment", "MomentDetailsFragment")
                        .withInt("page_from", 1)
                        .withInt("postId", weChatMomentEntity.getPostId())
                        .navigation(_mActivity, 2);
            }
        });
        mBaseQuickAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                if (view.getId() == top.torrovio.neighbor.R.id.neighbor_del) {
                    // The post id is read when the delete icon is clicked, and its row is found by
                    // that id on success, so a list refreshed in between changes neither.
                    int postId = mBaseQuickAdapter.getData().get(i).getPostId();
                    // Deletion runs only on the dialog's right button; the left button just closes
                    // it with no request.
                    ViewUtil.showDialogTip(mContext, ResourceUtil.getString(R.string.foundation_del_moment), new MyDialog.OnClickBottomListener() {
                        @Override
                        public void onRightClick() {
                            enqueue(getApi(NeighborApi.class).deleteMoment(postId),
                                    new NetWorkDelegate.BaseEnqueueCall<Void>() {
                                        @Override
                                        public void onSuccess(ResponseBean<Void> responseBean) {
                                            // If the post is no longer in the list, for example
                                            // after a reload, the loop finds nothing and no row is
                                            // removed.
                                            for (int j = 0; j < mBaseQuickAdapter.getData().size(); j++) {
                                                if (mBaseQuickAdapter.getData().get(j).getPostId() == postId) {
                                                    removeItem(j);
                                                    break;
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Throwable throwable, ResponseBean<Void> responseBean) {
                                            ToastUtil.show(responseBean.getMsg());
                                        }
                                    });
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });
                }
            }
        });

        mBinding.mainmoduleTitle.setOnClickListener(view -> {
            // Tapping the title scrolls the feed smoothly back to the first row.
            mRecyclerView.smoothScrollToPosition(0);
        });
    }

    @Override
    protected int getTopEmptyPXViewBackground() {
        return ResourceUtil.getColor(R.color.mainColor);
    }


    /**
     * Index must be a valid row; when the last row goes, the empty layout replaces the list.
     */
    public void removeItem(int i) {
        mBaseQuickAdapter.remove(i);
        List<WeChatMomentEntity> data = mBaseQuickAdapter.getData();
        if (data.size() <= 0) {
            mStatusLayoutManager.showEmptyLayout();
        }
    }

    /**
     * medias is null for the long-press path and holds picked photo paths for the tap path. The
     * community label is passed as the name, but the fixed default label is swapped for a fixed
     * prompt string instead.
     */
    private void startPublish(ArrayList<String> medias) {
        final String communityName = mBinding.chooseCommunity.getText().toString();
        ARouter.getInstance()
                .build("/neighbor/NeighborMainActivity")
                .withString("fragment", "PublishMomentFragment")
                .withInt("communityId", mCommunityId)
                .withString("communityName", communityName.equals("全部小区") ? "请选择" : communityName)
                .withStringArrayList("imageList", medias)
                .navigation(_mActivity, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any non-null result for the photo request leads to the
        // publish screen with the selected paths.
        if (null != data && requestCode == Constants.KEYS.RC_CHOOSE_PHOTO) {
            ArrayList<String> photos = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            startPublish(photos);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (null != data && resultCode == Constants.KEYS.REQUEST_ADD_CODE) {
            WeChatMomentEntity entity = (WeChatMomentEntity) data.getSerializable("entity");
            // The new post goes in at index 0, and the success layout is shown in case the list
            // was showing its empty state.
            mBaseQuickAdapter.addData(0, entity);
            mStatusLayoutManager.showSuccessLayout();
            mBinding.recycleView.smoothScrollToPosition(0);
        }
        if (null != data && resultCode == Constants.KEYS.REQUEST_DELETE_CODE) {
            // A missing postId gives -1, which should match no post. For example, with ids [7, 5,
            // 3] and postId 5, the loop stops at positionToDel 1 and that row is removed.
            int postId = data.getInt("postId", -1);
            List<WeChatMomentEntity> weChatMomentList = mBaseQuickAdapter.getData();
            int positionToDel = -1;
            for (int i = 0; i < weChatMomentList.size(); i++) {
                WeChatMomentEntity entity = weChatMomentList.get(i);
                if (entity.getPostId() == postId) {
                    positionToDel = i;
                    break;
                }
            }
            if (-1 != positionToDel) {
                removeItem(positionToDel);
            }
        }
        if (null != data && resultCode == 1111 && requestCode == REQUEST_CODE) {
            CommunityEntity.ListBean entity = (CommunityEntity.ListBean) data.getSerializable("my_community");
            if (null != entity) {
                final int communityId = entity.getId();
                // Picking the community already shown does nothing; a new one updates the label,
                // resets to page 1 so getDataSource sends the first page, and reloads.
                if (communityId != mCommunityId) {
                    mCommunityId = communityId;
                    final String estateName = entity.getName();
                    mBinding.chooseCommunity.setText(estateName);
                    mPage = 1;
                    onRefresh();
                }
            }
        }
    }
}
