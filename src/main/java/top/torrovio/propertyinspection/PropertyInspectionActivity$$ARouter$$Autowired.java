/*
 * Copies launch extras from the target activity's Intent into its public fields when ARouter
 * injects it. A string field becomes null when its extra is missing. The int under key "id" and
 * the boolean keep their current field values as defaults. Each call also fetches a
 * SerializationService from ARouter.
 */
package top.torrovio.propertyinspection;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PropertyInspectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a PropertyInspectionActivity, otherwise this cast throws ClassCastException.
    PropertyInspectionActivity substitute = (PropertyInspectionActivity)target;
    substitute.fragment = substitute.getIntent().getStringExtra("fragment");
    substitute.businessId = substitute.getIntent().getIntExtra("id", substitute.businessId);
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.isFromMain = substitute.getIntent().getBooleanExtra("isFromMain", substitute.isFromMain);
  }
}
