/*
 * Drives the owner-inspection module under Robolectric: setUp logs in with storage and camera
 * granted and keeps the dashboard, and the tests walk through community, building and unit-room
 * pickers, the add page, the pending and full lists, search, the detail page, dispatch and
 * replies. Replies from the backend may arrive after a tap, so tapText retries through up to 20
 * settles before failing. Activities reached by a tap are followed with host.follow and left again
 * with host.returnFrom, which brings the caller back with the picked value. Results are checked
 * both on screen and in the "ownerInspections" and "processRecords" tables of the backend store.
 */
package top.torrovio.propertyinspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.find;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.texts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import top.torrovio.foundation.widget.CanScrollContentEditText;
import top.torrovio.foundation.widget.NavigatorItem;
import top.torrovio.testing.AppHost;

/**
 * Owner inspection reached from the dashboard after a login as zhangwei (安家物业,
 * the owner-inspection handler of 阳光花园), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class PropertyInspectionTest {

    /**
     * The harness and the dashboard reached in setUp.
     */
    private AppHost host;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Camera permission is granted as well as storage, since the add page's photo flow runs
        // here.
        host = AppHost.start();
        ARouter.openDebug();
        host.grantStorage();
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        host.open(host.launcherIntent());
        Activity login = host.openNext();
        // Settles up to 20 times until the login button or the company name shows, so logIn does
        // not run against a screen still loading.
        for (int i = 0; i < 20 && login.findViewById(top.torrovio.feature.R.id.feature_login) == null
                && AppHost.findText(root(login), "安家物业服务有限公司") == null; i++) {
            AppHost.settle();
        }
        AppHost.logIn(login, "安家物业服务有限公司", "zhangwei", "abc123");
        main = host.openNext();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // ---- the user's part on the screens ---------------------------------------------------------

    /**
     * Taps a text once it shows (a reply may still be on its way).
     */
    private static void tapText(Activity activity, String text) {
        // Looks for the text first, then settles and looks again up to 20 times; toasts are
        // cleared just before the tap.
        View view = AppHost.findText(root(activity), text);
        for (int i = 0; view == null && i < 20; i++) {
            AppHost.settle();
            view = AppHost.findText(root(activity), text);
        }
        assertNotNull(text + " in " + texts(activity), view);
        ShadowToast.reset();
        AppHost.tap(view);
    }

    private static int rowCount(Activity activity) {
        // Counts the items of the first RecyclerView in the tree.
        return find(root(activity), RecyclerView.class).getAdapter().getItemCount();
    }

    private Activity openModule() throws Exception {
        tapText(main, "业主验房");
        return host.follow();
    }

    /**
     * Walks up to the buildings of 阳光花园.
     */
    private Activity walkToBuildings() throws Exception {
        // Opens the add flow, picks the community in the picker and returns to the module, which
        // then lists that community's buildings.
        Activity module = openModule();
        tapText(module, "新增验房");
        Activity picker = host.follow();
        tapText(picker, "阳光花园");
        host.returnFrom(picker, module);
        return module;
    }

    /**
     * Walks up to the unit-rooms of 阳光花园 1栋.
     */
    private Activity walkToRooms() throws Exception {
        Activity module = walkToBuildings();
        tapText(module, "1栋");
        return module;
    }

    /**
     * The clickable list row showing this text.
     */
    private static View row(Activity activity, String text) {
        // Climbs from the text to its nearest clickable ancestor, or keeps the text view when it
        // is clickable itself.
        View row = AppHost.findText(root(activity), text);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * A stored owner inspection by id.
     */
    private JsonObject record(int id) {
        return host.backend.store().find("ownerInspections", id);
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    public void newInspectionWalksCommunityBuildingAndUnitRoom() throws Exception {
        Activity module = openModule();
        tapText(module, "新增验房");
        Activity picker = host.follow();
        tapText(picker, "阳光花园");
        host.returnFrom(picker, module);
        List<String> buildings = texts(module);
        // The buildings step lists the buildings directly; the area level above them is not shown.
        assertTrue(buildings.toString(), buildings.contains("选择栋") && buildings.contains("1栋") && buildings.contains("2栋") && buildings.contains("3栋"));
        assertFalse("an area above the buildings", buildings.contains("一期"));

        tapText(module, "2栋");
        // Tapping a building lists only that building's unit-rooms.
        List<String> rooms = texts(module);
        assertTrue(rooms.toString(), rooms.contains("选择单元-室") && rooms.contains("2栋1单元101") && rooms.contains("2栋1单元202"));
        assertFalse("another building's", rooms.contains("1栋1单元101"));

        // Back steps from the rooms to the buildings list instead of leaving the module.
        module.onBackPressed();
        AppHost.settle();
        assertTrue(texts(module).toString(), texts(module).contains("3栋") && texts(module).contains("选择栋"));
        assertFalse(texts(module).contains("2栋1单元101") || texts(module).contains("选择单元-室"));
    }

    @Test
    public void aSecondBuildingTappedBeforeTheRoomsComeOpensNoAddPage() throws Exception {
        Activity module = walkToBuildings();
        // Both rows are taken before any click, so the second can be clicked while the first
        // building's rooms are still loading.
        View first = row(module, "1栋");
        View second = row(module, "2栋");
        first.performClick();
        // The clock moves 600 ms between the clicks, with no settle in between.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        second.performClick();
        AppHost.settle();

        // Only the first building's rooms show, and no add page opens.
        List<String> rooms = texts(module);
        assertTrue(rooms.toString(), rooms.contains("选择单元-室") && rooms.contains("1栋1单元101"));
        assertNull("no add page", AppHost.shown(root(module), R.id.determine_btn));
    }

    @Test
    public void aUserOfOneCommunityGoesStraightToItsBuildings() throws Exception {
        // Keeps only user 1's link to community 1; with one community left, "新增验房" starts no
        // picker and lists that community's buildings at once.
        host.backend.store().table("userCommunities").removeIf(link -> link.get("userId").getAsInt() == 1 && link.get("communityId").getAsInt() != 1);
        Activity module = openModule();
        tapText(module, "新增验房");
        assertEquals("no community picker", null, host.nextStarted());
        List<String> buildings = texts(module);
        assertTrue(buildings.toString(), buildings.contains("选择栋") && buildings.contains("1栋") && buildings.contains("3栋"));
    }

    @Test
    public void ownersProblemsWithAPhotoAreStored_andEmptyContactOrDescriptionIsRefused() throws Exception {
        Activity module = walkToRooms();
        tapText(module, "1栋2单元202");
        // Saving without a contact is refused first.
        AppHost.tap(module.findViewById(R.id.determine_btn));
        assertEquals("请输入联系人", AppHost.latestToast());

        // Choosing an owner from the owner list fills the contact.
        AppHost.tap(module.findViewById(R.id.select_handler));
        Activity owners = host.follow();
        tapText(owners, "周丽华");
        host.returnFrom(owners, module);
        View item = module.findViewById(R.id.content_container);
        // The first problem item's part picker takes a room, then a spot within it.
        AppHost.tap(item.findViewById(top.torrovio.base.R.id.item_select_part));
        Activity parts = host.follow();
        tapText(parts, "厨房");
        tapText(parts, "水槽");
        host.returnFrom(parts, module);
        // Saving without a description is refused with a toast naming the chosen part, and the
        // table still holds its 12 seeded records.
        AppHost.tap(module.findViewById(R.id.determine_btn));
        assertEquals("请描述一下厨房/水槽的问题!", AppHost.latestToast());
        assertEquals(12, host.backend.store().table("ownerInspections").size());

        AppHost.editTexts(item).get(0).setText("水槽下水管漏水");
        addPhoto(module, item.findViewById(top.torrovio.base.R.id.add_photos));
        ShadowToast.reset();
        // With a description and a photo the save succeeds, and the new record gets id 13.
        AppHost.tap(module.findViewById(R.id.determine_btn));

        assertEquals("操作成功", AppHost.latestToast());
        JsonObject saved = record(13);
        // The house and owner ids come from the picked unit-room and owner, and the contact name
        // and phone from the owner.
        assertEquals(8, saved.get("houseId").getAsInt());
        assertEquals(9, saved.get("communityUserId").getAsInt());
        assertEquals("周丽华", saved.get("linkman").getAsString());
        assertEquals("13910001233", saved.get("phone").getAsString());
        JsonObject detail = saved.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("水槽下水管漏水", detail.get("content").getAsString());
        assertEquals(46, detail.get("regionId").getAsInt());
        // The stored image path starts with the backend's upload address, so the photo was
        // uploaded before the record was saved.
        assertTrue(detail.getAsJsonArray("imgList").get(0).getAsString().startsWith(host.backend.url() + "files/"));
        // After saving, the module is back on its home page.
        assertTrue("back home", texts(module).contains("全部验房"));
    }

    @Test
    public void aVacantHousesContactIsTypedIn_andThePhoneIsRequired() throws Exception {
        Activity module = walkToRooms();
        // This unit-room has no owner to pick, so the contact name is typed; a save without the
        // phone is refused.
        tapText(module, "1栋1单元202");
        ((android.widget.EditText) module.findViewById(R.id.concat_people_value)).setText("周先生");
        AppHost.tap(module.findViewById(R.id.determine_btn));
        assertEquals("请输入联系电话", AppHost.latestToast());

        ((android.widget.EditText) module.findViewById(R.id.concat_phone_value)).setText("13800001111");
        View item = module.findViewById(R.id.content_container);
        AppHost.tap(item.findViewById(top.torrovio.base.R.id.item_select_part));
        Activity parts = host.follow();
        tapText(parts, "客厅");
        tapText(parts, "墙面");
        host.returnFrom(parts, module);
        AppHost.editTexts(item).get(0).setText("墙面有裂缝");
        ShadowToast.reset();
        AppHost.tap(module.findViewById(R.id.determine_btn));

        assertEquals("操作成功", AppHost.latestToast());
        JsonObject saved = record(13);
        // The record stores 0 for the owner, since none was picked.
        assertEquals(0, saved.get("communityUserId").getAsInt());
        assertEquals("周先生", saved.get("linkman").getAsString());
        assertEquals("13800001111", saved.get("phone").getAsString());
    }

    /**
     * Adds a photo through the photo picker: a picture in the app's picture folder, ticked.
     */
    private void addPhoto(Activity module, ViewGroup photos) throws Exception {
        // Writes an 8×8 PNG into the app's pictures folder so the photo picker has exactly one
        // picture to show.
        File pictures = host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "sink.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The last child of the photo row is the tile that opens the picker.
        AppHost.tap(photos.getChildAt(photos.getChildCount() - 1));
        Activity picker = host.follow();
        AppHost.tap(find(root(picker), GridView.class).getChildAt(0));
        // The done button's label carries the picker's maximum count from its intent extra, so the
        // label is built from the same value.
        tapText(picker, "完成(1/" + picker.getIntent().getIntExtra("EXTRA_MAX_CHOOSE_COUNT", 0) + ")");
        host.returnFrom(picker, module);
    }

    @Test
    public void pendingAndAllListsPage() throws Exception {
        // The pending list holds 7 records and leaves out one held by another handler.
        Activity module = openModule();
        tapText(module, "验房待办");
        assertEquals(7, rowCount(module));
        List<String> pending = texts(module);
        assertTrue(pending.toString(), pending.contains("待派单") && pending.contains("待验收"));
        assertFalse("held by 赵师傅", pending.contains("卫生间墙面瓷砖缝隙不均"));

        // Back returns to the module home, where the full list shows 10 records and 12 after one
        // more page.
        module.onBackPressed();
        AppHost.settle();
        tapText(module, "全部验房");
        assertEquals(10, rowCount(module));
        loadMore(module);
        assertEquals(12, rowCount(module));
    }

    @Test
    public void theSearchNarrowsAllInspectionsToACommunitysPart() throws Exception {
        // Filtering by community and by room and spot leaves a single record.
        Activity module = openModule();
        tapText(module, "全部验房");
        tapText(module, "搜索");
        Activity search = host.follow();
        AppHost.tap(search.findViewById(top.torrovio.feature.R.id.community));
        tapText(search, "阳光花园");
        AppHost.tap(search.findViewById(top.torrovio.feature.R.id.part));
        tapText(search, "卧室");
        tapText(search, "地面");
        AppHost.tap(search.findViewById(top.torrovio.feature.R.id.determine_btn));
        host.returnFrom(search, module);

        assertEquals(1, rowCount(module));
        assertTrue(texts(module).toString(), texts(module).contains("张涛") && texts(module).contains("卧室/地面"));
    }

    /**
     * The user pulls the paged list up at its end, so it loads its next page.
     */
    private static void loadMore(Activity activity) throws Exception {
        // Calls the first refresh layout's private load-more listener, as a pull-up at the list's
        // end would, then settles.
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = find(root(activity), com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
        Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        AppHost.settle();
    }

    @Test
    public void aRecordOpensFromGroupInspectionsOwnerTab_withItsStatusAndTimeline() throws Exception {
        // Reaches the record from the group-inspection module: after picking a community, area and
        // unit-room, an options dialog offers "查看".
        tapText(main, "集团验房");
        Activity group = host.follow();
        tapText(group, "新增验房");
        Activity picker = host.follow();
        tapText(picker, "阳光花园");
        host.returnFrom(picker, group);
        tapText(group, "一期");
        tapText(group, "1栋1单元201");
        View options = AppHost.shownDialog().getWindow().getDecorView();
        ListView list = find(options, ListView.class);
        View row = AppHost.findText(options, "查看");
        // Climbs to the dialog row that is a direct child of the ListView, so performItemClick
        // gets that row and its position.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        list.performItemClick(row, list.indexOfChild(row), 0);
        AppHost.settle();
        // On the owner tab, tapping a record opens the owner-inspection detail with its status,
        // address, part and timeline.
        tapText(group, "业主验房");
        tapText(group, "卫生间墙面瓷砖缝隙不均");
        Activity module = host.follow();

        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("验房详情") && detail.contains("刘玉兰") && detail.contains("整改中")
                && detail.contains("阳光花园1栋1单元201") && detail.contains("卫生间/墙面") && detail.contains("已安排施工方整改"));
        // The record is held by another handler, so the dispatch control is hidden, while replying
        // stays available.
        assertEquals("held by 赵师傅", View.GONE, module.findViewById(R.id.process).getVisibility());
        assertEquals(View.VISIBLE, module.findViewById(R.id.say).getVisibility());
    }

    @Test
    public void anInspectionIsDispatched_andAHandlerIsRequired() throws Exception {
        Activity module = openModule();
        tapText(module, "验房待办");
        tapText(module, "燃气管道位置不对");
        // The dispatch page shows the record's part.
        AppHost.tap(module.findViewById(R.id.process));
        assertTrue(texts(module).toString(), texts(module).contains("派单") && texts(module).contains("厨房/燃气管道"));

        // Submitting without a handler is refused, and the record stays at task "receive".
        AppHost.tap(module.findViewById(R.id.determine_btn));
        assertEquals("请选择处理人", AppHost.latestToast());
        assertEquals("receive", record(6).get("task").getAsString());

        // Picking a handler from the navigator item and adding a note makes the submit pass: the
        // task moves to "rectify", holder 4 is stored, and the detail shows the new status and
        // note.
        AppHost.tap(find(root(module), NavigatorItem.class));
        tapText(module, "赵师傅");
        find(root(module), CanScrollContentEditText.class).setText("请三日内整改");
        ShadowToast.reset();
        AppHost.tap(module.findViewById(R.id.determine_btn));

        assertEquals("提交成功", AppHost.latestToast());
        assertEquals("rectify", record(6).get("task").getAsString());
        assertEquals(4, record(6).get("holderId").getAsInt());
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("整改中") && detail.contains("请三日内整改"));
        assertEquals(View.GONE, module.findViewById(R.id.process).getVisibility());
    }

    @Test
    public void aReplyIsStoredAndShowsInTheTimeline() throws Exception {
        // A reply typed on its own page is saved as the first process record, tied to owner
        // inspection 8.
        Activity module = openModule();
        tapText(module, "全部验房");
        tapText(module, "客厅地面空鼓");
        AppHost.tap(module.findViewById(R.id.say));
        Activity page = host.follow();
        AppHost.editTexts(root(page)).get(0).setText("已联系施工方下周上门");
        AppHost.tap(page.findViewById(top.torrovio.feature.R.id.determine_btn));
        host.returnFrom(page, module);

        JsonObject reply = host.backend.store().table("processRecords").get(0);
        assertEquals("ownerInspection", reply.get("business").getAsString());
        // The record id is stored as the string "8".
        assertEquals("8", reply.get("procId").getAsString());
        assertEquals("已联系施工方下周上门", reply.get("content").getAsString());
        // The timeline shows the reply after a name and the full-width colon.
        assertTrue(texts(module).toString(), texts(module).stream().anyMatch(text -> text.endsWith("：已联系施工方下周上门")));
    }

    @Test
    public void aRecordOutsideTheUsersCommunitiesFailsToLoad() throws Exception {
        // As a push for another company's inspection opens it.
        Activity module = host.open(new Intent().setClassName(host.app, AppHost.routeTarget("/propertyinspection/PropertyInspectionActivity"))
                .putExtra("fragment", "InspectionFragment").putExtra("id", 99));
        // Record 99 belongs to none of the user's communities, so the page shows the load failure
        // and no reply control.
        assertTrue(texts(module).toString(), texts(module).contains("加载失败，请稍后重试"));
        assertFalse(texts(module).contains("回复"));
    }

    @Test
    public void theDashboardCardCountsTheInspections() throws Exception {
        // The dashboard card shows two figures, 10 and 7.
        View card = AppHost.dashboardCard(main, "待整改", "业主验房");
        assertNotNull(card);
        List<String> figures = AppHost.texts(card);
        assertTrue(figures.toString(), figures.contains("10") && figures.contains("7"));

        // Tapping the card's "待整改" label opens its list with 7 rows.
        AppHost.tap(AppHost.findText(card, "待整改"));
        Activity module = host.follow();
        assertEquals(7, rowCount(module));
        assertTrue(texts(module).toString(), texts(module).contains("待整改列表"));
    }
}
