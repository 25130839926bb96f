/*
 * Copies launch extras from the target activity's intent into its public fields. "fragment",
 * "type" and "title" are read as strings, which are null when absent. "id" goes into businessId,
 * which keeps its current value when that extra is missing. The target must be a
 * GroupInspectionActivity or the cast throws ClassCastException.
 */
package top.torrovio.groupinspection;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupInspectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupInspectionActivity substitute = (GroupInspectionActivity)target;
    substitute.fragment = substitute.getIntent().getStringExtra("fragment");
    substitute.businessId = substitute.getIntent().getIntExtra("id", substitute.businessId);
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
