/*
 * Copies intent extras into the public fields of a RepairServiceActivity when ARouter's inject is
 * called with that activity as the target.
 */
package top.torrovio.repairservice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairServiceActivity substitute = (RepairServiceActivity)target;
    substitute.fragment = substitute.getIntent().getStringExtra("fragment");
    // The int and boolean reads pass the field's current value as the default, so a missing "id"
    // or "isFromMain" extra leaves that field as it was. A missing "fragment" or "type" extra sets
    // that field to null.
    substitute.businessId = substitute.getIntent().getIntExtra("id", substitute.businessId);
    substitute.blockType = substitute.getIntent().getStringExtra("type");
    substitute.isFromMain = substitute.getIntent().getBooleanExtra("isFromMain", substitute.isFromMain);
  }
}
