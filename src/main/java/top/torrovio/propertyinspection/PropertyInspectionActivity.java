/*
 * Hosts this module's screens in one container and chooses the first fragment from the launch
 * extras that ARouter copies into its fields. With no fragment name it shows HomeFragment. The
 * names "InspectionFragment" and "UpcomingFragment" open those screens, passing on the id, type,
 * title and isFromMain values.
 */
package top.torrovio.propertyinspection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.propertyinspection.subfragment.HomeFragment;
import top.torrovio.propertyinspection.subfragment.InspectionFragment;
import top.torrovio.propertyinspection.subfragment.UpcomingFragment;

public class PropertyInspectionActivity extends BaseSupportActivity {

    @Autowired
    public String fragment;

    @Autowired(name = "id")
    public int businessId;

    @Autowired
    public String type;

    @Autowired
    public String title;

    @Autowired
    public boolean isFromMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.propertyinspection_root);

        // Must run before the fields are read below; until it does they hold only null or default
        // values.
        ARouter.getInstance().inject(this);

        if (TextUtils.isEmpty(fragment)) {
            loadRootFragment(R.id.container, HomeFragment.newInstance());
        } else {
            if (fragment.equals("InspectionFragment")) {
                // Skipped when an InspectionFragment already exists, so a second copy is not
                // loaded as the root.
                if (findFragment(InspectionFragment.class) == null) {
                    loadRootFragment(R.id.container, InspectionFragment.newInstance(businessId));
                }
            } else if (fragment.equals("UpcomingFragment")) {
                // type must hold a decimal integer, since a null or non-numeric value makes
                // parseInt throw NumberFormatException. Any fragment name other than the two
                // checked here loads nothing.
                loadRootFragment(R.id.container, UpcomingFragment.newInstance(Integer.parseInt(type), title, isFromMain));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the top fragment, passing the extras Bundle, or null when no Intent
        // came back.
        getTopFragment().onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
    }
}
