/*
 * Copies launch extras from the target activity's intent into its fields: fragment from the string
 * extra "fragment", and communityId from the int extra "communityId", which keeps the field's
 * current value when that extra is absent.
 */
package top.torrovio.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingMainActivity substitute = (SettingMainActivity)target;
    substitute.fragment = substitute.getIntent().getStringExtra("fragment");
    substitute.communityId = substitute.getIntent().getIntExtra("communityId", substitute.communityId);
  }
}
