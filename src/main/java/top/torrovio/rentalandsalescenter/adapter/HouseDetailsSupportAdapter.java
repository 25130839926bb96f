/*
 * Shows each supporting facility of a house as an icon with its name. The name is darkened when
 * the facility is present and greyed when it is not, and the icon loads through the shared image
 * helper.
 */
package top.torrovio.rentalandsalescenter.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.entity.HouseDetailsEntity;

/**
 *<pre>
 *     desc   : 房屋配件适配器
 * </pre>
 */
public class HouseDetailsSupportAdapter extends BaseQuickAdapter<HouseDetailsEntity.SupportListBean, BaseViewHolder> {

    /**
     * Near-black name color for facilities marked as supported; unSelectColor below is the light
     * grey for the rest.
     */
    int selectColor = 0xFF080808;
    int unSelectColor = 0xFFCBCBCB;

    public HouseDetailsSupportAdapter(List<HouseDetailsEntity.SupportListBean> data) {
        super(R.layout.rentalandsalescenter_house_detail_support_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailsEntity.SupportListBean item) {
        TextView textView = helper.getView(R.id.name);
        textView.setText(item.getName());
        // Both branches set a color, so a recycled row never keeps the previous item's color.
        if (item.isIsSupport()) {
            textView.setTextColor(selectColor);
        } else {
            textView.setTextColor(unSelectColor);
        }

        ImageView imageView = helper.getView(R.id.image);
        GlideImgManager.loadImage(mContext, item.getIcon(), imageView);

    }
}
