/*
 * Drives the repair-order module end to end under Robolectric. Each test starts its own AppHost,
 * logs in from the launcher screen, and then taps through the dashboard, order list, detail page
 * and handling forms as a user would. The helpers at the top wrap lookups and taps in the until
 * loop. That loop settles the app repeatedly so that replies from the host's backend arrive before
 * an assertion reads the screen. Assertions check both what the screens show and what the backend
 * store holds afterwards, read through order(id). Every test therefore depends on the rows the
 * store starts with.
 */
package top.torrovio.repairservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.find;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.shown;
import static top.torrovio.testing.AppHost.texts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import top.torrovio.repairservice.subfragment.ServiceDetailPage;
import top.torrovio.testing.AppHost;

/**
 * Repair orders reached from the dashboard after a login as zhangwei (安家物业,
 * the dispatcher of 阳光花园's and 碧水湾's repairs), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RepairServiceTest {

    /**
     * Created in setUp for each test and stopped in tearDown; its backend store is where the
     * assertions read saved orders and records.
     */
    private AppHost host;
    /**
     * The activity opened after login; the dashboard counters are read from it and openModule
     * starts from it.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        ARouter.openDebug();
        host.grantStorage();
        // Granted up front so the voice recording and picture steps do not stop at a runtime
        // permission request.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The device decodes what the player is given; here every source is a three-second note.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        host.open(host.launcherIntent());
        Activity login = host.openNext();
        // Waits for either sign of the login form before logIn fills it in; until returns false
        // rather than failing, so a missing form surfaces in logIn itself.
        until(() -> login.findViewById(top.torrovio.feature.R.id.feature_login) != null
                || AppHost.findText(root(login), "安家物业服务有限公司") != null);
        AppHost.logIn(login, "安家物业服务有限公司", "zhangwei", "abc123");
        // A successful login starts the next activity; openNext launches that pending intent and
        // it becomes main.
        until(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        main = host.openNext();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // ---- the user's part on the screens ---------------------------------------------------------

    private static void tapText(Activity activity, String text) {
        // The text may come from a reply not yet delivered, so the lookup waits before it asserts.
        until(() -> AppHost.findText(root(activity), text) != null);
        View view = AppHost.findText(root(activity), text);
        assertNotNull(text + " in " + texts(activity), view);
        // Cleared so that latestToast after the tap reports only a toast raised by this tap, not
        // one left over from an earlier step.
        ShadowToast.reset();
        AppHost.tap(view);
    }

    /**
     * The view with this id on the page on top (pages below it are hidden).
     */
    private static View view(Activity activity, int id) {
        until(() -> shown(root(activity), id) != null);
        View found = shown(root(activity), id);
        // The failure message names the id's resource entry and lists every text on screen, which
        // shows which page was up instead.
        assertNotNull(activity.getResources().getResourceEntryName(id) + " in " + texts(activity), found);
        return found;
    }

    private static void tapView(Activity activity, int id) {
        ShadowToast.reset();
        AppHost.tap(view(activity, id));
    }

    /**
     * The list's title bar button: 0 new order, 1 batch search.
     */
    private static void tapTitleAction(Activity module, int index) {
        ViewGroup bar = (ViewGroup) view(module, R.id.title_bar);
        // The bar's last child holds the action buttons, and index counts among that child's
        // children in layout order.
        AppHost.tap(((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(index));
    }

    /**
     * The empty form field showing this hint.
     */
    private static EditText field(Activity activity, int hint) {
        for (EditText field : AppHost.editTexts(root(activity))) {
            // The hint must equal the resource string exactly; the first such field in view order
            // wins.
            if (field.getHint() != null && field.getHint().toString().equals(activity.getString(hint))) {
                return field;
            }
        }
        throw new AssertionError("no field " + activity.getString(hint));
    }

    private static EditText lastField(Activity activity) {
        // The last edit text in view order, which these tests use for the comment box at the
        // bottom of a form; an empty list makes get(-1) throw.
        List<EditText> fields = AppHost.editTexts(root(activity));
        return fields.get(fields.size() - 1);
    }

    /**
     * Ticks a node of the tree picker on screen (opening its branch first) and confirms it.
     */
    private static void pickInTree(Activity module, String branch, String node) {
        if (branch != null) {
            tapText(module, branch);
        }
        // The checkbox sits in the row that holds the node's label, so the label's parent is
        // searched; an absent label gives a NullPointerException here, with no waiting.
        View row = (View) AppHost.findText(root(module), node).getParent();
        AppHost.tap(row.findViewById(R.id.checkBox));
        tapView(module, R.id.commit_btn);
    }

    /**
     * Adds a photo through the photo picker: a picture in the app's picture folder, ticked.
     */
    private void addPhoto(Activity module, ViewGroup photos) throws Exception {
        // An 8×8 PNG is written into the app's picture folder before the picker opens, so the
        // picker's grid has an entry to tick.
        File pictures = host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "leak.png"))) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The last child of the photo row is tapped as the add tile.
        AppHost.tap(photos.getChildAt(photos.getChildCount() - 1));
        Activity picker = host.follow();
        AppHost.tap(find(root(picker), GridView.class).getChildAt(0));
        // The done button's label carries the limit from the picker's launch extra, e.g. a limit
        // of 9 gives 完成(1/9); a missing extra gives 0.
        tapText(picker, "完成(1/" + picker.getIntent().getIntExtra("EXTRA_MAX_CHOOSE_COUNT", 0) + ")");
        host.returnFrom(picker, module);
    }

    /**
     * Touches the rating bar on its n-th star; the next frame draws the stars and sets the rating.
     */
    private static void rate(View stars, int n) throws Exception {
        // starWidth and gap are private fields of the rating view, read by reflection to place the
        // touch on a star.
        Field width = stars.getClass().getDeclaredField("starWidth");
        Field gap = stars.getClass().getDeclaredField("gap");
        width.setAccessible(true);
        gap.setAccessible(true);
        // Aims at the middle of star n: with starWidth 40 and gap 10, star 4 is touched at x = 3.5
        // × 50 = 175.
        float x = (n - 0.5f) * (width.getInt(stars) + gap.getInt(stars));
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap rather than a drag.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        // The bitmap is at least 1×1 because createBitmap rejects a zero width or height, which an
        // unlaid-out view would report.
        stars.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, stars.getWidth()), Math.max(1, stars.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
        AppHost.settle();
    }

    /**
     * Lets the app run until the condition holds (a reply may take a while on a busy machine).
     */
    private static boolean until(java.util.function.BooleanSupplier condition) {
        // At most thirty settle rounds. The condition is tested once more at the end so the caller
        // gets the final state, and a timeout throws nothing.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            AppHost.settle();
        }
        return condition.getAsBoolean();
    }

    private static void assertShows(Activity activity, String... wanted) {
        java.util.List<String> all = java.util.Arrays.asList(wanted);
        // When a wanted text is still missing after the wait, the message prints every text on
        // screen.
        assertTrue(texts(activity).toString(), until(() -> texts(activity).containsAll(all)));
    }

    private static void loadMore(Activity activity) throws Exception {
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = find(root(activity), com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
        // Calls the refresh layout's private load-more listener directly instead of simulating a
        // pull-up gesture; one settle then lets the next page arrive.
        Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        AppHost.settle();
    }

    private static int rowCount(Activity activity) {
        // Counts the adapter's items rather than the views on screen, so rows scrolled out of view
        // still count.
        return find(root(activity), RecyclerView.class).getAdapter().getItemCount();
    }

    private Activity openModule() throws Exception {
        // The dashboard entry may appear only once its data loads, hence up to twenty settles
        // before tapText waits on its own.
        for (int i = 0; i < 20 && AppHost.findText(root(main), "报事报修") == null; i++) {
            AppHost.settle();
        }
        tapText(main, "报事报修");
        return host.follow();
    }

    /**
     * Scrolls the list to the order's card and opens its detail.
     */
    private Activity openOrder(String description) throws Exception {
        Activity module = openModule();
        RecyclerView list = find(root(module), RecyclerView.class);
        // Steps the list one position at a time until the card is bound. When position reaches the
        // item count, the next page is loaded first: with ten rows on the first page, position 10
        // triggers loadMore. The loop gives up after twenty positions and leaves tapText to fail.
        for (int position = 0; AppHost.findText(list, description) == null && position < 20; position++) {
            if (position == list.getAdapter().getItemCount()) {
                loadMore(module);
            }
            list.scrollToPosition(position);
            AppHost.settle();
        }
        tapText(module, description);
        // The detail opens in the same activity, and its bottom_layout showing up marks that it
        // has loaded.
        for (int i = 0; i < 20 && shown(root(module), R.id.bottom_layout) == null; i++) {
            AppHost.settle();
        }
        return module;
    }

    private JsonObject order(int id) {
        // Reads a row of the backend's repairOrders table by id, for comparing stored fields with
        // what the screens sent.
        return host.backend.store().find("repairOrders", id);
    }

    /**
     * The handling form of the order on screen, the tab of an outcome.
     */
    private static void handle(Activity module, String outcome) {
        // operate2 opens the handling form, and outcome picks one of its tabs by text.
        tapView(module, R.id.operate2);
        tapText(module, outcome);
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    public void theListShowsTheOpenOrdersAndPages_andTheDashboardCountsThem() throws Exception {
        // Each counter's number sits next to its label, so the number is looked for among the
        // texts of the label's parent.
        View pending = (View) AppHost.findText(root(main), "报修待处理").getParent();
        View overdue = (View) AppHost.findText(root(main), "报修已超时").getParent();
        assertTrue(AppHost.texts(pending).toString(), AppHost.texts(pending).contains("12"));
        assertTrue(AppHost.texts(overdue).toString(), AppHost.texts(overdue).contains("3"));

        Activity module = openModule();
        // The first page holds 10 rows, and loading more brings it to 12, matching the pending
        // counter; a closed order must be absent.
        assertEquals(10, rowCount(module));
        List<String> first = texts(module);
        assertTrue(first.toString(), first.contains("卫生间墙砖脱落两块") && first.contains("阳光花园1栋1单元102") && first.contains("待派单"));
        assertFalse("closed", first.contains("更换客厅吊灯"));
        loadMore(module);
        assertEquals(12, rowCount(module));
    }

    @Test
    public void theOverdueListHoldsTheOrdersPastTheirDeadline() throws Exception {
        tapText(main, "报修已超时");
        Activity module = host.follow();
        assertEquals(3, rowCount(module));
        assertShows(module, "次卧窗户关不严，漏风");
    }

    @Test
    public void theBatchSearchNarrowsTheListToACommunityAndKind() throws Exception {
        Activity module = openModule();
        // Index 1 of the title actions is the batch search.
        tapTitleAction(module, 1);
        tapView(module, R.id.community);
        Activity picker = host.follow();
        tapText(picker, "碧水湾");
        host.returnFrom(picker, module);
        tapView(module, R.id.repair_kind);
        tapText(module, "入户维修");
        tapView(module, R.id.commit_btn);

        // The community and the kind together leave exactly two orders; an order outside the
        // filter must be gone.
        assertEquals(2, rowCount(module));
        assertShows(module, "主卧空调不制冷", "厨房下水管漏水");
        assertFalse(texts(module).contains("电梯厅墙面渗水"));
    }

    @Test
    public void aNewOrderWithHouseOwnerPhotoAndVoiceIsStoredAndShown() throws Exception {
        Activity module = newOrderForChenYuxuan();
        tapText(module, "入户维修");
        ((EditText) view(module, R.id.des)).setText("客厅插座没电");
        addPhoto(module, (ViewGroup) view(module, R.id.add_photos));
        AppHost.recordVoice(view(module, R.id.voice_layout));
        ShadowToast.reset();
        tapView(module, R.id.commit_btn);

        assertTrue(AppHost.latestToast(), until(() -> "提交成功".equals(AppHost.latestToast())));
        // The store starts with 14 orders (see the refusal test), so the new order gets id 15.
        JsonObject saved = order(15);
        assertEquals(3, saved.get("houseId").getAsInt());
        assertEquals(4, saved.get("communityUserId").getAsInt());
        assertEquals("陈雨轩", saved.get("linkman").getAsString());
        assertEquals("13910000548", saved.get("phone").getAsString());
        assertEquals(2, saved.get("repairKindId").getAsInt());
        assertEquals(1, saved.getAsJsonArray("imageList").size());
        // The audio field holds a URL under the backend's files path, so the recording was
        // uploaded before the order was saved.
        assertTrue(saved.get("audio").getAsString(), saved.get("audio").getAsString().startsWith(host.backend.url() + "files/"));
        // The stored file with id 2 must begin with the four-byte RIFF header, i.e. a RIFF-format
        // recording was uploaded.
        assertEquals("RIFF", new String(host.backend.store().file(2).bytes, 0, 4));

        tapText(module, "客厅插座没电");
        assertShows(module, "陈雨轩", "阳光花园1栋1单元201", "待派单");
        view(module, R.id.voice_card_layout);
        // setUp makes the media player report 3000 ms for every source, which the voice card shows
        // as 3".
        assertEquals("3\"", ((android.widget.TextView) view(module, R.id.voice_time)).getText().toString());
    }

    /**
     * A new order's form with 陈雨轩's house (阳光花园一期 1栋1单元201) and owner picked.
     */
    private Activity newOrderForChenYuxuan() throws Exception {
        Activity module = openModule();
        tapTitleAction(module, 0);
        pickHouseAndOwner(module, "1栋1单元201", "陈雨轩");
        return module;
    }

    /**
     * On the new order's form: 阳光花园, its area 一期, the house and its owner.
     */
    private void pickHouseAndOwner(Activity module, String house, String owner) throws Exception {
        // Community comes first because the form refuses other steps without one; area, house and
        // owner follow, each picked from the screen the previous step leads to.
        tapView(module, R.id.community);
        Activity picker = host.follow();
        tapText(picker, "阳光花园");
        host.returnFrom(picker, module);
        tapView(module, R.id.area);
        pickInTree(module, null, "一期");
        tapView(module, R.id.estate);
        tapText(module, house);
        tapView(module, R.id.owner);
        tapText(module, owner);
    }

    @Test
    public void backspaceAfterAGroupingSpaceDeletesTheDigitBeforeIt() throws Exception {
        Activity module = newOrderForChenYuxuan();
        EditText phone = (EditText) view(module, R.id.people_phone_value);
        // The phone field groups the 11 digits as 3-4-4, with spaces.
        assertEquals("139 1000 0548", phone.getText().toString());

        // Index 8 is the space after 1000. Removing it must also delete the digit before it, the
        // last 0 of 1000, and the remaining 10 digits regroup as 139 1000 548.
        phone.getText().delete(8, 9);

        assertEquals("139 1000 548", phone.getText().toString());
    }

    @Test
    public void filingWithoutADescriptionIsRefusedWithTheAppsToast() throws Exception {
        Activity module = openModule();
        tapTitleAction(module, 0);
        tapView(module, R.id.commit_btn);
        // Committing an empty form is refused first for the missing community.
        assertEquals(host.app.getString(R.string.foundation_select_community_first), AppHost.latestToast());
        pickHouseAndOwner(module, "1栋1单元101", "李静");
        tapText(module, "公共维修");
        tapView(module, R.id.commit_btn);

        assertEquals(host.app.getString(R.string.foundation_des_first), AppHost.latestToast());
        // Neither refusal adds a row, so the table keeps its 14 orders.
        assertEquals(14, host.backend.store().table("repairOrders").size());
    }

    @Test
    public void anOrderShowsItsDetailTimelineAndButtons() throws Exception {
        Activity module = openOrder("卫生间地漏堵塞，排水很慢");
        assertShows(module, "维修中", "水电维修/下水堵塞", "入户维修", "已联系业主，约好上门时间", "该房屋部分部位已过保修期");
        for (int id : new int[]{R.id.operate0, R.id.operate1, R.id.operate2, R.id.operate3}) {
            view(module, id);
        }
        // This order has no recording, so no voice card is shown.
        assertNull(shown(root(module), R.id.voice_card_layout));
    }

    @Test
    public void aDetailOpenedByItsRouteHoldsOnePageAfterARecreation() throws Exception {
        // Builds the intent the route resolves to, naming the detail fragment and order id 10 as
        // extras.
        Intent intent = new Intent().setClassName(host.app, AppHost.routeTarget("/repairservice/RepairServiceActivity"))
                .putExtra("fragment", "ServiceDetailPage").putExtra("id", 10);
        ActivityController<RepairServiceActivity> controller = Robolectric.buildActivity(RepairServiceActivity.class, intent).setup();
        AppHost.settle();
        assertShows(controller.get(), "热水器不出热水");

        // recreate destroys and rebuilds the activity. The count below fails if the activity adds
        // a fresh detail page on top of the one the fragment manager restores.
        controller.recreate();
        AppHost.settle();

        long pages = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof ServiceDetailPage).count();
        assertEquals(1, pages);
        assertShows(controller.get(), "热水器不出热水");
    }

    @Test
    public void dispatchingAcceptingAndFinishingMoveTheOrderOn_andAHandlerIsRequired() throws Exception {
        Activity module = openOrder("卫生间墙砖脱落两块");
        handle(module, "派单");
        // Confirming with no handler is refused, and the task stays at dispatch.
        tapView(module, R.id.determine_btn);
        assertEquals("请选择处理人", AppHost.latestToast());
        assertEquals("dispatch", order(13).get("task").getAsString());

        AppHost.tap(field(module, R.string.foundation_select_handler));
        tapText(module, "张伟");
        tapView(module, R.id.determine_btn);
        assertShows(module, "待接单");
        // Across this test the task moves dispatch → receive → handle → visit; the return-visit
        // test carries another order on to done.
        assertEquals("receive", order(13).get("task").getAsString());
        assertEquals(1, order(13).get("holderId").getAsInt());

        handle(module, "接单");
        lastField(module).setText("今天下午上门");
        tapView(module, R.id.determine_btn);
        assertShows(module, "维修中", "今天下午上门");
        assertEquals("handle", order(13).get("task").getAsString());

        handle(module, "完成");
        AppHost.tap(field(module, R.string.foundation_select_type));
        // The type tree's branch is opened before its node is ticked; the stored repairTypeId of
        // 31 is the id of the ticked node.
        pickInTree(module, "土建维修", "墙面");
        lastField(module).setText("已重新铺贴墙砖");
        tapView(module, R.id.determine_btn);
        assertShows(module, "待回访", "土建维修/墙面", "已重新铺贴墙砖");
        assertEquals("visit", order(13).get("task").getAsString());
        assertEquals(31, order(13).get("repairTypeId").getAsInt());
    }

    @Test
    public void transferringHandsTheOrderToAnotherHandler() throws Exception {
        Activity module = openOrder("热水器不出热水");
        handle(module, "转派");
        AppHost.tap(field(module, R.string.foundation_select_handler));
        tapText(module, "赵师傅");
        lastField(module).setText("热水器归赵师傅负责");
        tapView(module, R.id.determine_btn);

        assertShows(module, "待接单(赵师傅)", "热水器归赵师傅负责");
        assertEquals(4, order(10).get("holderId").getAsInt());
        // Once transferred, the order no longer belongs to this user, so the handling button is
        // gone.
        assertNull("no longer the user's to handle", shown(root(module), R.id.operate2));
    }

    @Test
    public void anOrderHandledMeanwhileIsRefusedWithTheServersReason() throws Exception {
        Activity module = openOrder("3楼楼道声控灯不亮");
        handle(module, "派单");
        AppHost.tap(field(module, R.string.foundation_select_handler));
        tapText(module, "钱师傅");
        // Changes the stored order's task before the dispatch is confirmed, so the server sees it
        // as already moved on.
        order(3).addProperty("task", "receive");
        tapView(module, R.id.determine_btn);

        assertTrue(AppHost.latestToast(), until(() -> "该工单已被处理，请刷新后重试".equals(AppHost.latestToast())));
        // holderId keeps its earlier value and the timeline is still shown, so the refused
        // dispatch changed nothing.
        assertEquals(1, order(3).get("holderId").getAsInt());
        view(module, R.id.process_container);
    }

    @Test
    public void aReplyAndARemarkAreStoredAndShownInTheTimeline() throws Exception {
        Activity module = openOrder("卫生间地漏堵塞，排水很慢");
        tapView(module, R.id.operate1);
        tapView(module, R.id.determine_btn);
        // An empty reply is refused with the remark prompt before any text is entered.
        assertEquals(host.app.getString(R.string.repairservice_remark_tips), AppHost.latestToast());
        lastField(module).setText("师傅明早九点到");
        tapView(module, R.id.determine_btn);
        tapView(module, R.id.operate3);
        lastField(module).setText("业主白天不在家");
        tapView(module, R.id.determine_btn);

        assertTrue(texts(module).toString(), until(() -> String.join("|", texts(module)).contains("师傅明早九点到")
                && String.join("|", texts(module)).contains("业主白天不在家")));
        List<JsonObject> records = host.backend.store().table("processRecords");
        assertEquals(2, records.size());
        // procId is compared as a string, whatever JSON type the store holds for it.
        assertEquals("2", records.get(0).get("procId").getAsString());
    }

    @Test
    public void theReturnVisitStoresItsRatingAndShowsIt_andNeedsAComment() throws Exception {
        Activity module = openOrder("入户门门锁松动，钥匙不好拧");
        // At this stage the order offers no operate1 button.
        assertNull(shown(root(module), R.id.operate1));
        tapView(module, R.id.operate2);
        // Confirming with no comment is refused with the evaluation prompt.
        tapView(module, R.id.determine_btn);
        assertEquals(host.app.getString(R.string.foundation_evaluation_des), AppHost.latestToast());

        // Four stars, stored as commentScore 4.
        rate(view(module, R.id.star_view), 4);
        lastField(module).setText("维修及时，态度很好");
        tapView(module, R.id.determine_btn);

        assertShows(module, "已完成", "维修及时，态度很好", "满意");
        JsonObject saved = order(4);
        assertEquals("done", saved.get("task").getAsString());
        assertEquals(4, saved.get("commentScore").getAsInt());
        // After the visit the order is done, so the handling button disappears.
        assertNull(shown(root(module), R.id.operate2));
    }

    @Test
    public void theWarrantyPageShowsTheHousesPartsByType() throws Exception {
        Activity module = openOrder("卫生间地漏堵塞，排水很慢");
        tapView(module, R.id.operate0);
        assertShows(module, "交付日期：2019-06-30", "防水工程", "地基基础和主体结构", "50年", "保修中");
        tapText(module, "防水工程");
        // Tapping a warranty type narrows the list to that type's parts, so another type's entry
        // disappears.
        assertShows(module, "卫生间、厨房防水", "过保");
        assertFalse(texts(module).contains("地基基础和主体结构"));
    }
}
