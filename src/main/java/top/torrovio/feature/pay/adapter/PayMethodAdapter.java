/*
 * Binds payment channels to rows with a name, an icon and a check mark, and keeps exactly one
 * flagged item. convert draws the green or white check from each item's select flag. setSelect
 * clears the flag at the remembered index, sets it on the new position, then redraws the list.
 */
package top.torrovio.feature.pay.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.feature.R;
import top.torrovio.feature.pay.entity.PayMethod;

public class PayMethodAdapter extends BaseQuickAdapter<PayMethod.ChannelList, BaseViewHolder> {

    /**
     * Index of the flagged item; it starts at 0 to match the caller marking the first channel
     * selected on load.
     */
    private int mSelectIndex = 0;

    public PayMethodAdapter() {
        super(R.layout.feature_pay_method_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMethod.ChannelList item) {
        helper.setText(R.id.propertypayment_pay_method_name, item.getPayName());
        GlideImgManager.loadImage(mContext, item.getImageUrl(), helper.getView(R.id.propertypayment_pay_method_icon));
        ImageView imageView = helper.getView(R.id.propertypayment_pay_method_select);
        // The white check doubles as Glide's fallback image in both branches.
        int defaultResourceId = R.drawable.feature_bill_done_white;
        if (item.isSelect()) {
            GlideImgManager.loadResourceImg(mContext, R.drawable.feature_bill_done_green, imageView, defaultResourceId);
        } else {
            GlideImgManager.loadResourceImg(mContext, defaultResourceId, imageView, defaultResourceId);
        }
    }

    public void setSelect(int position) {

        // Compared before clamping, so an out-of-range tap still moves the selection to the
        // nearest end.
        if (position == mSelectIndex) {
            return;
        }
        // Clamps into range: with 3 items, position 5 becomes 2 and -1 becomes 0.
        position = position <= 0 ? 0 : position;
        position = position >= getData().size() ? getData().size() - 1 : position;

        getData().get(mSelectIndex).setSelect(false);
        mSelectIndex = position;
        getData().get(position).setSelect(true);

        notifyDataSetChanged();
    }
}
