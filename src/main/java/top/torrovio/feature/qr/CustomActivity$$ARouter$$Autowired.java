package top.torrovio.feature.qr;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Generated injector; it reads the scan mode from the intent under the key "code_type", the int
 * parameter of the /qr/CustomActivity route.
 */
public class CustomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomActivity substitute = (CustomActivity)target;
    // The field's current value is the default, so a missing "code_type" extra leaves it
    // unchanged.
    substitute.codeType = substitute.getIntent().getIntExtra("code_type", substitute.codeType);
  }
}
