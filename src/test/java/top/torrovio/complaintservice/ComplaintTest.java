package top.torrovio.complaintservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import top.torrovio.testing.AppHost;

/**
 * COMP-1 to COMP-7: complaints and praise reached from the dashboard after a login as zhangwei
 * (安家物业, 客服专员 of 阳光花园, 碧水湾, 翠竹苑 and 滨江一号), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ComplaintTest {

    private AppHost host;
    private Activity main;
    private Intent lastStarted;
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        ARouter.openDebug();
        host.grantStorage();
        host.open(host.launcherIntent());
        AppHost.logIn(host.openNext(), "安家物业服务有限公司", "zhangwei", "abc123");
        main = host.openNext();
        // The list reloads a moment after a tab or a filter is chosen (an RxJava timer).
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        host.stop();
    }

    /**
     * Lets the app's timers run and the replies they ask for come in.
     */
    private void passTime() {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppHost.settle();
    }

    // ---- the user's part on the screens ---------------------------------------------------------

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static List<String> texts(Activity activity) {
        return AppHost.texts(root(activity));
    }

    private static void tapText(Activity activity, String text) {
        View view = AppHost.findText(root(activity), text);
        assertNotNull(text + " in " + texts(activity), view);
        ShadowToast.reset();
        AppHost.tap(view);
    }

    /**
     * Opens the screen the app started last (a picker or a module).
     */
    private Activity follow() throws Exception {
        lastStarted = host.nextStarted();
        assertNotNull("nothing started: " + AppHost.latestToast(), lastStarted);
        return host.open(lastStarted);
    }

    /**
     * Hands what a picker finished with back to the screen that opened it.
     */
    private void returnFrom(Activity picker, Activity to) {
        assertTrue(picker.isFinishing());
        shadowOf(to).receiveResult(lastStarted, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.settle();
    }

    private Activity openModule() throws Exception {
        tapText(main, "投诉表扬");
        return follow();
    }

    private static int rowCount(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        return list.getAdapter().getItemCount();
    }

    /**
     * The user pulls the paged list up at its end, so it loads its next page.
     */
    private static void loadMore(Activity activity) throws Exception {
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_layout);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        AppHost.settle();
    }

    /**
     * Taps the title bar's "+" (0) or magnifier (1).
     */
    private static void tapAction(Activity activity, int index) {
        ViewGroup bar = activity.findViewById(R.id.title_bar);
        AppHost.tap(((ViewGroup) bar.getChildAt(2)).getChildAt(index));
    }

    private JsonObject complaint(int id) {
        return host.backend.store().find("complaints", id);
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    public void complaintsListAndPage_andThePraiseTabListsPraise() throws Exception {
        Activity module = openModule();
        assertEquals(10, rowCount(module));
        List<String> shown = texts(module);
        assertTrue(shown.toString(), shown.contains("有人遛狗不牵绳，宠物粪便无人清理") && shown.contains("高思远") && shown.contains("垃圾清运"));
        assertFalse("another user's community", shown.contains("别墅区道路积水严重"));
        loadMore(module);
        assertEquals(13, rowCount(module));

        tapText(module, "表扬");
        passTime();
        assertEquals(3, rowCount(module));
        assertTrue(texts(module).contains("保洁阿姨工作认真，楼道一直很干净"));
    }

    @Test
    public void theDashboardCountsPendingAndOverdueComplaints_andOverdueOpensTheirList() throws Exception {
        RecyclerView cards = main.findViewById(top.torrovio.mainmodule.R.id.recycle_view);
        View card = null;
        for (int position = 0; card == null && position < cards.getAdapter().getItemCount(); position++) {
            cards.scrollToPosition(position);
            AppHost.settle();
            for (int i = 0; i < cards.getChildCount(); i++) {
                if (AppHost.texts(cards.getChildAt(i)).contains("投诉待处理")) {
                    card = cards.getChildAt(i);
                }
            }
        }
        assertNotNull(card);
        List<String> figures = AppHost.texts(card);
        assertTrue(figures.toString(), figures.contains("12") && figures.contains("1"));

        AppHost.tap(AppHost.findText(card, "投诉已超时"));
        Activity overdue = follow();
        assertEquals(1, rowCount(overdue));
        assertTrue(texts(overdue).contains("楼道垃圾连续三天无人清运，气味很大"));
    }
}
