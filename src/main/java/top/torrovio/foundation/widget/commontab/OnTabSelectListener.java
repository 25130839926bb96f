package top.torrovio.foundation.widget.commontab;

/**
 * Tab changes of a CommonTabLayout: onTabUnSelect for the tab left, then onTabSelect for the new
 * one; tapping the current tab again gives onTabReselect.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    /**
     * Called instead of onTabSelect; the selection stays unchanged.
     */
    void onTabReselect(int position);

    void onTabUnSelect(int position);
}
