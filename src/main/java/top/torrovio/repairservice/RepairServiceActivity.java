/*
 * Hosts the repair-service screens in one container. onCreate injects intent extras into the
 * public fields and then loads one root fragment. That fragment is ServiceDetailPage for
 * businessId when fragment is "ServiceDetailPage", and RepairServiceHome built from blockType and
 * isFromMain otherwise. Activity results go to the top fragment.
 */
package top.torrovio.repairservice;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.repairservice.subfragment.ServiceDetailPage;

/**
 * @des 报修
 */

public class RepairServiceActivity extends BaseSupportActivity {

  // Filled from the intent extras by RepairServiceActivity$$ARouter$$Autowired
  public String fragment;
  public int businessId;
  public String blockType;
  public boolean isFromMain;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.repairservice_root);

    // Must run after setContentView and before the branch below, because the choice of root
    // fragment reads the injected fields.
    ARouter.getInstance().inject(this);

    if ("ServiceDetailPage".equals(fragment)) {
      // Loads the detail page only when findFragment finds none, so a second ServiceDetailPage
      // root is not added.
      if (findFragment(ServiceDetailPage.class) == null) {
        loadRootFragment(R.id.container, ServiceDetailPage.newInstance(businessId));
      }
      return;
    }

    if (findFragment(RepairServiceHome.class) == null) {
      loadRootFragment(R.id.container, RepairServiceHome.newInstance(blockType, isFromMain));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // When the result carries no intent, the fragment receives null extras instead of a
    // dereferenced null.
    getTopFragment().onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
  }
}
