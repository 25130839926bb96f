/*
 * Copies intent extras into ProcessActivity's public fields when ARouter.getInstance().inject is
 * called on it. String fields become null when their extra is absent.
 */
package top.torrovio.feature.process;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProcessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProcessActivity substitute = (ProcessActivity)target;
    substitute.fragment = substitute.getIntent().getStringExtra("fragment");
    substitute.procId = substitute.getIntent().getStringExtra("procId");
    // Int extras fall back to the field's current value, so a missing treeType keeps its initial
    // -1.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.templateType = substitute.getIntent().getIntExtra("templateType", substitute.templateType);
    substitute.treeType = substitute.getIntent().getIntExtra("treeType", substitute.treeType);
  }
}
