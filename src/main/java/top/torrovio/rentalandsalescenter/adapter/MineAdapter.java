/*
 * Binds the user's own house entries to list rows. The type badge and its background come from
 * whether the item's type matches the rental type code from the home fragment. The status text
 * color comes from the status code, and the price is drawn in two sizes with a single color. All
 * colors are resolved once per adapter instance, in field initializers.
 */
package top.torrovio.rentalandsalescenter.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.entity.MineHouseEntity;
import top.torrovio.rentalandsalescenter.subfragment.HomeFragment;

public class MineAdapter extends BaseQuickAdapter<MineHouseEntity, BaseViewHolder> {

  /**
   * Red text color for any type that is not the rental code.
   */
  private int salesColor = 0xFFED312D;
  /**
   * Resolved from resources when the adapter is constructed, not on each bind.
   */
  private int rentalColor = ResourceUtil.getColor(R.color.mainColor);

  public MineAdapter(List<MineHouseEntity> data) {
    super(R.layout.rentalandsalescenter_mine_item, data);
  }

  // 待接
  private int statusReadyColor = 0xFFF8A300;
  // 跟进中
  private int statusRunColor = ResourceUtil.getColor(R.color.mainColor);
  // 已取消
  private int statusCancelColor = 0xFF8F8F8F;

  /**
   * Text color applied to the whole price, both number and unit.
   */
  private int color_2 = 0xFFEC684B;

  @Override
  protected void convert(BaseViewHolder helper, MineHouseEntity item) {
    helper.setText(R.id.name, item.getTitle())
        .setText(R.id.content, item.getSubtitle())
        .setText(R.id.date, item.getCtDate());
    TextView type = helper.getView(R.id.type);
    type.setText(item.getTypeName());
    int color;
    int backgroundResource;
    // Only an exact match with RENTAL_TYPE_CODE gets the main color and the rental background.
    // Every other type value falls through to the red sales style.
    if (HomeFragment.RENTAL_TYPE_CODE == item.getType()) {
      color = rentalColor;
      backgroundResource = R.drawable.rentalandsalescenter_mine_rental;
    } else {
      color = salesColor;
      backgroundResource = R.drawable.rentalandsalescenter_mine_sales;
    }
    type.setTextColor(color);
    type.setBackgroundResource(backgroundResource);
    TextView status = helper.getView(R.id.status);
    status.setText(item.getStatusName());

    // Status 30 and 40 use the in-progress color and 10 uses the waiting color. Any other code,
    // including unknown ones, shows the cancelled grey.
    if (item.getStatus() == 30 || item.getStatus() == 40) {
      status.setTextColor(statusRunColor);
    } else if (item.getStatus() == 10) {
      status.setTextColor(statusReadyColor);
    } else {
      status.setTextColor(statusCancelColor);
    }

    TextView price = helper.getView(R.id.price);

    String number = item.getPrice();
    String units = item.getUnit();
    SpannableString spannableString = new SpannableString(number + units);
    // The price is shown at 16dp and the unit at 12dp. For example, "250" with "/month" puts the
    // price in characters 0 to 3 and the unit in characters 3 to 9. Both values must be non-null
    // for their length calls.
    spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new AbsoluteSizeSpan(12, true), number.length(), number.length() + units.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    price.setTextColor(color_2);
    price.setText(spannableString);

  }


}
