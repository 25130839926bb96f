/*
 * Fills each house listing row with a title, a subtitle, tag labels, a price in two text sizes and
 * a rounded thumbnail.
 */
package top.torrovio.rentalandsalescenter.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.entity.HouseEntity;
import top.torrovio.rentalandsalescenter.widget.HouseTagView;

/**
 * <pre>
 *     desc   : 房屋列表
 * </pre>
 */
public class HouseListAdapter extends BaseQuickAdapter<HouseEntity, BaseViewHolder> {

  public HouseListAdapter(List<HouseEntity> data) {
    super(R.layout.rentalandsalescenter_house_item, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, HouseEntity item) {

    helper.setText(R.id.title, item.getTitle())
        .setText(R.id.subtitle, item.getSubtitle());

    HouseTagView houseTagView = helper.getView(R.id.label);

    // The tag view rebuilds its labels from the item's list on every bind, so a recycled row shows
    // only the current item's tags.
    houseTagView.init(item.getLabelList());

    TextView price = helper.getView(R.id.price);
    String p = item.getPrice();
    // The unit is appended directly after the price. For example, "3000" and "/month" give a
    // ten-character string.
    String content = p + item.getUnit();
    SpannableString spannableString = new SpannableString(content);
    // With dip set to true, sizes are in dp. In that example, characters 0 to 4 (the price) are
    // shown at 18dp and characters 4 to 10 (the unit) at 12dp. Both spans depend on p.length()
    // matching the price's part of content.
    spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, p.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new AbsoluteSizeSpan(12, true), p.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    price.setText(spannableString);

    ImageView thumbnail = helper.getView(R.id.thumbnail);
    // The thumbnail is loaded with rounded corners of radius 4 through the shared image helper.
    GlideImgManager.loadRoundedCornersImg(mContext, item.getThumbnail(), thumbnail, 4);

  }
}
