/*
 * Hosts one root fragment chosen from the launch extras, which ARouter injection copies into the
 * public fields before they are read. With no "fragment" extra the home screen loads.
 * "InspectionFragment" loads that screen for businessId, and "UpcomingFragment" loads it with the
 * numeric type and the title. Results from started activities are passed on to whichever fragment
 * is on top.
 */
package top.torrovio.groupinspection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.groupinspection.subfragment.HomeFragment;
import top.torrovio.groupinspection.subfragment.InspectionFragment;
import top.torrovio.groupinspection.subfragment.UpcomingFragment;

public class GroupInspectionActivity extends BaseSupportActivity
{
    public String fragment;

    public int businessId;

    public String type;

    public String title;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groupinspection_main);
        // Must run before the checks below, since fragment, businessId, type and title are only
        // filled by this call.
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(fragment))
        {
            loadRootFragment(R.id.container, HomeFragment.newInstance());
        }
        else
        {
            if (fragment.equals("InspectionFragment"))
            {
                // The inspection screen is loaded only if the fragment manager does not already
                // hold one, so it is not added a second time.
                if (findFragment(InspectionFragment.class) == null)
                {
                    loadRootFragment(R.id.container, InspectionFragment.newInstance(businessId));
                }
            }
            else if (fragment.equals("UpcomingFragment"))
            {
                // type must be a decimal integer string: Integer.parseInt throws
                // NumberFormatException for null or for text like "abc". Any other fragment value
                // loads nothing into the container.
                loadRootFragment(R.id.container, UpcomingFragment.newInstance(Integer.parseInt(type), 0, title));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the fragment currently on top, passing the intent's extras, or
        // null when the result carries no intent.
        getTopFragment().onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
    }
}
