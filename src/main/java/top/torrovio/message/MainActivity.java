package top.torrovio.message;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;

/**
 * Entry activity of the message module (route /message/MainActivity). The "page" extra picks the
 * first tab of the message screen.
 */
public class MainActivity extends BaseSupportActivity {

    public int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_activity);
        ARouter.getInstance().inject(this);
        if (getTopFragment() == null) {
            loadRootFragment(R.id.container, MainModuleFragment.newInstance(page));
        }
    }
}
