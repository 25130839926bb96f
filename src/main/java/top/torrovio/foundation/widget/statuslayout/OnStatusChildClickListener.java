package top.torrovio.foundation.widget.statuslayout;

import android.view.View;

/**
 * Clicks on the retry buttons of StatusLayoutManager's empty and error layouts.
 * onCustomerChildClick is for a custom status layout; the default layouts never call it.
 */
public interface OnStatusChildClickListener {

    /**
     * Receives the status_empty_click view, not the whole empty layout.
     */
    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
