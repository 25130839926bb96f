/*
 * Copies the "notificationExtras" string extra of SplashActivity's intent into its extra field
 * when SplashActivity.onCreate calls ARouter.getInstance().inject(this).
 */
package top.torrovio.smarthome.manager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SplashActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplashActivity substitute = (SplashActivity)target;
    // extra ends up null when the intent has no such extra.
    substitute.extra = substitute.getIntent().getStringExtra("notificationExtras");
  }
}
