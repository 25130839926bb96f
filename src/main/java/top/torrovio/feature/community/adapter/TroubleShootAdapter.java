/*
 * Binds one troubleshoot record per row: a rounded white card, the title, start date and
 * description, plus an end date only when there is one. The image grid in the row layout is always
 * hidden.
 */
package top.torrovio.feature.community.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.feature.R;
import top.torrovio.feature.community.entity.TroubleshootEntity;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;

public class TroubleShootAdapter extends BaseQuickAdapter<TroubleshootEntity, BaseViewHolder> {

  /**
   * Computed once per adapter: 5 dp converted to pixels, used as the corner radius of each row's
   * background.
   */
  int radius = DisplayUtil.dpToPx(5);

  public TroubleShootAdapter(List<TroubleshootEntity> data) {
    super(R.layout.feature_troubleshoot_item, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, TroubleshootEntity item) {
    ((ConstraintLayout)helper.getView(R.id.container)).setBackground(GradientDrawableUtils.getDrawable(
      Color.WHITE, 0, radius));


    helper.setText(R.id.title, item.getPropertyMsg()).setText(R.id.start_date, item.getCtDateStr()).setText(R.id.content, item.getDescription());

    NineGridView nineGridView = helper.getView(R.id.feature_ninegridview);
    // Hidden on every bind, so no images show for any record.
    nineGridView.setVisibility(View.GONE);

    Group group = helper.getView(R.id.end_group);


    // The end-date group is shown only when a finish date exists; otherwise it is hidden, so a
    // recycled row does not keep an earlier record's date.
    if (!TextUtils.isEmpty(item.getFinishDateStr())) {
      group.setVisibility(View.VISIBLE);
      helper.setText(R.id.end_date, item.getFinishDateStr());
    } else {
      group.setVisibility(View.GONE);
    }
  }
}
