/*
 * Robolectric tests that drive the housekeeping module as a user would: each test starts the app,
 * logs in, then taps through the dashboard, module tiles, order lists, detail pages and workflow
 * forms. Each test checks both the texts on screen and the orders held in the host's backend
 * store. The static helpers find views by id, text or hint in the current activity's view tree and
 * fail with the screen's texts when something is missing. pull and number reach private fields of
 * views by reflection. setUp must run before each test so that host and main exist, and tearDown
 * stops the host afterwards.
 */
package top.torrovio.housekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.shown;
import static top.torrovio.testing.AppHost.tapText;
import static top.torrovio.testing.AppHost.texts;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import top.torrovio.foundation.widget.ViewStar;
import top.torrovio.testing.AppHost;

/**
 * Housekeeping orders reached from the dashboard after a login as zhangwei (安家物业,
 * 客服专员, the dispatcher of 阳光花园, 碧水湾, 翠竹苑 and 滨江一号), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class HouseKeepingTest {

    /**
     * Started anew in every setUp; it opens and follows activities, and its backend store is what
     * order() reads and one test edits directly.
     */
    private AppHost host;
    /**
     * The activity opened after login, the dashboard; tests tap its cells and pull it to refresh
     * its figures.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        ARouter.openDebug();
        // Storage is granted before the launcher intent opens, so the app finds the permission
        // already given when it asks.
        host.grantStorage();
        host.open(host.launcherIntent());
        // openNext returns the next activity the app started, here the login screen.
        Activity login = host.openNext();
        // A cold start can be slow to bring the company list in.
        for (int i = 0; i < 20 && AppHost.findText(root(login), "安家物业服务有限公司") == null; i++) {
            // Each pass lets pending work run; after 20 passes the loop stops either way and the
            // login below runs regardless.
            AppHost.settle();
        }
        AppHost.logIn(login, "安家物业服务有限公司", "zhangwei", "abc123");
        // The activity the login opens becomes the dashboard every test starts from.
        main = host.openNext();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // ---- the user's part on the screens ---------------------------------------------------------

    static void tapId(Activity activity, int id) {
        View view = shown(root(activity), id);
        // The message is the screen's texts, so a missing view shows what was on screen instead.
        assertNotNull(texts(activity).toString(), view);
        // Clearing earlier toasts means latestToast after this tap reports only a toast the tap
        // itself raised.
        ShadowToast.reset();
        AppHost.tap(view);
    }

    /**
     * The texts of the dashboard cell showing this label (its figure among them).
     */
    static List<String> cell(Activity activity, String label) {
        View view = AppHost.findText(root(activity), label);
        assertNotNull(label, view);
        // The label's direct parent is taken as the cell, so the figure must be a sibling of the
        // label within that parent.
        return AppHost.texts((View) view.getParent());
    }

    static int rowCount(Activity activity) {
        RecyclerView list = (RecyclerView) shown(root(activity), R.id.recycle_view);
        // Counts adapter items, not laid-out rows, so rows that would be off screen still count.
        return list.getAdapter().getItemCount();
    }

    /**
     * The user pulls the list down (refresh) or up at its end (next page).
     */
    static void pull(Activity activity, String listenerField) throws Exception {
        SmartRefreshLayout refresh = null;
        // Walks from the list up through its parents until one is a SmartRefreshLayout; the list
        // must sit inside one.
        for (View view = shown(root(activity), R.id.recycle_view); refresh == null; view = (View) view.getParent()) {
            refresh = view instanceof SmartRefreshLayout ? (SmartRefreshLayout) view : null;
        }
        // The name is a private field of SmartRefreshLayout, "mRefreshListener" or
        // "mLoadMoreListener" as the tests pass it; calling the stored listener directly skips the
        // drag gesture and its animation.
        Field field = SmartRefreshLayout.class.getDeclaredField(listenerField);
        field.setAccessible(true);
        Object listener = field.get(refresh);
        // Any listener that is not an OnRefreshListener is treated as the load-more one.
        if (listener instanceof OnRefreshListener) {
            ((OnRefreshListener) listener).onRefresh(refresh);
        } else {
            ((OnLoadMoreListener) listener).onLoadMore(refresh);
        }
        // Lets the reload or next page answer and the adapter update before callers count rows.
        AppHost.settle();
    }

    static void tapInDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Scans from the newest dialog back, and only those still showing, so a dismissed dialog
        // with the same text is never tapped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? AppHost.findText(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (found != null) {
                AppHost.tap(found);
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    private Activity openModule() throws Exception {
        tapText(main, "家政服务");
        // follow returns the activity this tap started, the module home.
        return host.follow();
    }

    /**
     * From the module home through a tile to an order of its list.
     */
    private Activity openOrder(String tile, String code) throws Exception {
        Activity module = openModule();
        // The tile and the order code are both tapped in the same activity, so the list and then
        // the detail open within it rather than as new activities.
        tapText(module, tile);
        tapText(module, code);
        return module;
    }

    /**
     * The handle page's row showing this hint (an empty field of the workflow form).
     */
    static EditText field(Activity activity, String hint) {
        for (EditText field : AppHost.editTexts(root(activity))) {
            // Only empty fields match, so once a field is filled its hint no longer finds it; for
            // example a second search for the same hint after setText would fail.
            if (field.getText().length() == 0 && field.getHint() != null && hint.equals(field.getHint().toString())) {
                return field;
            }
        }
        throw new AssertionError("no field " + hint + " in " + texts(activity));
    }

    /**
     * A figure of the statistics page's totals bar.
     */
    static String total(Activity activity, int id) {
        // The totals sit beside the list in the list's parent; only its direct children are
        // searched, by id.
        ViewGroup page = (ViewGroup) shown(root(activity), R.id.recycle_view).getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == id) {
                return ((TextView) page.getChildAt(i)).getText().toString();
            }
        }
        throw new AssertionError("no total " + id);
    }

    private static int number(Object target, String name) throws Exception {
        // getDeclaredField on the runtime class sees only fields declared there, not in
        // superclasses; a missing name throws NoSuchFieldException.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(target);
    }

    private JsonObject order(int id) {
        // Returns the order stored under this id in the "keepingOrders" collection; tests read it
        // after a submit and one test changes it before one.
        return host.backend.store().find("keepingOrders", id);
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    public void dashboardCountsComeFromTheOrders_andTheHomeShowsTheRolesTiles() throws Exception {
        // Six pending and one overdue, the same figures the work-order list and the overdue list
        // show below.
        assertTrue(cell(main, "家政待处理").toString(), cell(main, "家政待处理").contains("6"));
        assertTrue(cell(main, "家政已超时").toString(), cell(main, "家政已超时").contains("1"));

        Activity module = openModule();
        List<String> tiles = texts(module);
        assertTrue(tiles.toString(), tiles.contains("家政服务") && tiles.contains("工单处理") && tiles.contains("订单查询") && tiles.contains("统计数据"));
    }

    @Test
    public void workOrdersListTheHeldOrders_andTheTitlePicksACommunity() throws Exception {
        Activity module = openModule();
        tapText(module, "工单处理");
        // Six rows, matching the dashboard's pending figure.
        assertEquals(6, rowCount(module));
        List<String> rows = texts(module);
        assertTrue(rows.toString(), rows.contains("HK202611290002") && rows.contains("待派单") && rows.contains("待服务") && rows.contains("服务中"));
        // An order held by another user is left out of this user's work orders.
        assertFalse("held by 李娜", rows.contains("HK202612030009"));

        tapText(module, "全部工单");
        Activity picker = host.follow();
        // The title opens a picker activity started with the all_community extra set.
        assertTrue(picker.getIntent().getBooleanExtra("all_community", false));
        tapText(picker, "碧水湾");
        // returnFrom hands the picker's result back to the module, which reloads to the two orders
        // of the chosen community.
        host.returnFrom(picker, module);
        assertEquals(2, rowCount(module));
        assertTrue(texts(module).contains("碧水湾"));
        assertTrue(texts(module).contains("HK202612050011"));
    }

    @Test
    public void dashboardOverdueCellListsTheOverdueOrders() throws Exception {
        tapText(main, "家政已超时");
        Activity module = host.follow();
        assertEquals(1, rowCount(module));
        assertTrue(texts(module).contains("HK202611290002"));
    }

    @Test
    public void orderQueryPages_andTheSearchFiltersByStatusAndCode() throws Exception {
        Activity module = openModule();
        tapText(module, "订单查询");
        // The first page holds 10 rows; one load-more adds the single remaining order, giving 11.
        assertEquals(10, rowCount(module));
        pull(module, "mLoadMoreListener");
        assertEquals(11, rowCount(module));

        tapId(module, top.torrovio.foundation.R.id.fix_toolbar_right);
        AppHost.tap(field(module, "订单状态"));
        // Two statuses are chosen in the status picker and confirmed with determine_btn before the
        // search runs, leaving 4 rows.
        tapText(module, "已完成");
        tapText(module, "已取消");
        tapId(module, R.id.determine_btn);
        tapId(module, R.id.search_button);
        assertEquals(4, rowCount(module));
        List<String> rows = texts(module);
        assertTrue(rows.toString(), rows.contains("已完成") && rows.contains("已取消") && !rows.contains("待派单"));

        tapId(module, top.torrovio.foundation.R.id.fix_toolbar_right);
        // A partial code matches: "1121" finds the one order whose code contains it.
        field(module, "请输入单号").setText("1121");
        tapId(module, R.id.search_button);
        assertEquals(1, rowCount(module));
        assertTrue(texts(module).contains("HK202611210006"));
    }

    @Test
    public void anOrderOpensWithItsDetailAndTimeline() throws Exception {
        Activity module = openOrder("工单处理", "HK202611290002");
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("工单详情") && detail.contains("阳光花园1栋1单元201，120㎡") && detail.contains("陈静")
                && detail.contains("深度保洁") && detail.contains("待派单") && detail.contains("提交预约(陈静)") && detail.contains("待派单(张伟)") && detail.contains("处理"));
        // contains compares whole texts, so timeline entries that merely include the word do not
        // count as the return-visit button.
        assertFalse(detail.contains("回访"));
    }

    @Test
    public void aPushOpensTheOrderItNames_withItsReturnVisit() throws Exception {
        // The same route a push would take: the fragment name and id 5 open that order's detail
        // directly.
        ARouter.getInstance().build("/housekeeping/HouseKeepingMainActivity").withString("fragment", "KeepingDetailPage").withInt("id", 5).navigation(main);
        Activity module = host.follow();
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("HK202611200005") && detail.contains("已完成") && detail.contains("非常满意")
                && detail.contains("阿姨很细心，厨房擦得很干净"));
    }

    @Test
    public void dispatchingMovesTheOrderToItsHandler_andTheCountsFollow() throws Exception {
        Activity module = openOrder("工单处理", "HK202611280001");
        tapText(module, "处理");
        assertTrue(texts(module).toString(), texts(module).contains("派单") && texts(module).contains("取消订单"));

        AppHost.tap(field(module, "请选择处理人"));
        tapText(module, "李娜");
        AppHost.tap(field(module, "请选择上门时间"));
        // Confirms the time dialog as shown, so arrivalTime ends up non-empty without picking a
        // time.
        tapInDialog("确定");
        tapId(module, R.id.determine_btn);

        JsonObject order = order(1);
        // The order's task moves on from "dispatch" (its value before any submit, as the
        // refused-submit test shows) to "handle", and it is now held by the chosen handler.
        assertEquals("handle", order.get("task").getAsString());
        assertEquals(2, order.get("holderId").getAsInt());
        assertFalse(order.get("arrivalTime").getAsString().isEmpty());
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("待服务(李娜)") && detail.contains("派单(张伟)"));
        // The 处理 button is gone because this user no longer holds the order.
        assertFalse("no longer held", detail.contains("处理"));

        module.onBackPressed();
        AppHost.settle();
        // Back on the list the dispatched order has left this user's work orders, 6 becoming 5.
        assertEquals(5, rowCount(module));
        assertFalse(texts(module).contains("HK202611280001"));
        module.finish();
        // The dashboard only shows the new count after its own refresh.
        pull(main, "mRefreshListener");
        assertTrue(cell(main, "家政待处理").toString(), cell(main, "家政待处理").contains("5"));
    }

    @Test
    public void handlingStoresTheCleanersAndAmount_andTheOrderIsInService() throws Exception {
        Activity module = openOrder("工单处理", "HK202612010003");
        tapText(module, "处理");
        AppHost.tap(field(module, "请选择保洁人员"));
        tapText(module, "周阿姨");
        tapText(module, "郑师傅");
        // determine_btn first closes the cleaner picker; the same id tapped again below submits
        // the form.
        tapId(module, R.id.determine_btn);
        assertTrue(texts(module).contains("周阿姨,郑师傅"));
        field(module, "请输入总金额").setText("260");
        tapId(module, R.id.determine_btn);

        JsonObject order = order(3);
        assertEquals("finish", order.get("task").getAsString());
        // The two chosen cleaners are stored by id, in the order picked.
        assertEquals("[1,3]", order.get("cleanerList").toString());
        assertEquals(260, order.get("totalAmount").getAsInt());
        assertTrue(texts(module).toString(), texts(module).contains("服务中"));
    }

    @Test
    public void aWorkflowSubmitWithARequiredFieldEmptyIsRefused() throws Exception {
        Activity module = openOrder("工单处理", "HK202611280001");
        tapText(module, "处理");
        tapId(module, R.id.determine_btn);
        // The refusal's toast repeats the empty field's hint and the stored task is unchanged.
        assertEquals("请选择处理人", AppHost.latestToast());
        assertEquals("dispatch", order(1).get("task").getAsString());
    }

    @Test
    public void aSubmitOnAnOrderHandledMeanwhileGetsTheServersReason() throws Exception {
        Activity module = openOrder("工单处理", "HK202612020004");
        tapText(module, "处理");
        AppHost.editTexts(root(module)).get(0).setText("已完成服务");
        // The order is marked done in the store after the form opened, so the submit meets an
        // order this user no longer handles.
        order(4).addProperty("task", "done");
        tapId(module, R.id.determine_btn);
        assertEquals("您不是当前处理人", AppHost.latestToast());
        // After the refusal the page still shows its 完成 button.
        assertTrue(texts(module).contains("完成"));
    }

    @Test
    public void aReturnVisitsRatingIsStoredAndShows() throws Exception {
        Activity module = openOrder("订单查询", "HK202611210006");
        tapText(module, "回访");
        ViewStar stars = (ViewStar) shown(root(module), R.id.star_view);
        // A touch on the fourth star, then the frame the screen draws, and one more frame (a redraw
        // before the submit, as after a layout change), which must not change the rating.
        float star = number(stars, "starWidth") + number(stars, "gap");
        long now = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, star * 3.5f, 5, 0));
        // createBitmap rejects a zero size, hence at least 1 by 1 if the view has not been laid
        // out.
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(1, stars.getWidth()), Math.max(1, stars.getHeight()), Bitmap.Config.ARGB_8888));
        stars.draw(frame);
        stars.draw(frame);
        AppHost.editTexts(root(module)).get(0).setText("保洁很仔细");
        tapId(module, R.id.determine_btn);

        JsonObject order = order(6);
        assertTrue(order.get("commented").getAsBoolean());
        // The fourth star stored as a score of 4.
        assertEquals(4, order.get("commentScore").getAsInt());
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("保洁很仔细") && detail.contains("满意") && detail.contains("回访(张伟)"));
        assertFalse(detail.contains("回访"));
    }

    @Test
    public void aReturnVisitWithoutAnyTextIsRefused() throws Exception {
        Activity module = openOrder("订单查询", "HK202611250007");
        tapText(module, "回访");
        assertTrue(texts(module).toString(), texts(module).contains("请输入您的评价"));
        tapId(module, R.id.determine_btn);
        assertEquals("请输入评价内容", AppHost.latestToast());
        // The order has no commented property at all, so nothing was stored.
        assertFalse(order(7).has("commented"));
    }

    @Test
    public void statisticsShowTheFinishedOrders_andTheNameSearchNarrowsThem() throws Exception {
        Activity module = openModule();
        tapText(module, "统计数据");
        // Three finished orders totalling 1060.0; one row below shows 940.0.
        assertEquals("3", total(module, R.id.order_count));
        assertEquals("1060.0", total(module, R.id.order_price));
        List<String> rows = texts(module);
        assertTrue(rows.toString(), rows.contains("周阿姨") && rows.contains("吴阿姨") && rows.contains("郑师傅") && rows.contains("940.0"));

        tapId(module, top.torrovio.foundation.R.id.fix_toolbar_right);
        field(module, "请输入姓名").setText("郑");
        tapId(module, R.id.search_button);
        assertEquals("2", total(module, R.id.order_count));
        // Rows are per cleaner, not per order: the name filter leaves one row while the count
        // stays 2 orders.
        assertEquals(1, ((RecyclerView) shown(root(module), R.id.recycle_view)).getAdapter().getItemCount());

        // name_close clears the name filter and the totals return to all three orders.
        tapId(module, R.id.name_close);
        assertEquals("3", total(module, R.id.order_count));
    }

    @Test
    public void aStatisticsSearchWithEveryFieldEmptyShowsAllTheFinishedOrdersAgain() throws Exception {
        Activity module = openModule();
        tapText(module, "统计数据");
        tapId(module, top.torrovio.foundation.R.id.fix_toolbar_right);
        field(module, "请输入姓名").setText("郑");
        tapId(module, R.id.search_button);
        assertEquals("2", total(module, R.id.order_count));

        // A new search with nothing filled in drops the filter.
        tapId(module, top.torrovio.foundation.R.id.fix_toolbar_right);
        tapId(module, R.id.search_button);
        // Count and amount match the unfiltered figures of the test above.
        assertEquals("3", total(module, R.id.order_count));
        assertEquals("1060.0", total(module, R.id.order_price));
        assertTrue(texts(module).toString(), texts(module).contains("周阿姨") && texts(module).contains("吴阿姨"));
    }
}
