/*
 * Tests the voucher cashier opened by route after logging in to the dashboard, with RxJava's
 * computation scheduler swapped for a TestScheduler so the payment countdown moves only when the
 * test advances it. The cases cover the Alipay path failing without a network, WeChat Pay with and
 * without a WeChat package on the device, the countdown running out, and a voucher that is already
 * paid. Results are read from the screen texts and from the payOrders rows in the fake backend,
 * where the channel picked is recorded even when no payment is made.
 */
package top.torrovio.feature.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.texts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import top.torrovio.feature.R;
import top.torrovio.feature.pay.subfragment.PayFragment;
import top.torrovio.testing.AppHost;

/**
 * The cashier of a voucher, opened by its route after a login; the countdown's
 * clock is the test's.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private AppHost host;
    /**
     * Stands in for the computation scheduler after cashier installs it. Time moves only through
     * triggerActions or advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        // Resets the RxJava hooks first, so the test clock does not stay installed for later tests
        // in the same JVM.
        RxJavaPlugins.reset();
        host.stop();
    }

    private Activity cashier(String voucherCode) throws Exception {
        host.grantStorage();
        host.logInToDashboard();
        // Installed after the login, so only work scheduled from here on, including the cashier's
        // countdown, runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ARouter.getInstance().build("/pay/PayMainActivity").withString("orderId", voucherCode).navigation();
        Activity pay = host.openNext();
        // Runs the tasks already due at the current virtual time, such as the countdown's first
        // tick, without moving the clock, then settles the UI.
        clock.triggerActions();
        AppHost.settle();
        return pay;
    }

    /**
     * Alipay's SDK answers not paid once it gives up reaching Alipay, some seconds later.
     */
    private static void waitFor(Activity activity, String text) throws InterruptedException {
        // Polls for up to 100 × 200 ms, which is 20 seconds, settling the main looper each time.
        // On timeout it returns quietly and the caller's assertion reports the missing text.
        for (int i = 0; i < 100 && !texts(activity).contains(text); i++) {
            Thread.sleep(200);
            AppHost.settle();
        }
    }

    @Test
    public void cashierShowsAmountAndChannels_andAlipayAnswersNotPaid() throws Exception {
        Activity pay = cashier("PAY202612010001");
        List<String> texts = texts(pay);
        assertTrue(texts.toString(), texts.contains("￥ 356.80"));
        assertTrue(texts.contains("阳光花园 1栋1单元301 物业费（2026年12月）"));
        assertTrue(texts.contains("支付宝"));
        assertTrue(texts.contains("微信支付"));
        assertTrue(texts.contains("请在 10:00 内完成支付，超时订单将自动取消"));

        AppHost.tap(pay.findViewById(R.id.feature_pay));
        waitFor(pay, "支付失败");
        // Fires the tick that became due when the failure restarted the countdown, so the retry
        // tip and its new time show.
        clock.triggerActions();
        AppHost.settle();

        texts = texts(pay);
        assertTrue(texts.toString(), texts.contains("支付失败"));
        assertTrue(texts.contains("请在 15:00 内重新支付，超时订单将自动取消"));
        assertTrue(texts.contains("重新支付"));
        // The first channel's id is stored on the order when paying starts, even though the
        // payment fails.
        assertEquals("1", host.backend.store().table("payOrders").get(0).get("channelId").getAsString());
    }

    @Test
    public void weChatPayOnAPhoneWithoutWeChatAsksForIt_andTheOrderStaysUnpaid() throws Exception {
        Activity pay = cashier("PAY202612010001");
        // Chooses the second channel first. Without a WeChat package installed, paying stops at a
        // prompt and the confirm button keeps its label.
        AppHost.tap(AppHost.findText(pay.getWindow().getDecorView(), "微信支付"));
        AppHost.tap(pay.findViewById(R.id.feature_pay));

        assertEquals("请先安装微信", AppHost.latestToast());
        assertFalse(texts(pay).contains("支付成功"));
        assertTrue(texts(pay).contains("确认支付"));
        assertFalse(host.backend.store().table("payOrders").get(0).get("paid").getAsBoolean());
    }

    /**
     * The test stands in for WeChat: its package (with WeChat's certificate, as the SDK checks it)
     * is on the device, and the pay result comes as the broadcast that the cashier listens for.
     */
    @Test
    public void theSuccessPageOpensOnWeChatsPayResult() throws Exception {
        // Reads the certificate the WeChat SDK compares against through reflection, so the fake
        // package passes the SDK's installed-and-signed check.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        shadowOf(host.app.getPackageManager()).installPackage(weChat);

        Activity pay = cashier("PAY202612010001");
        AppHost.tap(AppHost.findText(pay.getWindow().getDecorView(), "微信支付"));
        AppHost.tap(pay.findViewById(R.id.feature_pay));
        assertFalse(texts(pay).contains("支付成功"));
        // The broadcast is limited to this app's package and carries payResult true, the extra the
        // cashier's receiver reads.
        host.app.sendBroadcast(new Intent(PayFragment.WX_PAY_ACTION).setPackage(host.app.getPackageName()).putExtra("payResult", true));
        AppHost.settle();

        List<String> texts = texts(pay);
        assertTrue(texts.toString(), texts.contains("支付成功"));
        assertTrue(texts.contains("查看"));
        assertTrue(texts.contains("回首页"));
        assertFalse(texts.contains("重新支付"));
        assertEquals("2", host.backend.store().table("payOrders").get(0).get("channelId").getAsString());
        // Only the client was told of success; nothing marked the order paid on the server, so the
        // stored flag stays false while channel 2 is recorded.
        assertFalse(host.backend.store().table("payOrders").get(0).get("paid").getAsBoolean());
    }

    @Test
    public void whenTheCountdownEndsPayingIsRefused() throws Exception {
        Activity pay = cashier("PAY202612010001");
        // 600 seconds is the whole 10:00 window, so the countdown reaches 00:00.
        clock.advanceTimeBy(600, TimeUnit.SECONDS);
        AppHost.settle();
        assertEquals("请在 00:00 内完成支付，超时订单将自动取消", ((TextView) pay.findViewById(R.id.feature_pay_tip)).getText().toString());

        AppHost.tap(pay.findViewById(R.id.feature_pay));
        // After the countdown ends the pay button is disabled, so the tap does nothing and no
        // channel is recorded on the order.
        assertFalse(pay.findViewById(R.id.feature_pay).isEnabled());
        assertFalse(host.backend.store().table("payOrders").get(0).has("channelId"));
    }

    @Test
    public void aPaidVoucherHasNoCashier() throws Exception {
        // The second voucher is already paid, so the cashier shows a toast and hides the pay
        // button. The order's channelId is absent, and get returns null for it.
        Activity pay = cashier("PAY202611150002");
        assertEquals("订单已支付", AppHost.latestToast());
        assertFalse(pay.findViewById(R.id.feature_pay).isShown());
        assertNull(host.backend.store().table("payOrders").get(1).get("channelId"));
    }
}
