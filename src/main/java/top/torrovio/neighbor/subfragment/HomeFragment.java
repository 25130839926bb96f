/*
 * Shows the neighbor moment feed: pages of moments for the current community come from
 * getHomeMomentList into a refreshable list, and a floating add button slides aside while the list
 * is dragged and back when scrolling stops. Tapping the button, after a login check and storage
 * and camera permission, opens a photo picker whose chosen paths go to PublishMomentFragment. A
 * long press opens that fragment with no photos. Published and deleted moments come back through
 * onFragmentResult, which inserts the new entity at the top or finds and removes the deleted post
 * by id. Likes, detail navigation and delete confirmation are wired to adapter callbacks in
 * setupUI.
 */
package top.torrovio.neighbor.subfragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.adapter.WeChatMomentAdapter;
import top.torrovio.neighbor.api.NeighborApi;
import top.torrovio.neighbor.databinding.NeighborHomeBinding;
import top.torrovio.neighbor.entity.WeChatMomentEntity;
import top.torrovio.neighbor.viewmodel.HomeViewModel;

public class HomeFragment extends SmartRefreshCommonFragment<NeighborHomeBinding, HomeViewModel, WeChatMomentEntity, WeChatMomentAdapter> {

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.neighbor_home;
    }

    @Override
    protected int getVariable() {
        return BR.HomeFragmentVM;
    }

    @Override
    protected HomeViewModel getModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<WeChatMomentEntity>>> getDataSource() {
        // Each request carries the base class's page number and the community id read from the
        // community service at call time, so a changed community affects the next page fetched.
        RequestBody requestBody = ParamsBuilder.builder()
            .put("page", mPage)
            .put("communityId", ServiceFactory.getInstance().getCommunityService().getCommunityId())
            .buildBody();
        return getApi(NeighborApi.class).getHomeMomentList(requestBody);
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        // Empty state with the neighbor image and text; unlike FollowFragment, the click view
        // visibility is left at the builder's default.
        return new StatusLayoutManager.Builder(mBinding.smartLayout)
            .setDefaultEmptyImg(R.drawable.foundation_neighbor)
            .setDefaultEmptyText(R.string.neighbor_empty_str);
    }

    @Override
    protected WeChatMomentAdapter initAdapter() {
        return new WeChatMomentAdapter(new LinkedList<WeChatMomentEntity>());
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
        mBinding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.e("newState:" + newState);
                // Idle animates the button back to translationX 0. Dragging pushes it right. The
                // settling state matches neither branch and leaves the button where the last
                // animation put it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ObjectAnimator.ofFloat(mBinding.neighborAdd,
                        "translationX", 0)
                        .setDuration(400)
                        .start();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 46 - 21 is 25, so the offset is dpToPx(44) plus dpToPx(25), the pixel values
                    // of 44 dp and 25 dp added together.
                    int width = DisplayUtil.dpToPx(44) + DisplayUtil.dpToPx(46 - 21);
                    ObjectAnimator.ofFloat(mBinding.neighborAdd,
                        "translationX", width)
                        .setDuration(400)
                        .start();
                }
            }
        });
        // Returning true consumes the long press, so the normal click does not also fire and open
        // the picker. Passing null opens the publisher without preselected photos.
        mBinding.neighborAdd.setOnLongClickListener(v -> {
            startForResultWithCheckLogin(PublishMomentFragment.newInstance(null), Constants.KEYS.REQUEST_ADD_CODE);
            return true;
        });
        mBinding.neighborAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // When not logged in, the user is sent to login and no permission request is made.
                if (!ServiceFactory.getInstance().getAccountService().isLogin()) {
                    ARouterNavigator.navigationToLogin();
                    return;
                }
                // Both permissions are requested together. The picker opens only from onGranted;
                // otherwise the denied permissions are shown in a dialog.
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                AndPermission.with(mContext)
                    .runtime()
                    .permission(permissions)
                    .onGranted(permission -> {
                        // Photos taken with the camera are stored in a .SmartPlus folder at the
                        // external storage root.
                        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
                        // At most 9 photos can be chosen, and the picker reports back to
                        // onActivityResult under RC_CHOOSE_PHOTO.
                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
                            .cameraFileDir(takePhotoDir)
                            .maxChooseCount(9)
                            .build();
                        startActivityForResult(photoPickerIntent, Constants.KEYS.RC_CHOOSE_PHOTO);
                    }).onDenied(deniedPermissions -> {
                        PermissionDialog.permissionDialog(deniedPermissions, _mActivity);
                    }).start();
            }
        });
        // The praise request uses the post id of the tapped row; PraiseResultListener receives
        // this fragment and the tapped view, and the state argument is not used here.
        mBaseQuickAdapter.setPraiseCallBack((position, state, view) ->
            enqueue(getApi(NeighborApi.class).praise(mBaseQuickAdapter.getData().get(position).getPostId()),
                new PraiseResultListener(this, view), false)
        );
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Quick repeat taps are dropped so the detail page is not pushed twice.
            if (NoDoubleClickListener.isFastClick()) {
                return;
            }
            // Details open for result with REQUEST_DELETE_CODE, the constant onFragmentResult
            // checks to remove a post.
            startForResult(MomentDetailsFragment
                .newInstance(((WeChatMomentEntity) adapter.getData().get(position)).getPostId()), Constants.KEYS.REQUEST_DELETE_CODE);
        });
        mBaseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the neighbor_del child view opens the delete confirmation; DeleteMomentListener
            // receives this fragment and the row position.
            if (!NoDoubleClickListener.isFastClick() && view.getId() == R.id.neighbor_del) {
                ViewUtil.showDialogTip(mContext, getResources().getString(R.string.foundation_del_moment), new DeleteMomentListener(this, position));
            }
        });
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null Intent under RC_CHOOSE_PHOTO continues; the result code is not
        // consulted, and the selected paths go straight to the publisher.
        if ((data != null) && (requestCode == Constants.KEYS.RC_CHOOSE_PHOTO)) {
            //已选择的图片地址
            ArrayList<String> photosUrl = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            //发送动态
            startForResultWithCheckLogin(PublishMomentFragment.newInstance(photosUrl), Constants.KEYS.REQUEST_ADD_CODE);
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Both branches compare resultCode with the request constants, so a child must report
        // REQUEST_ADD_CODE or REQUEST_DELETE_CODE as its result code and send a non-null bundle.
        if ((data != null) && (resultCode == Constants.KEYS.REQUEST_ADD_CODE)) {
            // The feed may be showing the empty layout, so the list is made visible before the new
            // moment is inserted.
            mStatusLayoutManager.showSuccessLayout();
            // The new moment is read as a Serializable under "entity", inserted at index 0, and
            // the list scrolls to the top.
            WeChatMomentEntity weChatMomentEntity = (WeChatMomentEntity) data.getSerializable("entity");
            mBinding.recycleView.smoothScrollToPosition(0);
            mBaseQuickAdapter.addData(0, weChatMomentEntity);
        } else if ((data != null) && (resultCode == Constants.KEYS.REQUEST_DELETE_CODE)) {
            // -1 is the fallback when the bundle holds no postId.
            int ret = data.getInt("postId", -1);
            List<WeChatMomentEntity> weChatMomentEntityList = mBaseQuickAdapter.getData();
            int pos = -1;
            // Linear search for the first entity with that post id: with ids [7, 12, 30] and ret
            // 12 it stops at i = 1 and removeItem(1) runs. With no match, pos stays -1 and nothing
            // is removed.
            for (int i = 0; i < weChatMomentEntityList.size(); i++) {
                if (weChatMomentEntityList.get(i).getPostId() == ret) {
                    pos = i;
                    break;
                }
            }
            if (-1 != pos) {
                removeItem(pos);
            }
        }
    }

    /**
     * Public, so it can be called from outside this class. Removing the last row replaces the list
     * with the empty layout.
     */
    public void removeItem(int position) {
        mBaseQuickAdapter.remove(position);
        if (mBaseQuickAdapter.getData().size() <= 0) {
            mStatusLayoutManager.showEmptyLayout();
        }
    }

    @Override
    protected String getCollapsingTitle() {
        // The title comes from string resources.
        return getResources().getString(R.string.neighbor_name);
    }
}
