/*
 * Copies the launching intent's extras into NeighborMainActivity's annotated public fields when
 * ARouter injects that activity.
 */
package top.torrovio.neighbor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class NeighborMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NeighborMainActivity substitute = (NeighborMainActivity)target;
    // Int extras fall back to the field's current value, so missing keys keep whatever was there
    // before. String and serializable extras have no fallback, so a missing "fragment" overwrites
    // the "" initializer with null.
    substitute.fragment = substitute.getIntent().getStringExtra("fragment");
    substitute.from = substitute.getIntent().getIntExtra("page_from", substitute.from);
    substitute.postId = substitute.getIntent().getIntExtra("postId", substitute.postId);
    substitute.communityId = substitute.getIntent().getIntExtra("communityId", substitute.communityId);
    substitute.communityName = substitute.getIntent().getStringExtra("communityName");
    substitute.commentId = substitute.getIntent().getIntExtra("commentId", substitute.commentId);
    substitute.imageList = (ArrayList)substitute.getIntent().getSerializableExtra("imageList");
  }
}
