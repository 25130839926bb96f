package top.torrovio.neighbor.subfragment;

import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.neighbor.api.NeighborApi;

/**
 * Confirm button of the delete dialog in the feed: deletes the post at the position and takes
 * its row out of the list when the server did.
 */
class DeleteMomentListener implements MyDialog.OnClickBottomListener {
    private final HomeFragment mFragment;
    private final int mPosition;

    DeleteMomentListener(HomeFragment fragment, int position) {
        mFragment = fragment;
        mPosition = position;
    }

    @Override
    public void onRightClick() {
        // The post id is read when the button is pressed, not when the listener is built, so
        // mPosition must still index the same row at that moment.
        int postId = mFragment.mBaseQuickAdapter.getData().get(mPosition).getPostId();
        mFragment.enqueue(mFragment.getApi(NeighborApi.class).deleteMoment(postId), new NetWorkDelegate.BaseEnqueueCall<Void>() {
            @Override
            public void onSuccess(ResponseBean<Void> bean) {
                // The row is removed only after the server confirms, and by the same index that
                // supplied postId.
                mFragment.removeItem(mPosition);
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<Void> bean) {
                // On failure the list is left unchanged and only the server's message is shown.
                ToastUtil.show(bean.getMsg());
            }
        });
    }

    @Override
    public void onLeftClick() {
    }
}
