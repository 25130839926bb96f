/*
 * Drives the complaint module end to end under Robolectric. Each test starts from the dashboard
 * AppHost logged in to, works the screens the way a user would, and checks both the texts shown
 * and the rows in host.backend's store. Pickers the app opens are entered with host.follow and
 * left with host.returnFrom, so each pick helper needs the tap that opens its picker to come
 * first. Delayed list reloads run on the TestScheduler clock, which moves only when passTime
 * advances it. RxJavaPlugins and BaseUrlInterceptor.BASE_URL are process-wide state.
 */
package top.torrovio.complaintservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.find;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.tapText;
import static top.torrovio.testing.AppHost.texts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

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
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import top.torrovio.foundation.datasource.network.interceptor.BaseUrlInterceptor;
import top.torrovio.testing.AppHost;

/**
 * Complaints and praise reached from the dashboard after a login as zhangwei
 * (安家物业, 客服专员 of 阳光花园, 碧水湾, 翠竹苑 and 滨江一号), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ComplaintTest {

    /**
     * Created in setUp and stopped in tearDown, so each test gets a fresh host.
     */
    private AppHost host;
    /**
     * The dashboard activity; openModule and the dashboard-card test start from it.
     */
    private Activity main;
    /**
     * Virtual time: actions scheduled on it never fire by themselves, only when passTime advances
     * it.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        ARouter.openDebug();
        host.grantStorage();
        // Robolectric grants the camera and microphone permissions up front, so permission checks
        // on the photo and voice paths pass without a dialog.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The device decodes what the player is given; here every source is a three-second note.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The scheduler handler is installed after this call, so only computation scheduling
        // requested from then on lands on the clock.
        main = host.logInToDashboard();
        // The list reloads a moment after a tab or a filter is chosen (an RxJava timer).
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers before stopping the host; left in place, the handler
        // would carry this clock into later tests in the same process.
        RxJavaPlugins.reset();
        host.stop();
    }

    /**
     * Lets the app's timers run and the replies they ask for come in.
     */
    private void passTime() {
        // Fires everything due within one second of virtual time; a timer with a longer delay
        // would stay pending and its reload would not come.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppHost.settle();
    }

    // ---- the user's part on the screens ---------------------------------------------------------

    private Activity openModule() throws Exception {
        tapText(main, "投诉表扬");
        // Returns the activity the tap started.
        return host.follow();
    }

    private static int rowCount(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // Counts adapter items, not laid-out children, so rows scrolled out of view count too;
        // throws if the list has no adapter yet.
        return list.getAdapter().getItemCount();
    }

    /**
     * The user pulls the paged list up at its end, so it loads its next page.
     */
    private static void loadMore(Activity activity) throws Exception {
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_layout);
        // The load-more listener is private, so it is read through reflection and called directly
        // instead of simulating the pull. This depends on SmartRefreshLayout keeping a field with
        // this name and throws NoSuchFieldException otherwise.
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
        // Relies on the title bar keeping its action icons in its third child group, in the order
        // the index names.
        AppHost.tap(((ViewGroup) bar.getChildAt(2)).getChildAt(index));
    }

    /**
     * Picks a community in the community picker the app opened.
     */
    private void pickCommunity(Activity module, String name) throws Exception {
        Activity picker = host.follow();
        tapText(picker, name);
        host.returnFrom(picker, module);
    }

    /**
     * Opens the area tree down to the unit and ticks it.
     */
    private void pickArea(Activity module, String... path) throws Exception {
        Activity picker = host.follow();
        // Every name but the last opens the next level, and the last row is ticked instead of
        // tapped. With ("一期", "1栋", "1单元") two taps expand the tree and the unit is ticked. An
        // empty path throws, as index -1 is read.
        for (int i = 0; i < path.length - 1; i++) {
            tapText(picker, path[i]);
        }
        View row = AppHost.findText(root(picker), path[path.length - 1]);
        // The checkbox is a sibling of the row's text, so it is looked up from the text's parent.
        AppHost.tap(((View) row.getParent()).findViewById(top.torrovio.base.R.id.checkBox));
        AppHost.tap(picker.findViewById(top.torrovio.feature.R.id.commit_btn));
        host.returnFrom(picker, module);
    }

    /**
     * Picks a row (a house or an owner) of the picker the app opened.
     */
    private void pickRow(Activity module, String name) throws Exception {
        Activity picker = host.follow();
        tapText(picker, name);
        host.returnFrom(picker, module);
    }

    /**
     * Adds a photo through the photo picker: a picture in the app's picture folder, ticked.
     */
    private void addPhoto(Activity module, ViewGroup photos) throws Exception {
        File pictures = host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "litter.png"))) {
            // An 8 x 8 PNG gives the picker one picture to list; the file name is fixed, so a
            // second call overwrites it.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The last child of the photo grid is taken as the add tile.
        AppHost.tap(photos.getChildAt(photos.getChildCount() - 1));
        Activity picker = host.follow();
        AppHost.tap(find(root(picker), GridView.class).getChildAt(0));
        // The done button's text carries the picker's maximum from its intent: with
        // EXTRA_MAX_CHOOSE_COUNT 9 it reads 完成(1/9), and a missing extra gives 0.
        tapText(picker, "完成(1/" + picker.getIntent().getIntExtra("EXTRA_MAX_CHOOSE_COUNT", 0) + ")");
        host.returnFrom(picker, module);
    }

    /**
     * The page on top of the module's page stack.
     */
    private static View page(Activity module) {
        // Throws ClassCastException unless the module is a ComplaintServiceActivity.
        return ((Fragment) ((ComplaintServiceActivity) module).getTopFragment()).getView();
    }

    private JsonObject complaint(int id) {
        // Returns the stored row, or null when the id is absent, which the refused-submit check
        // relies on.
        return host.backend.store().find("complaints", id);
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    public void complaintsListAndPage_andThePraiseTabListsPraise() throws Exception {
        Activity module = openModule();
        // The first page holds ten rows; loading more below adds three.
        assertEquals(10, rowCount(module));
        List<String> shown = texts(module);
        assertTrue(shown.toString(), shown.contains("有人遛狗不牵绳，宠物粪便无人清理") && shown.contains("高思远") && shown.contains("垃圾清运"));
        // A complaint from a community the logged-in user does not serve must stay out of the
        // list.
        assertFalse("another user's community", shown.contains("别墅区道路积水严重"));
        loadMore(module);
        assertEquals(13, rowCount(module));

        tapText(module, "表扬");
        // Switching tabs reloads on a timer, so the rows change only after the clock moves.
        passTime();
        assertEquals(3, rowCount(module));
        assertTrue(texts(module).contains("保洁阿姨工作认真，楼道一直很干净"));
    }

    @Test
    public void aPullToRefreshThatFailsOverShownRowsStillLetsTheNextPageLoad() throws Exception {
        Activity module = openModule();
        assertEquals(10, rowCount(module));
        SmartRefreshLayout refresh = module.findViewById(R.id.smart_layout);
        // The user pulls the list down while the server cannot be reached, then pulls it up.
        BaseUrlInterceptor.BASE_URL = "http://127.0.0.1:1/api/";
        refresh.autoRefresh();
        AppHost.settle();
        // Restored right after the failed refresh so the load-more below and later requests reach
        // the test backend again.
        BaseUrlInterceptor.BASE_URL = host.backend.url();
        // The failed refresh keeps the ten rows already shown.
        assertEquals(10, rowCount(module));

        refresh.autoLoadMore();
        AppHost.settle();
        // The second page still loads and appends its three rows.
        assertEquals(13, rowCount(module));
    }

    @Test
    public void theDashboardCountsPendingAndOverdueComplaints_andOverdueOpensTheirList() throws Exception {
        View card = AppHost.dashboardCard(main, "投诉待处理");
        assertNotNull(card);
        List<String> figures = AppHost.texts(card);
        // The card shows the pending count 12 and the overdue count 1.
        assertTrue(figures.toString(), figures.contains("12") && figures.contains("1"));

        AppHost.tap(AppHost.findText(card, "投诉已超时"));
        Activity overdue = host.follow();
        // Overdue complaints open in their own list, which here has one row.
        assertEquals(1, rowCount(overdue));
        assertTrue(texts(overdue).contains("楼道垃圾连续三天无人清运，气味很大"));
    }

    @Test
    public void aComplaintForAPickedHouseAndOwner_withTextPhotoAndVoice_isStoredAndShown_andNoDescriptionIsRefused() throws Exception {
        Activity module = openModule();
        tapAction(module, 0);
        AppHost.tap(module.findViewById(R.id.community));
        pickCommunity(module, "阳光花园");
        AppHost.tap(module.findViewById(R.id.area));
        pickArea(module, "一期", "1栋", "1单元");
        AppHost.tap(module.findViewById(R.id.estate));
        pickRow(module, "1栋1单元201");
        AppHost.tap(module.findViewById(R.id.owner));
        pickRow(module, "陈雨轩");
        // Picking the owner fills in the phone number, shown grouped 3-4-4 with spaces.
        assertEquals("139 1000 0548", ((TextView) module.findViewById(R.id.people_phone_value)).getText().toString());

        ShadowToast.reset();
        AppHost.tap(module.findViewById(R.id.commit_btn));
        // Submitting without a description only shows a toast, and nothing is stored, so id 19
        // stays absent.
        assertEquals("请输入问题描述", AppHost.latestToast());
        assertNull(complaint(19));

        ((EditText) module.findViewById(R.id.des)).setText("楼下烧烤店油烟直排进卧室");
        addPhoto(module, module.findViewById(R.id.add_photos));
        AppHost.recordVoice(module.findViewById(R.id.voice_layout));
        ShadowToast.reset();
        AppHost.tap(module.findViewById(R.id.commit_btn));
        assertEquals("提交成功", AppHost.latestToast());
        // Id 19 is the row the accepted submit created.
        JsonObject saved = complaint(19);
        assertEquals(3, saved.get("houseId").getAsInt());
        assertEquals(4, saved.get("communityUserId").getAsInt());
        assertEquals("陈雨轩", saved.get("linkman").getAsString());
        assertEquals(1, saved.getAsJsonArray("imageList").size());
        // The recorded voice note is stored as a URL under the backend's files/ path.
        assertTrue(saved.get("audio").getAsString(), saved.get("audio").getAsString().startsWith(host.backend.url() + "files/"));

        // Lets the list's delayed reload run so the new complaint can be tapped.
        passTime();
        // Checks the store: rows of type 1 in communities with id up to 4 now number 14.
        assertEquals(14, host.backend.store().table("complaints").stream().filter(row -> row.get("type").getAsInt() == 1
                && row.get("communityId").getAsInt() <= 4).count());
        tapText(module, "楼下烧烤店油烟直排进卧室");
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("投诉详情") && detail.contains("待处理") && detail.contains("陈雨轩")
                && detail.contains("阳光花园1栋1单元201"));
        // The 3" comes from the 3000 ms media info set in setUp, shown in whole seconds.
        assertTrue("the voice note's length", detail.contains("3\""));
        assertEquals(View.VISIBLE, page(module).findViewById(R.id.grid_image_view).getVisibility());
    }

    @Test
    public void theSearchNarrowsTheListToACommunitysAreaAndAComplaintType() throws Exception {
        Activity module = openModule();
        tapAction(module, 1);
        AppHost.tap(page(module).findViewById(R.id.area));
        // Areas need a community first, so tapping the area too early only shows a toast.
        assertEquals("请先选择小区", AppHost.latestToast());
        AppHost.tap(page(module).findViewById(R.id.community));
        pickCommunity(module, "阳光花园");
        AppHost.tap(page(module).findViewById(R.id.area));
        pickArea(module, "一期", "1栋", "1单元");
        AppHost.tap(page(module).findViewById(R.id.repair_kind));
        Activity types = host.follow();
        // The type is ticked by its checkbox, found beside its text.
        AppHost.tap(((View) AppHost.findText(root(types), "环境卫生").getParent()).findViewById(top.torrovio.base.R.id.checkBox));
        AppHost.tap(types.findViewById(top.torrovio.feature.R.id.commit_btn));
        host.returnFrom(types, module);
        AppHost.tap(page(module).findViewById(R.id.commit_btn));
        // The search result loads on the clock, like the tab reload.
        passTime();

        // Only two complaints match the community, the unit and the type together.
        assertEquals(2, rowCount(module));
        List<String> shown = texts(module);
        assertTrue(shown.toString(), shown.contains("楼道垃圾连续三天无人清运，气味很大") && shown.contains("小区绿化带杂草丛生，很久没人修剪"));
    }

    /**
     * Opens a complaint of the list.
     */
    private Activity openComplaint(String description) throws Exception {
        Activity module = openModule();
        tapText(module, description);
        return module;
    }

    /**
     * Opens a complaint the way a pushed notification does (businessType 16).
     */
    private Activity openPushed(int id) throws Exception {
        return host.open(new Intent().setClassName(host.app, AppHost.routeTarget("/complaintservice/ComplaintServiceActivity"))
                .putExtra("fragment", "ComplaintDetailPage").putExtra("id", id));
    }

    @Test
    public void aComplaintOpensWithItsStatusEvaluationTimelineAndButtons() throws Exception {
        // Complaint 4 is waiting for its return visit.
        Activity module = openPushed(4);
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("待回访") && detail.contains("杨芳") && detail.contains("安保")
                && detail.contains("巡逻还是很少见到") && detail.contains("已增加夜间巡逻班次，单元门加装闭门器") && detail.contains("回访"));
        // A complaint in this state offers neither a reply nor handling.
        assertFalse("only the return visit", detail.contains("回复") || detail.contains("去处理"));
        // It has no voice note, so the voice card is hidden.
        assertEquals(View.GONE, page(module).findViewById(R.id.voice_card_layout).getVisibility());
    }

    @Test
    public void aVoiceNoteTappedWhileStillPreparingGetsItsLength_andPlaysOnTheNextTap() throws Exception {
        // The note takes five seconds to prepare, longer than the page takes to show.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 5000));
        // Gives complaint 13 a voice note in the store before the page loads it.
        complaint(13).addProperty("audio", host.backend.url() + "files/note.amr");
        Activity module = openPushed(13);
        View voice = page(module).findViewById(R.id.voice_card_layout);
        AppHost.tap(voice);
        // Five seconds of main-looper time let preparation finish; only then is the length known.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("the voice note's length: " + texts(voice), texts(voice).contains("3\""));

        // This second tap comes after preparation and starts playback.
        AppHost.tap(voice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ImageView image = voice.findViewById(R.id.voice_image);
        // Playback shows as the voice image's animation running.
        assertTrue("the playing animation", ((AnimationDrawable) image.getDrawable()).isRunning());
    }

    @Test
    public void handlingAComplaintAndItsReturnVisitMoveItOnTheStandIn() throws Exception {
        Activity module = openComplaint("健身器材损坏很久无人维修");
        tapText(module, "去处理");
        assertTrue(texts(module).toString(), texts(module).contains("处理完成") && texts(module).contains("转派"));
        // Fields are in layout order: the first is the type and the last the description.
        List<EditText> fields = AppHost.editTexts(page(module));
        AppHost.tap(page(module).findViewById(R.id.determine_btn));
        // Validation asks for the type before the description.
        assertEquals("请选择投诉类型", AppHost.latestToast());

        AppHost.tap(fields.get(0));
        Activity types = host.follow();
        tapText(types, "设施设备");
        AppHost.tap(((View) AppHost.findText(root(types), "电梯").getParent()).findViewById(top.torrovio.base.R.id.checkBox));
        AppHost.tap(types.findViewById(top.torrovio.feature.R.id.commit_btn));
        host.returnFrom(types, module);
        // The picked subtype fills the type field.
        assertEquals("电梯", fields.get(0).getText().toString());
        ShadowToast.reset();
        AppHost.tap(page(module).findViewById(R.id.determine_btn));
        assertEquals("请输入描述内容", AppHost.latestToast());
        fields.get(fields.size() - 1).setText("已联系厂家更换器材");
        // 是否需要维修: the complaint becomes a repair order of the picked kind.
        needsRepair(module, "更换跑步机皮带");
        // The count taken before submitting marks the index where the new repair order lands.
        int repairs = host.backend.store().table("repairOrders").size();
        AppHost.tap(page(module).findViewById(R.id.determine_btn));

        List<JsonObject> repairOrders = host.backend.store().table("repairOrders");
        assertEquals(repairs + 1, repairOrders.size());
        JsonObject order = repairOrders.get(repairs);
        // The order carries the picked kind's id, the typed content and the complaint's house.
        assertEquals(2, order.get("repairKindId").getAsInt());
        assertEquals("更换跑步机皮带", order.get("repairDesc").getAsString());
        assertEquals(complaint(12).get("houseId"), order.get("houseId"));
        // Handling moves the task to visit and stores the picked type's id.
        assertEquals("visit", complaint(12).get("task").getAsString());
        assertEquals(31, complaint(12).get("complaintTypeId").getAsInt());
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("待回访") && detail.contains("电梯") && detail.contains("已联系厂家更换器材"));

        tapText(module, "回访");
        // The screen draws the form; the stars hold the level they drew.
        page(module).draw(new Canvas(Bitmap.createBitmap(360, 1000, Bitmap.Config.ARGB_8888)));
        List<EditText> visit = AppHost.editTexts(page(module));
        // Only the comment is typed; the stars stay as drawn.
        visit.get(visit.size() - 1).setText("业主对处理结果满意");
        AppHost.tap(page(module).findViewById(R.id.determine_btn));

        assertEquals("done", complaint(12).get("task").getAsString());
        // The untouched stars are stored as score 5.
        assertEquals(5, complaint(12).get("visitScore").getAsInt());
        detail = texts(module);
        assertTrue(detail.toString(), detail.contains("已完成") && detail.contains("回访评价") && detail.contains("业主对处理结果满意"));
        // A finished complaint hides the bottom action bar.
        assertEquals(View.GONE, page(module).findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void aComplaintWithATypeIsHandledWithoutPickingItAgain_andKeepsItsType() throws Exception {
        Activity module = openComplaint("门禁卡经常刷不开");
        tapText(module, "去处理");
        List<EditText> fields = AppHost.editTexts(page(module));
        // The complaint already has a type, so the field arrives filled and no picker is opened.
        assertEquals("门禁", fields.get(0).getText().toString());
        fields.get(fields.size() - 1).setText("已更换门禁读卡器");
        AppHost.tap(page(module).findViewById(R.id.determine_btn));

        assertEquals("visit", complaint(9).get("task").getAsString());
        // The existing type id is kept.
        assertEquals(32, complaint(9).get("complaintTypeId").getAsInt());
        assertTrue(texts(module).toString(), texts(module).contains("待回访") && texts(module).contains("门禁"));
    }

    /**
     * 是否需要维修 switched on in the handling form, with the kind 入户维修 and the repair content.
     */
    private void needsRepair(Activity module, String content) throws Exception {
        // The repair section is the switch's parent; the other repair controls are looked up
        // inside it.
        View repair = (View) page(module).findViewById(top.torrovio.foundation.R.id.need_repair_radio).getParent();
        ((SuperTextView) repair.findViewById(top.torrovio.foundation.R.id.need_repair_radio)).setSwitchIsChecked(true);
        AppHost.tap(repair.findViewById(top.torrovio.foundation.R.id.select_handler));
        Activity kinds = host.follow();
        tapText(kinds, "入户维修");
        host.returnFrom(kinds, module);
        // The second text field of the section holds the repair content.
        AppHost.editTexts(repair).get(1).setText(content);
    }

    @Test
    public void aRepairKindPickedBeforeSwitchingTabsIsAskedForAgain_andTheComplaintStaysUnhandled() throws Exception {
        Activity module = openComplaint("门禁卡经常刷不开");
        tapText(module, "去处理");
        List<EditText> fields = AppHost.editTexts(page(module));
        fields.get(fields.size() - 1).setText("已更换门禁读卡器");
        needsRepair(module, "更换门禁读卡器");
        // Switches to the transfer tab and back before submitting.
        tapText(module, "转派");
        tapText(module, "处理完成");
        AppHost.tap(page(module).findViewById(R.id.determine_btn));

        // The app asks for the kind again (the stand-in would refuse a missing one with 请选择维修类型).
        assertEquals("请选择维修类别", AppHost.latestToast());
        // The client refuses the submit, so the complaint stays in handle.
        assertEquals("handle", complaint(9).get("task").getAsString());
    }

    @Test
    public void aReplyAndARemarkAreStoredAndShownOnTheComplaint() throws Exception {
        Activity module = openComplaint("有人遛狗不牵绳，宠物粪便无人清理");
        tapText(module, "回复");
        Activity reply = host.follow();
        // The reply is typed into the first field of its activity.
        AppHost.editTexts(root(reply)).get(0).setText("已安排园林工人本周修剪");
        AppHost.tap(reply.findViewById(top.torrovio.feature.R.id.determine_btn));
        host.returnFrom(reply, module);

        tapText(module, "备注");
        Activity remark = host.follow();
        AppHost.editTexts(root(remark)).get(0).setText("业主情绪较大，注意沟通");
        AppHost.tap(remark.findViewById(top.torrovio.feature.R.id.determine_btn));
        host.returnFrom(remark, module);

        List<JsonObject> records = host.backend.store().table("processRecords");
        // The reply and the remark each add one process record, and procId is compared as text.
        assertEquals(2, records.size());
        assertEquals("13", records.get(0).get("procId").getAsString());
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("张伟 回复") && detail.contains("张伟 备注"));
        // Record lines show the author and action, then the text after a full-width colon.
        assertTrue(detail.toString(), detail.stream().anyMatch(text -> text.endsWith("：已安排园林工人本周修剪"))
                && detail.stream().anyMatch(text -> text.endsWith("：业主情绪较大，注意沟通")));
    }

    @Test
    public void anotherCompanysComplaintOpensOnTheErrorLayout() throws Exception {
        // Complaint 18 belongs to another company, so the page shows the error layout instead of
        // its content.
        Activity detail = openPushed(18);
        View error = detail.findViewById(top.torrovio.foundation.R.id.status_error_text);
        assertTrue(texts(detail).toString(), error != null && error.isShown());
        assertFalse(texts(detail).contains("小区消防通道被车辆占用"));
    }
}
