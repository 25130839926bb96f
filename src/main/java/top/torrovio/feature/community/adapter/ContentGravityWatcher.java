package top.torrovio.feature.community.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Realigns a TextView after each text change, using the line count from its current layout. Text
 * spanning more than one line is centered vertically and start-aligned, and single-line text is
 * end-aligned. TroubleShootDetailsAdapter attaches it once the view has been laid out.
 */
class ContentGravityWatcher implements TextWatcher {
  final TroubleShootDetailsAdapter adapter;
  final TextView content;

  ContentGravityWatcher(TroubleShootDetailsAdapter troubleShootDetailsAdapter, TextView textview) {
    super();
    adapter = troubleShootDetailsAdapter;
    content = textview;
  }

  public void afterTextChanged(Editable editable) {
    if (content.getLineCount() > 1)
      content.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    else
      content.setGravity(21 | Gravity.END);
  }

  public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
  }

  public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
  }
}
