/*
 * Hosts the complaint-service screens in one container and picks the first fragment from route
 * arguments that ARouter injects into its public fields. With no fragment name it shows
 * ServiceHome. With the name ComplaintDetailPage it opens that page for businessId. Activity
 * results are handed on to whichever fragment is on top.
 */
package top.torrovio.complaintservice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.BaseApp;
import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.complaintservice.subfragment.ComplaintDetailPage;
import top.torrovio.foundation.utils.AndroidBug5497Workaround;

public class ComplaintServiceActivity extends BaseSupportActivity {

    /**
     * Route argument naming the start screen. Null or empty selects ServiceHome.
     */
    public String fragment;

    public int businessId;

    public String blockType;
    public boolean isFromMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaintservice_root);
        // Must run after super.onCreate and before fragment is read below, because the fields keep
        // their default values until they are injected.
        ARouter.getInstance().inject(this);

        if (TextUtils.isEmpty(fragment)) {

            loadRootFragment(R.id.container, ServiceHome.newInstance(blockType, isFromMain));
            return;

        } else {

            if (fragment.equals("ComplaintDetailPage")) {

                // When the activity is recreated, the fragment manager may already hold the
                // restored page, so a second copy is not added.
                if (findFragment(ComplaintDetailPage.class) == null) {
                    loadRootFragment(R.id.container, ComplaintDetailPage.newInstance(businessId));
                }
                return;
            }
        }

        // Reached only when fragment is non-empty and not ComplaintDetailPage, because both other
        // branches return first.
        AndroidBug5497Workaround.assistActivity(this, BaseApp.getInstance().statusBarHeight);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result Intent, the fragment gets a null bundle rather than an empty one.
        if (data == null) {
            getTopFragment().onFragmentResult(requestCode, resultCode, null);
        } else {
            getTopFragment().onFragmentResult(requestCode, resultCode, data.getExtras());
        }
    }
}
