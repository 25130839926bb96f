/*
 * Hosts the equipment screens in a single container. onCreate fills the public routing fields from
 * the intent, then loads the root fragment named by the fragment field, passing it id, type, title
 * or community values as that screen needs. A touch outside a focused text field hides the soft
 * keyboard, and activity results are handed on to the top fragment.
 */
package top.torrovio.equipment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.equipment.subfragment.DeviceRepairDetailsFragment;
import top.torrovio.equipment.subfragment.DeviceRepairPage;
import top.torrovio.equipment.subfragment.UpcomingList;
import top.torrovio.equipment.subfragment.UploadHomePage;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.service.serviceinterface.CommunityService;

public class EquipmentActivity extends BaseSupportActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.equipment_root);
    // Must run before the branch below, which reads fragment, type, title and id as set from the
    // intent.
    ARouter.getInstance().inject(this);

    // A null or empty fragment opens EquipmentHome; a name that matches none of the branches loads
    // no fragment.
    if (TextUtils.isEmpty(fragment)) {
      loadRootFragment(R.id.container, EquipmentHome.newInstance());
    } else if ("DeviceRepairDetailsFragment".equals(fragment)) {
      // Loads the fragment only when no DeviceRepairDetailsFragment is already present, so a
      // second copy is not put over an existing one.
      if (findFragment(DeviceRepairDetailsFragment.class) == null) {
        loadRootFragment(R.id.container, DeviceRepairDetailsFragment.newInstance(id));
      }
    } else if ("UpcomingList".equals(fragment)) {
      loadRootFragment(R.id.container, UpcomingList.newInstance(type, title));
    } else if ("DeviceRepairPage".equals(fragment)) {
      CommunityService communityService = ServiceFactory.getInstance().getCommunityService();
      // The community id and name are read from the shared CommunityService at the moment the
      // activity is created.
      loadRootFragment(R.id.container, DeviceRepairPage.newInstance(communityService.getCommunityId(), communityService.getCName(), title, type));
    } else if ("UploadHomePage".equals(fragment)) {
      loadRootFragment(R.id.container, UploadHomePage.newInstance());
    }
  }

  /**
   * Filled by the ARouter injector from the intent extras of the same names; the fields are public
   * so the injector can assign them directly.
   */
  public String fragment;

  public String type;

  public String title;

  public int id;

  // 点击空白处软键盘收回
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Acts only on the press that starts a gesture, and only when the focused view is an EditText
    // whose on-screen rectangle does not contain the raw touch point.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (v instanceof EditText) {
        Rect outRect = new Rect();
        v.getGlobalVisibleRect(outRect);
        if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
          v.clearFocus();
          InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
    }
    // The event is always passed on, so the touched view still receives it.
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Extras are null when the result carries no intent, so the top fragment receives either a
    // Bundle or null.
    getTopFragment().onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
  }
}
