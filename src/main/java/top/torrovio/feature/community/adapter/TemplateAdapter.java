/*
 * Shows each template string as one foundation_template_item row.
 */
package top.torrovio.feature.community.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.feature.R;

public class TemplateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public TemplateAdapter(List<String> data) {
    super(R.layout.foundation_template_item, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    // Null or empty strings skip setText, leaving the text from the layout or an earlier bind on
    // that view.
    if (!TextUtils.isEmpty(item)) {
      helper.setText(R.id.template_item, item);
    }
  }
}
