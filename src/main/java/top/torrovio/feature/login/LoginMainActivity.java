/*
 * Hosts the login flow and picks its first screen from the injected fragment name: the company
 * choice when none is given, otherwise the login screen or the password change screen.
 */
package top.torrovio.feature.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.feature.R;
import top.torrovio.feature.login.fragment.ChangePwdFragment;
import top.torrovio.feature.login.fragment.CompanyChooseFragment;
import top.torrovio.feature.login.fragment.LoginFragment;

public class LoginMainActivity extends BaseSupportActivity {

    public String fragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the name checks below, which read fragment.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.feature_main);
        setSwipeBackEnable(false);
        // Any other non-empty name matches no branch, and no root fragment is loaded.
        if (TextUtils.isEmpty(fragment)) {
            loadRootFragment(R.id.container, CompanyChooseFragment.newInstance());
        } else if (fragment.equals("LoginFragment")) {
            loadRootFragment(R.id.container, LoginFragment.newInstance());
        } else if (fragment.equals("ChangePwdFragment")) {
            loadRootFragment(R.id.container, ChangePwdFragment.newInstance());
        }
    }

    @Override
    protected boolean keepFragment() {
        return true;
    }
}
