/*
 * Renders each of the user's intent records as a list row. The constructor converts the card and
 * badge radii to pixels once, and convert reuses them. For each row it sets a white rounded card,
 * an optional publish time, the code, a status label colored by status code, and a type badge
 * colored by type name.
 */
package top.torrovio.rentalandsalescenter.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.entity.IntentEntity;

/**
 * <pre>
 *     desc   : 我的租售意向Adapter
 * </pre>
 */
public class IntentListAdapter extends BaseQuickAdapter<IntentEntity, BaseViewHolder> {

  /**
   * Eight radii, one x/y pair per corner, so the card rounds all four corners by 5dp.
   */
  private float[] floats;
  private int corners;

  public IntentListAdapter(List<IntentEntity> data) {
    super(R.layout.rentalandsalescenter_mintent_item, data);
    // Badge corner radius, from 1dp converted to pixels.
    corners = DisplayUtil.dpToPx(1);
    int c = DisplayUtil.dpToPx(5);
    floats = new float[]{c, c, c, c, c, c, c, c};
  }

  @Override
  protected void convert(BaseViewHolder helper, IntentEntity item) {

    ConstraintLayout container = helper.getView(R.id.container);

    container.setBackground(GradientDrawableUtils.getDrawable(0xFFFFFFFF, 0xFFFFFFFF, 1, 0, floats));

    // The group toggles the date and its caption together. An empty publish time hides both
    // instead of leaving a bare caption.
    Group group = helper.getView(R.id.publish_time_group);
    if (!TextUtils.isEmpty(item.getPublishTime())) {
      group.setVisibility(View.VISIBLE);
      helper.setText(R.id.date, item.getPublishTime());
    } else {
      group.setVisibility(View.GONE);
    }

    TextView number = helper.getView(R.id.number);
    // The item's code is filled into the format pattern from resources.
    String format = String.format(ResourceUtil.getString(R.string.rentalandsalescenter_number), item.getCode());
    number.setText(format);

    TextView status = helper.getView(R.id.status);
    int color = ResourceUtil.getColor(R.color.mainColor);
    // An empty status name hides the label no matter what the code is. VISIBLE is restored in the
    // other branch for recycled rows.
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
    // The badge is orange only when the type name equals "出租", otherwise it uses the main color. A
    // null type name would throw at equals.
    type.setBackground(
        GradientDrawableUtils.getDrawable(item.getTypeName().equals("出租") ? 0xFFF8A300 : color1,
            Color.TRANSPARENT, corners));
  }
}
