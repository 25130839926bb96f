/*
 * Hosts the visitor-record screen. After injecting routed extras it loads HomeFragment as the root
 * fragment, then forwards each activity result to the top fragment so results of activities
 * started from fragments reach them.
 */
package top.torrovio.feature.visitorrecord;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.feature.R;
import top.torrovio.feature.visitorrecord.subfragment.HomeFragment;

/**
 * <pre>
 *     desc   : 访客记录 VisitorActivity
 * </pre>
 */
public class VisitorActivity extends BaseSupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.feature_main);
        loadRootFragment(R.id.container, HomeFragment.newInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the started activity set no result intent, so null extras are passed
        // on then.
        getTopFragment().onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
    }
}
