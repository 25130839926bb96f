/*
 * Copies the string extras fragment, type and title and the int extra id from the intent into the
 * matching public fields of the EquipmentActivity passed as target. That activity triggers this
 * through ARouter.inject in onCreate.
 */
package top.torrovio.equipment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EquipmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EquipmentActivity substitute = (EquipmentActivity)target;
    substitute.fragment = substitute.getIntent().getStringExtra("fragment");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // When the intent has no id extra, id keeps the value the field already holds; absent string
    // extras set their fields to null.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
