/*
 * Renders each of the user's house records as a list row. The constructor converts the card and
 * badge radii to pixels once, and convert reuses them for every row. For each row it sets a white
 * rounded card, a date whose caption depends on whether a finish time exists, the customer name,
 * phone and code, a status label colored by status code, and a type badge colored by type name.
 */
package top.torrovio.rentalandsalescenter.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.entity.MHouseEntity;

/**
 * <pre>
 *     desc   : 我的租售房屋Adapter
 * </pre>
 */
public class HouseAdapter extends BaseQuickAdapter<MHouseEntity, BaseViewHolder> {

  /**
   * Eight radii, one x/y pair per corner, so all four card corners round by 5dp.
   */
  private float[] floats;
  /**
   * Corner radius of the type badge in pixels, from 1dp.
   */
  private int corners;

  public HouseAdapter(List<MHouseEntity> data) {
    super(R.layout.rentalandsalescenter_mhouse_item, data);
    corners = DisplayUtil.dpToPx(1);
    int c = DisplayUtil.dpToPx(5);
    floats = new float[]{c, c, c, c, c, c, c, c};
  }

  @Override
  protected void convert(BaseViewHolder helper, MHouseEntity item) {

    ConstraintLayout container = helper.getView(R.id.container);

    container.setBackground(GradientDrawableUtils.getDrawable(0xFFFFFFFF, 0xFFFFFFFF, 1, 0, floats));
    String finishTime = item.getFinishTime();
    // With no finish time, the row shows the creation date under the publish-time caption.
    // Otherwise it shows the finish time under the completion caption, so the date and its caption
    // always change together.
    if (TextUtils.isEmpty(finishTime)) {
      finishTime = item.getCtDate();
      helper.setText(R.id.date_tip, R.string.rentalandsalescenter_publish_time);
    } else {
      helper.setText(R.id.date_tip, R.string.rentalandsalescenter_complete_date);
    }

    helper.setText(R.id.name, item.getCustomName())
        .setText(R.id.tel, item.getCustomPhone())
        .setText(R.id.date, finishTime);
    TextView number = helper.getView(R.id.number);
    // The resource string is a format pattern that the item's code is filled into.
    String format = String.format(ResourceUtil.getString(R.string.rentalandsalescenter_number), item.getCode());
    number.setText(format);

    TextView status = helper.getView(R.id.status);
    int color = ResourceUtil.getColor(R.color.mainColor);
    // An empty status name hides the label whatever the status code is. VISIBLE is set again in
    // the other branch because recycled rows may arrive hidden.
    if (TextUtils.isEmpty(item.getStatusName())) {
      status.setVisibility(View.GONE);
    } else {
      status.setVisibility(View.VISIBLE);
      status.setText(item.getStatusName());
      // Status 20 is orange, 30 and 40 use the main color, 70 is red, and any other code is dark
      // grey.
      if (item.getStatus() == 20) {
        status.setTextColor(0xFFF8A300);
      } else if (item.getStatus() == 30 || item.getStatus() == 40) {
        status.setTextColor(color);
      } else if (item.getStatus() == 70) {
        status.setTextColor(0xFFD9414C);
      } else {
        status.setTextColor(0xFF282828);
      }
    }

    TextView type = helper.getView(R.id.type);
    type.setTextColor(0xFFFFFFFF);
    type.setText(item.getTypeName());
    int color1 = ResourceUtil.getColor(R.color.mainColor);
    // The badge is orange only when the type name is exactly "出租", and the main color otherwise.
    // The type name must not be null, since equals is called on it.
    type.setBackground(
        GradientDrawableUtils.getDrawable(item.getTypeName().equals("出租") ? 0xFFF8A300 : color1,
            Color.TRANSPARENT, corners));
  }
}
