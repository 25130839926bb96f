/*
 * Fills MyHouseActivity's from field with the launching Intent's "repair_type" int extra, keeping
 * the field's current value when that extra is absent; ARouter runs this through the activity's
 * inject call.
 */
package top.torrovio.feature.houses;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyHouseActivity substitute = (MyHouseActivity)target;
    substitute.from = substitute.getIntent().getIntExtra("repair_type", substitute.from);
  }
}
