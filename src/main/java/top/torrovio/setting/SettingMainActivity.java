/*
 * Shows the settings screens in a single container and picks the first fragment from launch extras
 * that the router injects. No fragment name gives the home screen, while a name picks either the
 * off-duty screen or the building-choice screen for the given communityId.
 */
package top.torrovio.setting;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.setting.subfragment.ChooseBuildingFragment;
import top.torrovio.setting.subfragment.HomeFragment;
import top.torrovio.setting.subfragment.OffdutyFragment;

public class SettingMainActivity extends BaseSupportActivity {
    @Autowired
    public String fragment;
    @Autowired
    public int communityId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_main);
        // Must run before the checks below, because it fills fragment and communityId from the
        // intent.
        ARouter.getInstance().inject(this);

        if (TextUtils.isEmpty(fragment)) {
            loadRootFragment(R.id.container, HomeFragment.newInstance());
        } else {
            if (fragment.equals("OffdutyFragment")) {
                loadRootFragment(R.id.container, OffdutyFragment.newInstance());
            }

            if (fragment.equals("ChooseBuildingFragment")) {
                loadRootFragment(R.id.container, ChooseBuildingFragment.newInstance(communityId));
            }
        }
    }
}
