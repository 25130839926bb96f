/*
 * Hosts the house list screen. On creation it reads the entry mode from the Intent into from and
 * shows a MyHousesListPage built with it. Activity results are handed on to whichever fragment is
 * on top.
 */
package top.torrovio.feature.houses;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.feature.R;

/**
 * 我的房产 activity.
 *
 */
public class MyHouseActivity extends BaseSupportActivity {

    public int from;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feature_main);
        // Must run before the newInstance call below, which reads from.
        ARouter.getInstance().inject(this);
        // Skipped when the list page already exists, for example after the activity is recreated,
        // so a second one is not stacked.
        if (findFragment(MyHousesListPage.class) == null) {
            loadRootFragment(R.id.container, MyHousesListPage.newInstance(from));
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent is passed on as null extras rather than dereferenced.
        getTopFragment().onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
    }
}
