/*
 * Each test logs in and opens the group inspection module from a dashboard card, then works it as
 * a user would. The user walks community and area to the room grid, picks actions in dialogs,
 * fills problem items with part, text, photo and voice, pages and searches lists, and moves a
 * record through its workflow. Picker helpers open the activity the module started with
 * host.follow, act in it and return its result with host.returnFrom. Outcomes are checked on
 * screen and in the backend store, where new groupInspections records take ids 15 and 16.
 */
package top.torrovio.groupinspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.dialogWith;
import static top.torrovio.testing.AppHost.find;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.tapText;
import static top.torrovio.testing.AppHost.texts;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import top.torrovio.testing.AppHost;

/**
 * Group inspection reached from the dashboard after a login as zhangwei (安家物业,
 * the rectifier of 阳光花园's group inspections), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class GroupInspectionTest {

    private AppHost host;
    /**
     * The dashboard activity reached by the login, from which each test opens the module.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        ARouter.openDebug();
        host.grantStorage();
        // Camera and microphone are granted before the flows that take photos and record voice
        // notes.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The device decodes what the player is given; here every source is a three-second note.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        main = host.logInToDashboard();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // ---- the user's part on the screens ---------------------------------------------------------

    static void tapInDialog(String text) {
        // Finds the shown dialog holding the text. If the dialog has a ListView holding that text,
        // the row is clicked through performItemClick with its index, because list rows answer
        // item clicks. Otherwise the text view is tapped directly.
        Dialog dialog = dialogWith(text);
        View view = AppHost.findText(dialog.getWindow().getDecorView(), text);
        ViewGroup list = find(dialog.getWindow().getDecorView(), ListView.class);
        if (list != null && list.indexOfChild(row(view, list)) >= 0) {
            ((ListView) list).performItemClick(row(view, list), list.indexOfChild(row(view, list)), 0);
            AppHost.settle();
        } else {
            AppHost.tap(view);
        }
    }

    /**
     * Climbs from the view until its parent is the list, returning the list's direct child that
     * holds it.
     */
    private static View row(View view, ViewGroup list) {
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Picks a community in the community picker the app opened.
     */
    void pickCommunity(Activity module, String name) throws Exception {
        // Opens the community picker the module just started, taps the name, and returns the
        // picker's result to the module.
        Activity picker = host.follow();
        tapText(picker, name);
        host.returnFrom(picker, module);
    }

    /**
     * Picks a part (group, then part) in the part picker the app opened.
     */
    void pickPart(Activity module, String group, String part) throws Exception {
        // The group must be tapped before the part, since the part is looked up among the entries
        // shown after the group is chosen.
        Activity picker = host.follow();
        tapText(picker, group);
        tapText(picker, part);
        host.returnFrom(picker, module);
    }

    /**
     * Adds a photo through the photo picker: a picture in the app's picture folder, ticked.
     */
    void addPhoto(Activity module, ViewGroup photos) throws Exception {
        // Writes an 8x8 PNG into the app's pictures folder so the picker grid has one image.
        File pictures = host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "crack.png"))) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The last child of the photo layout is its add button.
        AppHost.tap(photos.getChildAt(photos.getChildCount() - 1));
        Activity picker = host.follow();
        GridView grid = find(root(picker), GridView.class);
        AppHost.tap(grid.getChildAt(0));
        // The done label is built from the EXTRA_MAX_CHOOSE_COUNT the module passed, so it matches
        // whatever maximum the module sets, with one photo picked.
        tapText(picker, "完成(1/" + picker.getIntent().getIntExtra("EXTRA_MAX_CHOOSE_COUNT", 0) + ")");
        host.returnFrom(picker, module);
    }

    /**
     * The user pulls the paged list up at its end, so it loads its next page.
     */
    static void loadMore(Activity activity) throws Exception {
        // Reads SmartRefreshLayout's private mLoadMoreListener by reflection and calls it, in
        // place of a pull gesture.
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = find(root(activity), com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
        Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        AppHost.settle();
    }

    /**
     * Counts the adapter's items, which are the rows loaded so far and not only those on screen.
     */
    static int rowCount(Activity activity) {
        RecyclerView list = find(root(activity), RecyclerView.class);
        return list.getAdapter().getItemCount();
    }

    private Activity openModule() throws Exception {
        tapText(main, "集团验房");
        return host.follow();
    }

    /**
     * Walks up to the room grid of 阳光花园一期.
     */
    private Activity walkToRooms() throws Exception {
        Activity module = openModule();
        tapText(module, "新增验房");
        pickCommunity(module, "阳光花园");
        tapText(module, "一期");
        return module;
    }

    private JsonObject record(int id) {
        return host.backend.store().find("groupInspections", id);
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    public void newInspectionWalksCommunityAreaAndRoom_andTabsFilterByStatus() throws Exception {
        Activity module = openModule();
        tapText(module, "新增验房");
        pickCommunity(module, "阳光花园");
        // After the community is picked, the module lists the community with its areas.
        List<String> areas = texts(module);
        assertTrue(areas.toString(), areas.contains("阳光花园") && areas.contains("一期") && areas.contains("二期"));

        tapText(module, "一期");
        List<String> rooms = texts(module);
        assertTrue(rooms.toString(), rooms.contains("阳光花园一期") && rooms.contains("1栋1单元101") && rooms.contains("2栋1单元202") && rooms.contains("大堂"));
        // Only rooms of the chosen area appear.
        assertFalse("another area's", rooms.contains("3栋1单元101"));

        // The status tabs filter the grid: completed shows done rooms only, and unfinished hides
        // them.
        tapText(module, "已完成");
        rooms = texts(module);
        assertTrue(rooms.toString(), rooms.contains("1栋1单元202"));
        assertFalse(rooms.contains("1栋1单元101"));
        tapText(module, "未完成");
        rooms = texts(module);
        assertTrue(rooms.toString(), rooms.contains("1栋1单元201") && rooms.contains("大堂"));
        assertFalse(rooms.contains("1栋1单元202"));
    }

    @Test
    public void passingARoomIsStored_andARoomWithOpenProblemsOffersNoPass() throws Exception {
        Activity module = walkToRooms();
        tapText(module, "1栋1单元201");
        // The room's action dialog is found through its view option. A room with open problems
        // offers no pass option.
        List<String> options = AppHost.texts(dialogWith("查看").getWindow().getDecorView());
        assertFalse("open problems", options.contains("通过"));
        dialogWith("查看").dismiss();

        tapText(module, "1栋1单元101");
        tapInDialog("通过");
        tapInDialog("确定");
        Thread.sleep(700);
        AppHost.settle();

        // Exactly one pass row is stored for house 1 that is not marked as a public area.
        assertEquals(1, host.backend.store().table("groupInspectionPasses").stream()
                .filter(row -> row.get("houseId").getAsInt() == 1 && !row.get("isPublicArea").getAsBoolean()).count());
        tapText(module, "已完成");
        assertTrue(texts(module).contains("1栋1单元101"));
    }

    @Test
    public void recordingProblemsWithPhotoAndVoice_isStoredAndShownInTheRoomsRecords() throws Exception {
        Activity module = walkToRooms();
        tapText(module, "1栋1单元102");
        tapInDialog("新增");

        View item = module.findViewById(R.id.content_container);
        AppHost.tap(item.findViewById(top.torrovio.base.R.id.item_select_part));
        pickPart(module, "客厅", "墙面");
        AppHost.tap(module.findViewById(R.id.determine_btn));
        // Without a description, the submit is refused with a toast naming the part, and no record
        // 15 is created.
        assertEquals("请描述一下客厅/墙面的问题!", AppHost.latestToast());
        assertNull(host.backend.store().find("groupInspections", 15));

        AppHost.editTexts(item).get(0).setText("墙面开裂");
        addPhoto(module, item.findViewById(top.torrovio.base.R.id.add_photos));
        AppHost.recordVoice(item.findViewById(top.torrovio.base.R.id.voice_layout));
        // Clears earlier toasts so the next check reads the submit's toast only.
        ShadowToast.reset();
        AppHost.tap(module.findViewById(R.id.determine_btn));

        assertEquals("提交成功", AppHost.latestToast());
        JsonObject saved = record(15);
        // The new record belongs to house 2, the room opened above.
        assertEquals(2, saved.get("houseId").getAsInt());
        assertEquals("墙面开裂", saved.get("content").getAsString());
        assertEquals(1, saved.getAsJsonArray("imageList").size());
        assertTrue(saved.get("audio").getAsString(), saved.get("audio").getAsString().startsWith(host.backend.url() + "files/"));
        // The stored file with id 2 begins with the RIFF marker.
        assertEquals("RIFF", new String(host.backend.store().file(2).bytes, 0, 4));

        // Walks back to the same room to view its records and open the new one.
        tapText(module, "新增验房");
        pickCommunity(module, "阳光花园");
        tapText(module, "一期");
        tapText(module, "1栋1单元102");
        tapInDialog("查看");
        tapText(module, "墙面开裂");
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("待接单") && detail.contains("阳光花园1栋1单元102") && detail.contains("客厅/墙面"));
        assertEquals(View.VISIBLE, module.findViewById(R.id.voice_card_layout).getVisibility());
    }

    @Test
    public void twoItemsEachKeepTheirOwnVoiceNote_afterARowWasAddedAndDeleted() throws Exception {
        Activity module = walkToRooms();
        tapText(module, "1栋1单元102");
        tapInDialog("新增");
        ViewGroup rows = module.findViewById(R.id.content_container);
        // Adding a row, deleting the second row and adding again leaves two rows, so the checks
        // below cover voice notes kept per row after a deletion.
        AppHost.tap(module.findViewById(R.id.property_add));
        AppHost.tap(rows.getChildAt(1).findViewById(top.torrovio.base.R.id.content_delete));
        AppHost.tap(module.findViewById(R.id.property_add));
        assertEquals(2, rows.getChildCount());

        String[] parts = {"墙面", "地面"};
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            AppHost.tap(row.findViewById(top.torrovio.base.R.id.item_select_part));
            pickPart(module, "客厅", parts[i]);
            AppHost.editTexts(row).get(0).setText(parts[i] + "有问题");
            AppHost.recordVoice(row.findViewById(top.torrovio.base.R.id.voice_layout));
        }
        AppHost.tap(module.findViewById(R.id.determine_btn));

        assertEquals("提交成功", AppHost.latestToast());
        assertEquals("墙面有问题", record(15).get("content").getAsString());
        // No photos are added here, so the two voice notes are files 1 and 2. Each record's audio
        // URL must point at its own row's file.
        assertTrue(record(15).get("audio").getAsString().startsWith(host.backend.url() + "files/1/"));
        assertEquals("地面有问题", record(16).get("content").getAsString());
        assertTrue(record(16).get("audio").getAsString().startsWith(host.backend.url() + "files/2/"));
    }

    @Test
    public void aRoomsRecordsShowItsGroupAndOwnerInspections() throws Exception {
        Activity module = walkToRooms();
        tapText(module, "1栋1单元201");
        tapInDialog("查看");
        List<String> group = texts(module);
        assertTrue(group.toString(), group.contains("客厅墙面有一条约30厘米的裂缝") && group.contains("主卧木地板空鼓"));

        // The owner tab lists the owner inspections only. Tapping one starts InspectionFragment
        // with that record's id, here 3.
        tapText(module, "业主验房");
        List<String> owner = texts(module);
        assertTrue(owner.toString(), owner.contains("卫生间墙面瓷砖缝隙不均") && owner.contains("刘玉兰"));
        assertFalse(owner.contains("主卧木地板空鼓"));
        tapText(module, "卫生间墙面瓷砖缝隙不均");
        Intent owners = host.nextStarted();
        assertEquals("InspectionFragment", owners.getStringExtra("fragment"));
        assertEquals(3, owners.getIntExtra("id", 0));
    }

    @Test
    public void pendingAndAllListsPage_andThePendingSearchNarrowsToARoom() throws Exception {
        Activity module = openModule();
        tapText(module, "验房待办");
        // The pending list loads 8 rows, and its search offers area, room and building entries.
        assertEquals(8, rowCount(module));
        assertTrue(texts(module).contains("待接单"));

        AppHost.tap(AppHost.findText(root(module), "搜索"));
        List<String> rooms = texts(module);
        assertTrue(rooms.toString(), rooms.contains("阳光花园一期") && rooms.contains("大堂") && rooms.contains("碧水湾1栋"));
        tapText(module, "大堂");
        // Choosing a room in the search narrows the list to one row.
        assertEquals(1, rowCount(module));
        assertTrue(texts(module).contains("大堂吊顶有水渍"));

        // Back closes the search. The all-records list first loads 10 rows, and one further page
        // brings it to 14.
        module.onBackPressed();
        AppHost.settle();
        tapText(module, "全部验房");
        assertEquals(10, rowCount(module));
        loadMore(module);
        assertEquals(14, rowCount(module));
    }

    @Test
    public void aRecordOpensWithItsStatusTextAndTimeline() throws Exception {
        Activity module = openModule();
        tapText(module, "验房待办");
        tapText(module, "厨房墙砖有两块空鼓");

        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("验房详情") && detail.contains("待验收") && detail.contains("张伟")
                && detail.contains("厨房/墙面") && detail.contains("已按要求整改"));
        assertEquals(View.VISIBLE, module.findViewById(R.id.process).getVisibility());
        // The process button is shown for this record, while the voice card is hidden because the
        // record has no voice note.
        assertEquals(View.GONE, module.findViewById(R.id.voice_card_layout).getVisibility());
    }

    @Test
    public void aRecordMovesThroughTheWorkflow_andAHandlerIsRequiredToTransfer() throws Exception {
        Activity module = openModule();
        tapText(module, "验房待办");
        tapText(module, "次卧墙面涂料起皮");
        AppHost.tap(module.findViewById(R.id.process));
        assertTrue(texts(module).toString(), texts(module).contains("接单") && texts(module).contains("转派"));

        // A transfer without a handler is refused with a toast, and the task stays at receive.
        tapText(module, "转派");
        AppHost.tap(module.findViewById(R.id.determine_btn));
        assertEquals("请选择处理人", AppHost.latestToast());
        assertEquals("receive", record(8).get("task").getAsString());

        tapText(module, "接单");
        AppHost.tap(module.findViewById(R.id.determine_btn));
        // The first submit after choosing receive leaves the task unchanged. Only after text is
        // entered does the submit succeed and move the task to rectify.
        assertEquals("receive", record(8).get("task").getAsString());
        List<EditText> fields = AppHost.editTexts(root(module));
        fields.get(0).setText("明天安排油漆工");
        ShadowToast.reset();
        AppHost.tap(module.findViewById(R.id.determine_btn));
        assertEquals("提交成功", AppHost.latestToast());
        assertEquals("rectify", record(8).get("task").getAsString());
        assertTrue(texts(module).toString(), texts(module).contains("整改中") && texts(module).contains("明天安排油漆工"));

        AppHost.tap(module.findViewById(R.id.process));
        AppHost.editTexts(root(module)).get(0).setText("已重新刷漆");
        AppHost.tap(module.findViewById(R.id.determine_btn));
        // Submitting the rectification moves the task to check and makes user 2 the holder. The
        // process button is then hidden.
        assertEquals("check", record(8).get("task").getAsString());
        assertEquals("the finder checks it", 2, record(8).get("holderId").getAsInt());
        assertTrue(texts(module).contains("待验收"));
        assertEquals(View.GONE, module.findViewById(R.id.process).getVisibility());
    }

    @Test
    public void theDashboardCardCountsTheRecords() throws Exception {
        // The card is found by its two labels, and its figures must include 11 and 8.
        View card = AppHost.dashboardCard(main, "待整改", "集团验房");
        assertNotNull(card);
        List<String> figures = AppHost.texts(card);
        assertTrue(figures.toString(), figures.contains("11") && figures.contains("8"));
    }
}
