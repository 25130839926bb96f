/*
 * Hosts the single MainModuleFragment tab container and hands it the extras of the launching
 * intent; on resume it restarts stopped push messages under the conditions noted below. A back
 * press pops the fragment back stack while it holds more than one entry. At the root, a second
 * press within two seconds is needed to close the app, and that also clears any shown
 * notifications.
 */
package top.torrovio.mainmodule;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.foundation.service.ServiceFactory;

public class MainActivity extends BaseSupportActivity {

  /**
   * Time in milliseconds of the last back press that showed the exit prompt; 0 means there has
   * been none yet, so the first press always prompts.
   */
  private long exitTime = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mainmodule_activity);
    ARouter.getInstance().inject(this);
    Intent intent = getIntent();
    Bundle args = null;
    if (intent != null){
      args = intent.getExtras();
    }

    // The root fragment is loaded only when none exists yet, so a restored instance is not stacked
    // under a second copy.
    if (findFragment(MainModuleFragment.class) == null) {
      loadRootFragment(R.id.container,MainModuleFragment.newInstance(args));
    }
    setSwipeBackEnable(false);

  }

  @Override
  protected void onResume() {
    super.onResume();
    boolean login = ServiceFactory.getInstance().getAccountService().isLogin();
    boolean pushStopped = JPushInterface.isPushStopped(getApplicationContext());
    // Push is resumed only for a logged-in user whose push was stopped while the settings switch
    // (push_status) is on; a user who is not logged in or switched push off stays stopped.
    if (pushStopped && login && PreferencesManager.getBoolean("push_status", true)) {
      JPushInterface.resumePush(getApplicationContext());
    }
  }

  @Override
  public void onBackPressedSupport() {
    if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
      pop();
    } else {
      exit();
    }
  }

  /**
   * Example: a press at 10,000 ms with exitTime 0 prompts and stores 10,000. A press at 11,500
   * comes 1,500 ms later, so the activity finishes; a press at 12,500 would have prompted again
   * instead.
   */
  private void exit() {
    // 两次返回间隔不超过2秒才退出
    if ((System.currentTimeMillis() - exitTime) > 2000) {
      Toast.makeText(this, "再按返回键退出应用", Toast.LENGTH_SHORT).show();
      exitTime = System.currentTimeMillis();
    } else {
      finish();
      JPushInterface.clearAllNotifications(getApplicationContext());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The extras are unpacked here because the top fragment takes a Bundle rather than the Intent;
    // a null result intent gives null arguments.
    Bundle arguments = data != null ? data.getExtras() : null;
    getTopFragment().onFragmentResult(requestCode, resultCode, arguments);
  }
}
