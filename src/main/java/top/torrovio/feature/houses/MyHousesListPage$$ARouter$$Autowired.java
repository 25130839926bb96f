/*
 * Sets MyHousesListPage's from field to the "repair_type" int in its fragment arguments, the key
 * newInstance writes; a missing key yields 0 because no default is passed.
 */
package top.torrovio.feature.houses;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyHousesListPage$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyHousesListPage substitute = (MyHousesListPage)target;
    substitute.from = substitute.getArguments().getInt("repair_type");
  }
}
