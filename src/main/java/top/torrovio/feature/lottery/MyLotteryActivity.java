/*
 * Host activity that shows the lottery record list in its container.
 */
package top.torrovio.feature.lottery;

import android.os.Bundle;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.feature.R;

/**
 * 我的抽奖：hosts the lottery record list.
 */
public class MyLotteryActivity extends BaseSupportActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feature_main);
        // After recreation the fragment manager restores the existing fragment, so the root
        // fragment is loaded only when none is present yet.
        if (findFragment(MyLotteryFragment.class) == null) {
            loadRootFragment(R.id.container, MyLotteryFragment.newInstance());
        }
    }
}
