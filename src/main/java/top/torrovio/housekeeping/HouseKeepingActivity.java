package top.torrovio.housekeeping;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.housekeeping.subfragment.KeepingDetailPage;
import top.torrovio.housekeeping.subfragment.KeepingListPage;

/**
 * Entry activity of the housekeeping module. The "fragment" extra picks the root page: the order
 * list of a home card, one order's detail, or else the module home.
 */
public class HouseKeepingActivity extends BaseSupportActivity {

    public String fragment;

    /**
     * Read from the "id" extra: the order shown by KeepingDetailPage.
     */
    public int businessId;

    /**
     * Read from the "type" extra: the order type of the home card that opened the list.
     */
    public String blockType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.housekeeping_root);
        ARouter.getInstance().inject(this);
        if (getTopFragment() != null) {
            // Recreated: the fragment stack was restored with the activity.
            return;
        }
        if ("KeepingListPage".equals(fragment)) {
            loadRootFragment(R.id.container, KeepingListPage.newInstance(1, blockType, true));
        } else if ("KeepingDetailPage".equals(fragment)) {
            loadRootFragment(R.id.container, KeepingDetailPage.newInstance(businessId));
        } else {
            loadRootFragment(R.id.container, HouseKeepingHome.newInstance());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTopFragment().onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
    }
}
