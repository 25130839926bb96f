package top.torrovio.feature.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * {@link PayMainActivity} 的 ARouter 注入器。
 *
 * <p>调用 {@code ARouter.getInstance().inject(activityInstance)} 时执行 {@link #inject}，
 * 把 Intent 中的 {@code "orderId"} 灌入 {@link PayMainActivity#orderId}。
 */
public class PayMainActivity$$ARouter$$Autowired implements ISyringe {
    /**
     * ARouter 提供的序列化服务，本类不使用。
     */
    private SerializationService serializationService;

    /**
     * 注入 {@link PayMainActivity} 实例的字段。
     *
     * @param target 由 ARouter 调用方传入的 {@link PayMainActivity} 实例
     */
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // 把 orderId 从 Intent 取出灌进 Activity 字段
        PayMainActivity activity = (PayMainActivity) target;
        // If the Intent has no "orderId" extra, the field becomes null. A target that is not a
        // PayMainActivity makes the cast throw ClassCastException.
        activity.orderId = activity.getIntent().getStringExtra("orderId");
    }
}
