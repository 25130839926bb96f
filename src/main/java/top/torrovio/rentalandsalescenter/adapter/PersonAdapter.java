/*
 * Lists people with their name, their current tracked intent, a round avatar, and a selected or
 * unselected marker driven by each item's select flag.
 */
package top.torrovio.rentalandsalescenter.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.entity.RealtorBean;

/**
 * <pre>
 *     desc   : 人员的适配器
 * </pre>
 */
public class PersonAdapter extends BaseQuickAdapter<RealtorBean, BaseViewHolder> {

  public PersonAdapter(List<RealtorBean> data) {
    super(R.layout.rentalandsalescenter_person_item, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, RealtorBean item) {
    helper.setText(R.id.name, item.getRealName());
    TextView intent = helper.getView(R.id.intent);
    // The fixed prefix is 7 characters long: five Chinese characters, a colon and a space. The
    // span offsets below depend on that length.
    String content = "现跟踪意向: " + item.getTrackIntent();
    SpannableString spannableString = new SpannableString(content);
    // Characters 0 to 7 (the prefix) are dark grey, and everything after them is in the main
    // color. Changing the prefix text means changing the 7 in both spans.
    spannableString.setSpan(new ForegroundColorSpan(0xFF282828), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.mainColor)), 7, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    intent.setText(spannableString);

    ImageView avatar = helper.getView(R.id.avatar);
    GlideImgManager.loadRoundImage(mContext, item.getAvatar(), avatar);

    ImageView status = helper.getView(R.id.status);
    // The marker reflects only the item's isSelect flag. Changing the selection means updating the
    // item and rebinding its row.
    if (item.isSelect()) {
      status.setBackgroundResource(R.drawable.rentalandsalescenter_person_select);
    } else {
      status.setBackgroundResource(R.drawable.rentalandsalescenter_person_unselect);
    }


  }
}
