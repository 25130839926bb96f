/*
 * Binds one tracking record per row with its content and date. The content text is set only after
 * the TextView has been laid out, with a ContentGravityWatcher attached just before, so alignment
 * follows the text's real line count.
 */
package top.torrovio.feature.community.adapter;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.feature.R;
import top.torrovio.feature.community.entity.TroubleshootDetailsEntity;

public class TroubleShootDetailsAdapter extends BaseQuickAdapter<TroubleshootDetailsEntity.TrackRecordListBean, BaseViewHolder> {

  public TroubleShootDetailsAdapter(List<TroubleshootDetailsEntity.TrackRecordListBean> data) {
    super(R.layout.feature_trouble_details_item, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, TroubleshootDetailsEntity.TrackRecordListBean item) {
    TextView tv = helper.getView(R.id.content);
    ViewTreeObserver vto = tv.getViewTreeObserver();
    // Waiting for layout lets getLineCount in the watcher use the view's real width; before layout
    // it would not reflect wrapping.
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Removing the listener first keeps this from running again on later layout passes.
        tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The watcher is added before setText, so setting the content triggers the alignment step.
        tv.addTextChangedListener(new ContentGravityWatcher(TroubleShootDetailsAdapter.this, tv));
        tv.setText(item.getContent());
      }
    });
    helper.setText(R.id.date, item.getTrackRecordCtDateStr());
  }

}
