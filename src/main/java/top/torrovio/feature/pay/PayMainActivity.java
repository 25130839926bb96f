package top.torrovio.feature.pay;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.feature.R;
import top.torrovio.feature.pay.subfragment.PayFragment;

/**
 * 支付流程主容器 Activity。
 *
 * <p>作为 {@link PayFragment}（支付方式选择 + 调起支付）的容器，禁用滑动返回。
 *
 * @see PayFragment 支付方式选择 + 调起支付逻辑
 */
public class PayMainActivity extends BaseSupportActivity {

    /**
     * 要支付的订单 ID，由 {@code PayMainActivity$$ARouter$$Autowired} 从 Intent 的 {@code "orderId"} 注入。
     */
    public String orderId;

    /**
     * 禁用滑动返回，注入 orderId，并把 {@link PayFragment} 装载到 container。
     *
     * @param savedInstanceState 正常新建为 {@code null}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 支付流程中禁用系统滑动返回
        setSwipeBackEnable(false);
        // 调用 ARouter 注入器填充 orderId
        ARouter.getInstance().inject(this);
        // Injection above must run before loadRootFragment below reads orderId; otherwise a null
        // id would reach the pay page.
        setContentView(R.layout.feature_main);
        // 加载携带 orderId 的支付页 Fragment
        loadRootFragment(R.id.container, PayFragment.newInstance(orderId));
    }
}
