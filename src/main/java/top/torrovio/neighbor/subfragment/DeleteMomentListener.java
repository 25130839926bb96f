package top.torrovio.neighbor.subfragment;

import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.neighbor.api.NeighborApi;

/**
 * Confirm button of the delete dialog in the feed: deletes the post that was at the position when
 * the dialog opened and takes its row out of the list when the server did.
 */
class DeleteMomentListener implements MyDialog.OnClickBottomListener {
    private final HomeFragment mFragment;
    private final int mPostId;

    DeleteMomentListener(HomeFragment fragment, int position) {
        mFragment = fragment;
        mPostId = fragment.mBaseQuickAdapter.getData().get(position).getPostId();
    }

    @Override
    public void onRightClick() {
        mFragment.enqueue(mFragment.getApi(NeighborApi.class).deleteMoment(mPostId), new NetWorkDelegate.BaseEnqueueCall<Void>() {
            @Override
            public void onSuccess(ResponseBean<Void> bean) {
                for (int i = 0; i < mFragment.mBaseQuickAdapter.getData().size(); i++) {
                    if (mFragment.mBaseQuickAdapter.getData().get(i).getPostId() == mPostId) {
                        mFragment.removeItem(i);
                        break;
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<Void> bean) {
                ToastUtil.show(bean.getMsg());
            }
        });
    }

    @Override
    public void onLeftClick() {
    }
}
