/*
 * Copies launch extras from the activity's Intent into the public fields of CommunityMainActivity
 * when ARouter injects it. Int and boolean extras fall back to the field's current value when the
 * key is absent, while string extras become null. The key "type" is read twice: as an int into
 * mType and as a string into type.
 */
package top.torrovio.feature.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityMainActivity substitute = (CommunityMainActivity)target;
    substitute.mAllCommunity = substitute.getIntent().getBooleanExtra("all_community", substitute.mAllCommunity);
    substitute.modify = substitute.getIntent().getBooleanExtra("modify", substitute.modify);
    substitute.fragment = substitute.getIntent().getStringExtra("fragment");
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    substitute.communityId = substitute.getIntent().getIntExtra("communityId", substitute.communityId);
    substitute.isHardbound = substitute.getIntent().getIntExtra("isHardbound", substitute.isHardbound);
    substitute.currentId = substitute.getIntent().getIntExtra("currentId", substitute.currentId);
    substitute.houseId = substitute.getIntent().getIntExtra("houseId", substitute.houseId);
    substitute.idPath = substitute.getIntent().getStringExtra("idPath");
    // The extra is stored under the key "id", not under the field's name.
    substitute.businessId = substitute.getIntent().getIntExtra("id", substitute.businessId);
    // This reads the same "type" key as mType; whichever getter does not match the stored extra's
    // kind returns its default, so mType keeps its value or type becomes null.
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.title = substitute.getIntent().getStringExtra("title");
    
  }
}
