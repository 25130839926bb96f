/*
 * Drives the rental and sales centre through simulated taps and typing under Robolectric, then
 * checks both what the screens show and the rows the backend's store holds afterwards. Each test
 * gets a fresh AppHost from setUp, with storage, camera and location permissions granted and the
 * dashboard reached by logging in; tearDown stops that host. The static helpers find views by id
 * inside a section, type into fields, confirm pickers on the topmost window, feed the photo picker
 * a generated image, resize the display to mimic the keyboard and fire the paged list's load-more.
 * Private helpers chain them into walks such as opening the centre, starting a new form or
 * searching the consultant's list.
 */
package top.torrovio.rentalandsalescenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.tapText;
import static top.torrovio.testing.AppHost.texts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import top.torrovio.testing.AppHost;

/**
 * The rental and sales centre reached from the dashboard after a login as
 * zhangwei (安家物业, a realtor and manager of the centre), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RentalAndSalesTest {

    /**
     * Recreated in setUp for every test and stopped in tearDown; tests reach the app, the
     * backend's store and newly started activities through it.
     */
    private AppHost host;
    /**
     * The dashboard activity returned by the login; openCentre taps the centre's tile on it.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.grantStorage();
        // Granted before any screen opens, so the photo picker and the map search in later tests
        // already hold these permissions when they ask.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        main = host.logInToDashboard();
    }

    @After
    public void tearDown() {
        // Stops the host that setUp started, so no state carries over into the next test.
        host.stop();
    }

    // ---- the user's part on the screens ---------------------------------------------------------

    /**
     * Taps a text on the topmost window showing it (a pop-up menu, a dialog or the screen).
     */
    static void tapOnTop(String text) throws Exception {
        // WindowManagerGlobal is reached by reflection because it is not public API; its private
        // mViews list holds the root view of every window currently added.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field field = global.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        List<?> windows = (List<?>) field.get(global);
        // Walks from the end of the list, the most recently added window, so a dialog or pop-up
        // over the screen wins over the same text on the screen beneath it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = AppHost.findText((View) windows.get(i), text);
            if (view != null) {
                // Clears recorded toasts first, so a toast read after this tap comes from it and
                // not from an earlier step.
                ShadowToast.reset();
                AppHost.tap(view);
                return;
            }
        }
        // Reached only when no window shows the text, which fails the test at the step that
        // expected it.
        throw new AssertionError("no window shows " + text);
    }

    /**
     * Looks up a shown view by id under the activity's root and fails with the id's resource name,
     * not a null pointer later on. The cast to T is unchecked, so a wrong type only fails at the
     * caller.
     */
    static <T extends View> T shown(Activity activity, int id) {
        T view = AppHost.shown(root(activity), id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /**
     * Finds the section first and the field inside it, because one field id recurs in several
     * sections; R.id.name, for example, sits in m_header_view, base_info_header and base_info with
     * different meanings.
     */
    static void type(Activity activity, int section, int field, String text) {
        ((EditText) AppHost.shown(shown(activity, section), field)).setText(text);
        AppHost.settle();
    }

    /**
     * Opens a picker from a form field and confirms its first choice.
     */
    static void pick(Activity activity, int section, int field) throws Exception {
        // Confirming straight away accepts whatever the picker has preselected, which the tests
        // take as its first choice.
        AppHost.tap(AppHost.shown(shown(activity, section), field));
        tapOnTop("确定");
    }

    /**
     * The toolbar's right button from the foundation module; depending on the screen it opens the
     * "+" menu, a customer's history or an intent's actions.
     */
    static void tapRight(Activity activity) {
        AppHost.tap(shown(activity, top.torrovio.foundation.R.id.fix_toolbar_right));
    }

    /**
     * Adds a photo through the photo picker: a picture in the app's picture folder, ticked.
     */
    void addPhoto(Activity centre, int picker) throws Exception {
        // Writes an 8×8 PNG into the app's own picture folder so the picker's grid has an image to
        // tick; a second call overwrites the same file.
        File pictures = host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "house.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewGroup photos = shown(centre, picker);
        // The last child of the photo group is the add cell, so tapping it starts the picker.
        AppHost.tap(photos.getChildAt(photos.getChildCount() - 1));
        Intent started = host.nextStarted();
        assertNotNull("no photo picker", started);
        Activity photoPicker = host.open(started);
        AppHost.tap(AppHost.find(root(photoPicker), GridView.class).getChildAt(0));
        // The done button's label carries the one ticked picture and the maximum from
        // EXTRA_MAX_CHOOSE_COUNT, so the text built here must match exactly; a missing extra makes
        // it 0.
        tapText(photoPicker, "完成(1/" + started.getIntExtra("EXTRA_MAX_CHOOSE_COUNT", 0) + ")");
        // Hands the picker's result code and data back to the centre as the answer to the intent
        // it started, since the two activities are not otherwise linked in this test.
        shadowOf(centre).receiveResult(started, shadowOf(photoPicker).getResultCode(), shadowOf(photoPicker).getResultIntent());
        AppHost.settle();
    }

    /**
     * The keyboard opens (the window's visible height shrinks) or closes again.
     */
    static void keyboard(Activity activity, boolean open) {
        // Each call moves the display height by 600 pixels from its current value, so calls must
        // pair: a height H goes to H−600 on open and back to H on close.
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        Rect size = new Rect();
        ShadowDisplay.getDefaultDisplay().getRectSize(size);
        display.setHeight(size.height() + (open ? -600 : 600));
        // Asks the root to lay out again, so views measure against the changed display height
        // before the next step.
        root(activity).requestLayout();
        AppHost.settle();
    }

    static RecyclerView list(Activity activity) {
        return shown(activity, R.id.recycle_view);
    }

    static int rows(Activity activity) {
        // Counts the adapter's items, not the visible children, so rows scrolled off screen still
        // count.
        return list(activity).getAdapter().getItemCount();
    }

    /**
     * The user pulls the paged list up at its end, so it loads its next page.
     */
    static void loadMore(Activity activity) throws Exception {
        // Reads the private load-more listener and calls it directly, skipping the drag gesture;
        // if no listener is set the cast value is null and the call throws.
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_layout);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        AppHost.settle();
    }

    private Activity openCentre() throws Exception {
        tapText(main, "租售中心");
        // The tile starts a new activity, which openNext brings up and returns.
        return host.openNext();
    }

    private JsonObject intent(int id) {
        // Reads a row from the store's rentIntents table by id; tests read it after an action to
        // see what was saved, or change it to alter the state under an open screen.
        return host.backend.store().find("rentIntents", id);
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    public void theCentreShowsTheTilesOfTheUsersRole() throws Exception {
        // The logged-in user holds both roles, so the consultant's and the manager's tiles show
        // side by side.
        Activity centre = openCentre();
        List<String> tiles = texts(centre);
        assertTrue(tiles.toString(), tiles.containsAll(Arrays.asList("房源信息", "成交查询", "意向管理（顾问）", "意向管理（经理）")));
    }

    @Test
    public void aRealtorWhoIsNoManagerGetsNoManagersTile() throws Exception {
        // Clears isManager on the staff row with id 1 before the centre opens, so the tiles it
        // builds leave out the manager's one.
        host.backend.store().find("rentStaff", 1).addProperty("isManager", false);
        List<String> tiles = texts(openCentre());
        assertTrue(tiles.toString(), tiles.contains("意向管理（顾问）"));
        assertFalse(tiles.contains("意向管理（经理）"));
    }

    @Test
    public void listingsPageAndFilter_andAHouseOpensWithItsDetails() throws Exception {
        Activity centre = openCentre();
        tapText(centre, "房源信息");
        // The first page holds 10 rows; loadMore appends the remaining 3, giving 13.
        assertEquals(10, rows(centre));
        assertTrue(texts(centre).toString(), texts(centre).contains("阳光花园南向三居"));
        loadMore(centre);
        assertEquals(13, rows(centre));

        // The rental tab narrows the list to 4; the search then narrows it to 1 after only
        // settling, so the list follows the text as it changes, with no search button pressed.
        tapText(centre, "出租房源");
        assertEquals(4, rows(centre));
        ((EditText) centre.findViewById(R.id.input_search_text)).setText("碧水湾");
        AppHost.settle();
        assertEquals(1, rows(centre));
        tapText(centre, "碧水湾合租主卧");
        List<String> details = texts(centre);
        assertTrue(details.toString(), details.contains("房源详情") && details.contains("1800元/月") && details.contains("冰箱")
                && details.contains("碧水湾3栋902，3室1厅，采光好，交通便利。"));
    }

    @Test
    public void closedIntentsFilterByStatusAndType_andOneOpensReadOnly() throws Exception {
        Activity centre = openCentre();
        tapText(centre, "成交查询");
        // Each filter pop-up needs its own confirm; status then type combine, taking 5 rows to 2
        // and then to 1.
        assertEquals(5, rows(centre));
        AppHost.tap(centre.findViewById(R.id.status));
        tapOnTop("已成交");
        tapOnTop("确定");
        assertEquals(2, rows(centre));
        AppHost.tap(centre.findViewById(R.id.all));
        tapOnTop("出售");
        tapOnTop("确定");
        assertEquals(1, rows(centre));
        assertTrue(texts(centre).toString(), texts(centre).contains("钱进") && texts(centre).contains("已成交"));

        tapText(centre, "钱进");
        assertTrue(texts(centre).toString(), texts(centre).contains("90000"));
        // A closed intent opens read-only, so the bottom action bar is not shown.
        assertFalse(centre.findViewById(R.id.bottom_layout).isShown());
    }

    @Test
    public void anEmptySortFilterOpensAndClosesWithoutFailing_andTheListIsLeft() throws Exception {
        // Removes every sort option from rentListConditions, so the sort drop-down opens empty;
        // tapping twice opens and then closes it.
        host.backend.store().table("rentListConditions").removeIf(row -> row.get("kind").getAsString().equals("sort"));
        Activity centre = openCentre();
        tapText(centre, "意向管理（顾问）");
        AppHost.tap(centre.findViewById(R.id.sort));
        AppHost.tap(centre.findViewById(R.id.sort));
        assertTrue(texts(centre).toString(), texts(centre).contains("客户管理") && texts(centre).contains("杨光"));

        // Back on the same activity returns from the list to the tiles, so tiles and lists live in
        // one activity.
        centre.onBackPressed();
        AppHost.settle();
        assertTrue(texts(centre).toString(), texts(centre).contains("意向管理（顾问）"));
    }

    /**
     * Walks up to a new form of the consultant's "+" menu (出租 or 出售).
     */
    private Activity newIntent(String kind) throws Exception {
        Activity centre = openCentre();
        tapText(centre, "意向管理（顾问）");
        tapRight(centre);
        // The kind is chosen in the pop-up menu that the right button opened, so it is looked up
        // on the topmost window.
        tapOnTop(kind);
        return centre;
    }

    /**
     * Searches the consultant's list and opens the customer's intent.
     */
    private Activity openFromConsultantsList(String keyword, String customer) throws Exception {
        Activity centre = openCentre();
        tapText(centre, "意向管理（顾问）");
        ((EditText) shown(centre, R.id.input_search_text)).setText(keyword);
        AppHost.settle();
        // Searches only inside the list, so the same text in the search box or the toolbar is not
        // tapped instead.
        AppHost.tap(AppHost.findText(list(centre), customer));
        return centre;
    }

    /**
     * The parts of a form both kinds share: customer, title, top flag, community and house,
     * description, deposit, a photo and a thumbnail.
     */
    private void fillCommon(Activity centre) throws Exception {
        type(centre, R.id.m_header_view, R.id.name, "张小姐");
        type(centre, R.id.m_header_view, R.id.tel, "13700000999");
        type(centre, R.id.base_info_header, R.id.name, "阳光花园南向一居");
        pick(centre, R.id.base_info_header, R.id.contact);
        type(centre, R.id.base_info, R.id.name, "阳光花园");
        type(centre, R.id.base_info, R.id.area, "56");
        AppHost.tap(AppHost.shown(shown(centre, R.id.base_info), R.id.region));
        // The region picker steps through three levels before its confirm, and the chosen path
        // shows joined in the field afterwards.
        tapOnTop("杭州市");
        tapOnTop("西湖区");
        tapOnTop("文新街道");
        tapOnTop("确定");
        type(centre, R.id.base_info, R.id.floor, "3");
        type(centre, R.id.base_info, R.id.all_floor, "6");
        pick(centre, R.id.base_info, R.id.dir);
        pick(centre, R.id.base_info, R.id.type);
        pick(centre, R.id.base_info, R.id.other);
        type(centre, R.id.base_info, R.id.number, "1");
        type(centre, R.id.base_info, R.id.unit, "1");
        type(centre, R.id.base_info, R.id.room, "301");
        type(centre, R.id.base_info_com_footer, R.id.details, "南向一居，拎包入住");
        type(centre, R.id.base_info_com_footer, R.id.price, "3000");
        // The photo and the thumbnail pickers each get a picture through their own trip to the
        // picker.
        addPhoto(centre, R.id.photo_picker);
        addPhoto(centre, R.id.thumbnail_picker);
    }

    @Test
    public void aRentalIntentWithPhotosIsStoredAndShows_andCanBeEdited() throws Exception {
        Activity centre = newIntent("出租");
        fillCommon(centre);
        // Once one thumbnail is chosen the picker drops its add cell, leaving a single item.
        assertEquals("no + after one thumbnail", 1, ((RecyclerView) shown(centre, R.id.thumbnail_picker)).getAdapter().getItemCount());
        pick(centre, R.id.base_info_header, R.id.type);
        type(centre, R.id.base_info_footer, R.id.money, "3000");
        pick(centre, R.id.base_info_footer, R.id.pay_type);
        AppHost.tap(AppHost.shown(shown(centre, R.id.base_info_footer), R.id.appliances));
        tapOnTop("冰箱");
        tapOnTop("空调");
        tapOnTop("确定");
        AppHost.tap(shown(centre, R.id.commit));
        tapOnTop("确定");

        // The table holds 27 intents beforehand, as the refusal tests check, so the new one is
        // stored under id 28.
        JsonObject saved = intent(28);
        assertEquals("张小姐", saved.get("customName").getAsString());
        assertEquals(2, saved.get("type").getAsInt());
        assertEquals(10, saved.get("status").getAsInt());
        // The two ticked appliances are stored as one comma-separated list of ids.
        assertEquals("1,3", saved.get("support").getAsString());
        assertEquals(5, saved.get("areaId").getAsInt());
        assertEquals(2, saved.get("leaseType").getAsInt());
        assertEquals(36.651216, saved.get("lat").getAsDouble(), 1e-6);
        assertEquals(1, saved.getAsJsonArray("imageList").size());
        // The thumbnail is saved as a URL under the backend's files/ path, so it was uploaded
        // before the intent was stored.
        assertTrue(saved.get("thumbnail").getAsString().startsWith(host.backend.url() + "files/"));
        assertTrue(texts(centre).toString(), texts(centre).contains("张小姐") && texts(centre).contains("待分配"));

        tapText(centre, "张小姐");
        assertEquals("杭州市西湖区文新街道", ((EditText) AppHost.shown(shown(centre, R.id.base_info), R.id.region)).getText().toString());
        type(centre, R.id.base_info_footer, R.id.money, "3200");
        AppHost.tap(shown(centre, R.id.update));
        tapOnTop("确定");
        assertEquals("3200", intent(28).get("rentAmount").getAsString());
        // Editing keeps one image, so an update neither duplicates nor drops the photo added at
        // creation.
        assertEquals(1, intent(28).getAsJsonArray("imageList").size());
    }

    @Test
    public void aSaleIntentWithPhotosIsStoredAndShows_andCanBeEdited() throws Exception {
        Activity centre = newIntent("出售");
        fillCommon(centre);
        // A sale form has its own fields on top of the shared ones; after commit, its price and
        // building year are stored as numbers.
        pick(centre, R.id.base_info, R.id.store);
        pick(centre, R.id.base_info, R.id.tax);
        type(centre, R.id.base_info_footer, R.id.price, "380");
        pick(centre, R.id.base_info_footer, R.id.decoration);
        pick(centre, R.id.base_info_footer, R.id.year);
        pick(centre, R.id.base_info_footer, R.id.type);
        type(centre, R.id.base_info_footer, R.id.date, "2015");
        AppHost.tap(shown(centre, R.id.commit));
        tapOnTop("确定");

        JsonObject saved = intent(28);
        assertEquals(1, saved.get("type").getAsInt());
        assertEquals(380, saved.get("totalPrice").getAsInt());
        assertEquals(2015, saved.get("buildingYear").getAsInt());
        assertEquals(1, saved.get("parkingType").getAsInt());
        assertEquals(1, saved.getAsJsonArray("imageList").size());
        assertTrue(texts(centre).toString(), texts(centre).contains("张小姐"));

        tapText(centre, "张小姐");
        type(centre, R.id.base_info_footer, R.id.price, "360");
        AppHost.tap(shown(centre, R.id.update));
        tapOnTop("确定");
        assertEquals(360, intent(28).get("totalPrice").getAsInt());
    }

    @Test
    public void anIntentWithARequiredFieldEmptyIsRefused() throws Exception {
        Activity centre = newIntent("出租");
        type(centre, R.id.m_header_view, R.id.name, "张小姐");
        AppHost.tap(shown(centre, R.id.commit));
        // Only the customer name is filled, so the commit stops at the contact field and no row is
        // added.
        assertEquals("请填写联系方式", AppHost.latestToast());
        assertEquals(27, host.backend.store().table("rentIntents").size());
    }

    @Test
    public void anEmptyCommunityOrUnitIsRefusedWithItsOwnField() throws Exception {
        Activity centre = newIntent("出售");
        fillCommon(centre);
        // Both fields are emptied, but the first refusal names only the community; once it is
        // refilled the next commit names the unit, so the checks run one field at a time in order.
        type(centre, R.id.base_info, R.id.name, "");
        type(centre, R.id.base_info, R.id.unit, "");
        AppHost.tap(shown(centre, R.id.commit));
        assertEquals("请输入小区名称", AppHost.latestToast());
        type(centre, R.id.base_info, R.id.name, "阳光花园");
        AppHost.tap(shown(centre, R.id.commit));
        assertEquals("单元", AppHost.latestToast());
        assertEquals(27, host.backend.store().table("rentIntents").size());
    }

    @Test
    public void aManagerAssignsARealtorToAnUnassignedIntent() throws Exception {
        Activity centre = openCentre();
        tapText(centre, "意向管理（经理）");
        // The manager's list starts with 2 unassigned intents.
        assertEquals(2, rows(centre));
        tapText(centre, "王芳");
        // The person image opens the list of realtors with their current workloads; tapping one
        // fills the person field.
        AppHost.tap(AppHost.shown(shown(centre, R.id.m_header_view), R.id.person_image));
        assertTrue(texts(centre).toString(), texts(centre).contains("张伟") && texts(centre).contains("现跟踪意向: 11"));
        tapText(centre, "李娜");
        assertEquals("李娜", ((TextView) shown(centre, R.id.person_name)).getText().toString());
        AppHost.tap(shown(centre, R.id.update));
        tapOnTop("确定");

        assertEquals(2, intent(17).get("realtorId").getAsInt());
        assertEquals(20, intent(17).get("status").getAsInt());
        // The assigned intent leaves the unassigned list, and the yes_alloc tab then shows it.
        assertEquals(1, rows(centre));
        AppHost.tap(shown(centre, R.id.yes_alloc));
        assertTrue(texts(centre).toString(), texts(centre).contains("王芳"));
    }

    @Test
    public void anIntentWithoutARealtorIsNotPublished() throws Exception {
        Activity centre = openCentre();
        tapText(centre, "意向管理（经理）");
        tapText(centre, "王芳");
        // Publishing with no realtor chosen is refused by a toast before anything is saved, so the
        // stored status stays as it was.
        AppHost.tap(shown(centre, R.id.publish));
        assertEquals("请选择负责人", AppHost.latestToast());
        assertEquals(10, intent(17).get("status").getAsInt());
    }

    @Test
    public void aPublishedIntentClosesAsADeal() throws Exception {
        Activity centre = openFromConsultantsList("许晴", "许晴");
        tapRight(centre);
        assertTrue(texts(centre).toString(), texts(centre).contains("竟对失败"));
        AppHost.tap(shown(centre, R.id.deal));
        // The deal form shows the intent's stored deposit and keeps commit disabled until an agent
        // price is typed.
        assertEquals("2000", ((TextView) shown(centre, R.id.price)).getText().toString());
        assertFalse(shown(centre, R.id.commit).isEnabled());
        // The agent price view is its own section, so the same id is passed for both.
        type(centre, R.id.agent_price, R.id.agent_price, "2100");
        AppHost.tap(shown(centre, R.id.commit));

        assertEquals(40, intent(13).get("status").getAsInt());
        assertEquals("2100", intent(13).get("agentAmount").getAsString());
        assertEquals("2000", intent(13).get("depositAmount").getAsString());
        assertTrue(texts(centre).toString(), texts(centre).contains("客户管理") && texts(centre).contains("许晴"));
    }

    @Test
    public void aDealOnAnIntentClosedMeanwhileIsRefused() throws Exception {
        Activity centre = openFromConsultantsList("许晴", "许晴");
        tapRight(centre);
        AppHost.tap(shown(centre, R.id.deal));
        // The store's row is changed after the deal form opened, so the refusal comes from the
        // backend's check, not from the form.
        intent(13).addProperty("status", 50);
        type(centre, R.id.agent_price, R.id.agent_price, "2100");
        AppHost.tap(shown(centre, R.id.commit));

        assertEquals("意向已结束", AppHost.latestToast());
        assertEquals(50, intent(13).get("status").getAsInt());
        // After the refusal the screen stays on the deal form.
        assertTrue(texts(centre).contains("意向成交"));
    }

    @Test
    public void anIntentIsVoidedWithATypeAndAReason() throws Exception {
        Activity centre = openCentre();
        tapText(centre, "意向管理（顾问）");
        tapText(centre, "杨光");
        AppHost.tap(shown(centre, R.id.invalid));
        // Commit needs both a reason and a void type; the reason alone leaves it disabled.
        assertFalse("starts disabled", shown(centre, R.id.commit).isEnabled());
        type(centre, R.id.remark, R.id.remark, "客户重复登记");
        assertFalse("needs a type", shown(centre, R.id.commit).isEnabled());
        AppHost.tap(shown(centre, R.id.invalid_type));
        tapOnTop("确定");
        AppHost.tap(shown(centre, R.id.commit));

        assertEquals(70, intent(19).get("status").getAsInt());
        assertEquals(1, intent(19).get("failType").getAsInt());
        assertEquals("客户重复登记", intent(19).get("failReason").getAsString());
        assertTrue(texts(centre).contains("意向作废"));
    }

    @Test
    public void aCustomersHistoryListsTheirIntentsByPhone() throws Exception {
        // The search keyword here is a number, not a name, and the history that opens lists the
        // customer's intents by phone.
        Activity centre = openFromConsultantsList("CZ20261102020", "赵敏");
        tapRight(centre);
        List<String> history = texts(centre);
        assertTrue(history.toString(), history.contains("赵敏的历史意向") && history.contains("已成交") && history.contains("已发布")
                && history.contains("意向作废"));
        assertEquals(3, rows(centre));
        tapText(centre, "出售");
        // Tapping a history row opens that intent's form with its own title filled in.
        assertEquals("碧水湾出售两居", ((EditText) AppHost.shown(shown(centre, R.id.base_info_header), R.id.name)).getText().toString());
    }

    @Test
    public void aHouseIsPlacedThroughTheMapSearch() throws Exception {
        Activity centre = newIntent("出租");
        tapText(centre, "选择位置");
        // The keyboard opens while the place is searched and closes before confirming, so the map
        // page lays out in both heights.
        keyboard(centre, true);
        ((EditText) shown(centre, R.id.input_edit)).setText("碧水");
        AppHost.settle();
        tapText(centre, "碧水湾");
        keyboard(centre, false);
        AppHost.tap(shown(centre, R.id.determine));

        // The map's centre after confirming is checked against the chosen place's coordinates.
        LatLng centreOfMap = ((TextureMapView) shown(centre, R.id.map)).getMap().getMapStatus().target;
        assertEquals(30.2085, centreOfMap.latitude, 1e-6);
        assertEquals(120.2110, centreOfMap.longitude, 1e-6);
    }
}
