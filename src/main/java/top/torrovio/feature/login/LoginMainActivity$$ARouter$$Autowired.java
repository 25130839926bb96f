/*
 * Copies the launching Intent's "fragment" string extra into LoginMainActivity's fragment field
 * when ARouter injects that activity; an absent extra leaves the field null, which the activity
 * treats as empty.
 */
package top.torrovio.feature.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginMainActivity substitute = (LoginMainActivity)target;
    substitute.fragment = substitute.getIntent().getStringExtra("fragment");
  }
}
