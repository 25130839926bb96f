package top.torrovio.neighbor.subfragment;

import com.plattysoft.leonids.CustomLikeView;

import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ToastUtil;

/**
 * Reply to a like sent from the feed: the like view changes state once the server took it.
 */
class PraiseResultListener implements NetWorkDelegate.BaseEnqueueCall<Void> {
    private final HomeFragment mFragment;
    private final CustomLikeView mLikeView;

    PraiseResultListener(HomeFragment fragment, CustomLikeView likeView) {
        mFragment = fragment;
        mLikeView = likeView;
    }

    @Override
    public void onSuccess(ResponseBean<Void> bean) {
        // The reply can arrive after the fragment is no longer added, and the like view is touched
        // only while it still is.
        if (mFragment.isAdded()) {
            mLikeView.update();
        }
    }

    @Override
    public void onFailure(Throwable throwable, ResponseBean<Void> bean) {
        // On failure the like view keeps its previous state.
        ToastUtil.show(bean.getMsg());
    }
}
