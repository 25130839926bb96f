/*
 * Hosts this module's screens. onCreate sets a container layout, loads HomeCenterFragment as the
 * root fragment, and applies a keyboard-resize workaround that uses the app's status bar height.
 */
package top.torrovio.rentalandsalescenter;

import android.os.Bundle;
import android.view.MotionEvent;

import top.torrovio.base.BaseApp;
import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.utils.AndroidBug5497Workaround;
import top.torrovio.rentalandsalescenter.subfragment.HomeCenterFragment;

public class RentalAndSalesCenterMainActivity extends BaseSupportActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feature_main);
        loadRootFragment(R.id.container, HomeCenterFragment.newInstance());
        AndroidBug5497Workaround.assistActivity(this, BaseApp.getInstance().statusBarHeight);
    }

    @Override
    protected int getInterceptKeyBoard(MotionEvent event) {
        // Defers to the top fragment. The cast throws ClassCastException if that fragment is not a
        // BaseSupportFragment.
        return ((BaseSupportFragment) getTopFragment()).getInterceptKeyBoard(event);
    }
}
