/*
 * ARouter injector that copies the url, str and type string extras from a WebContainerActivity's
 * launch intent into its fields when inject runs. Extras missing from the intent leave those
 * fields null.
 */
package top.torrovio.feature.webcontainer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebContainerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebContainerActivity substitute = (WebContainerActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.str = substitute.getIntent().getStringExtra("str");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
