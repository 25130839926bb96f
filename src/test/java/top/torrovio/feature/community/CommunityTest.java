/*
 * Drives the community pickers and the troubleshooting library the way the app's screens open
 * them, on top of a host that has already logged in and reached the dashboard. Most tests build
 * the extras a caller would send, open the screen through openRoute, tap rows by their text, and
 * then read the code and intent the screen finishes with. The library tests instead reach the
 * screen from the dashboard and check the rows held by its adapter. setUp and tearDown start and
 * stop a fresh host for each test, so no state carries over between tests.
 */
package top.torrovio.feature.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.tapText;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.torrovio.feature.R;
import top.torrovio.feature.community.adapter.TroubleShootAdapter;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.feature.community.entity.HouseEntity;
import top.torrovio.feature.community.entity.PartEntity;
import top.torrovio.feature.community.entity.QueryEntity;
import top.torrovio.feature.community.entity.TroubleshootEntity;
import top.torrovio.testing.AppHost;

/**
 * The community pickers and the troubleshooting library, opened after a login
 * as zhangwei (安家物业; works in 阳光花园, 碧水湾, 翠竹苑 and 滨江一号) the way the app's screens
 * open them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CommunityTest {

    private AppHost host;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        ARouter.openDebug();
        host.grantStorage();
        main = host.logInToDashboard();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Opens the screen of an ARouter path with the extras its callers send.
     */
    private Activity openRoute(String path, Bundle extras) throws Exception {
        // Targets the activity class that AppHost.routeTarget resolves for the path, so host.open
        // can start it directly and return the instance for inspection; with null extras the
        // intent stays bare, which opens the screen's default content.
        Intent intent = new Intent().setClassName(host.app, AppHost.routeTarget(path));
        if (extras != null) {
            intent.putExtras(extras);
        }
        return host.open(intent);
    }

    /**
     * Returns false when the empty-state view is absent from this activity, and also when it
     * exists but it or an ancestor is hidden, since isShown checks the whole chain.
     */
    private static boolean emptyShown(Activity activity) {
        View empty = activity.findViewById(top.torrovio.foundation.R.id.status_empty_text);
        return empty != null && empty.isShown();
    }

    /**
     * Ticks an area row of the tree picker (its check icon).
     */
    private static void tickArea(Activity activity, String name) {
        // The name is matched anywhere under the activity's root; a missing row fails here with
        // the name as the message instead of a NullPointerException below.
        View row = AppHost.findText(root(activity), name);
        assertNotNull(name, row);
        // The check box is looked up among the descendants of the name view's parent, so this
        // relies on the name text and its check icon sharing one row layout.
        View check = ((View) row.getParent()).findViewById(top.torrovio.base.R.id.checkBox);
        AppHost.tap(check);
    }

    @Test
    public void searchBuilderChainsCommunityAreaHouseAndPart_andReturnsTheSlots() throws Exception {
        // As the owner-inspection list opens it.
        Bundle extras = new Bundle();
        extras.putString("fragment", "SearchFragment");
        extras.putInt("type", 4);
        extras.putSerializable("queryEntities", new ArrayList<QueryEntity>());
        Activity search = openRoute("/community/CommunityMainActivity", extras);

        // The fields depend on each other in order: community, then area, then house, then part.
        // Tapping area before a community is chosen only shows a prompt.
        AppHost.tap(search.findViewById(R.id.area));
        assertEquals("请选择社区", AppHost.latestToast());
        AppHost.tap(search.findViewById(R.id.community));
        tapText(search, "阳光花园");
        assertEquals("阳光花园", ((TextView) search.findViewById(R.id.community)).getText().toString());
        AppHost.tap(search.findViewById(R.id.house));
        assertEquals("请选择区域", AppHost.latestToast());

        // Before any branch is expanded, the tree shows only the top-level nodes, so a unit name
        // is not yet present.
        AppHost.tap(search.findViewById(R.id.area));
        List<String> tree = AppHost.texts(root(search));
        assertTrue(tree.toString(), tree.contains("一期") && tree.contains("二期") && !tree.contains("1单元"));
        tapText(search, "一期");
        tapText(search, "1栋");
        // Descends by tapping the node names, then chooses the unit through its check icon;
        // committing then fills the area field with the path joined by slashes.
        tickArea(search, "2单元");
        AppHost.tap(search.findViewById(R.id.commit_btn));
        assertEquals("一期/1栋/2单元", ((TextView) search.findViewById(R.id.area)).getText().toString());

        AppHost.tap(search.findViewById(R.id.house));
        List<String> houses = AppHost.texts(root(search));
        // The house list is limited to the chosen unit, so houses of the other unit in the same
        // building are not offered.
        assertTrue(houses.toString(), houses.contains("1栋2单元101") && houses.contains("1栋2单元202"));
        assertFalse(houses.contains("1栋1单元101"));
        tapText(search, "1栋2单元201");
        assertEquals("1栋2单元201", ((TextView) search.findViewById(R.id.house)).getText().toString());

        AppHost.tap(search.findViewById(R.id.part));
        tapText(search, "厨房");
        tapText(search, "橱柜");
        assertEquals("厨房/橱柜", ((TextView) search.findViewById(R.id.part)).getText().toString());

        AppHost.tap(search.findViewById(R.id.determine_btn));
        // determine_btn finishes the screen with code 20 and the list of filled slots under
        // "data". The slots are read by position: community, area, house, part.
        assertEquals(20, shadowOf(search).getResultCode());
        @SuppressWarnings("unchecked")
        List<QueryEntity> slots = (List<QueryEntity>) shadowOf(search).getResultIntent().getSerializableExtra("data");
        assertEquals(1, slots.get(0).getId());
        assertEquals(4, slots.get(1).getId());
        // The area slot carries the chosen node ids joined by commas in its ext, in the same form
        // as the idPath the area picker returns.
        assertEquals("1,2,4", slots.get(1).getExt());
        assertEquals(7, slots.get(2).getId());
        assertEquals("厨房/橱柜", slots.get(3).getName());
    }

    @Test
    public void areaPickerPreselectsTheCurrentArea_andRefusesNoChoice() throws Exception {
        // As complaint filing opens it, with the area picked before.
        Bundle extras = new Bundle();
        extras.putString("fragment", "SelectAreaFragment");
        extras.putInt("communityId", 1);
        extras.putInt("currentId", 9);
        Activity picker = openRoute("/community/CommunityMainActivity", extras);
        // With currentId 9, the tree opens already expanded to the stored area, so its building
        // row is visible, and committing without a new tick returns that area.
        assertTrue(AppHost.texts(root(picker)).contains("3栋"));
        AppHost.tap(picker.findViewById(R.id.commit_btn));
        assertEquals(1, shadowOf(picker).getResultCode());
        Intent area = shadowOf(picker).getResultIntent();
        assertEquals(9, area.getIntExtra("id", 0));
        assertEquals("二期/3栋/1单元", area.getStringExtra("name"));
        assertEquals("7,8,9", area.getStringExtra("idPath"));

        // Reuses the same bundle with currentId 0, so nothing is preselected, and committing is
        // refused with a prompt while the activity stays open.
        extras.putInt("currentId", 0);
        Activity fresh = openRoute("/community/CommunityMainActivity", extras);
        // Clears the recorded toasts so that the message checked next can only come from this tap.
        ShadowToast.reset();
        AppHost.tap(fresh.findViewById(R.id.commit_btn));
        assertEquals(fresh.getString(R.string.feature_choose_area), AppHost.latestToast());
        assertFalse(fresh.isFinishing());
    }

    @Test
    public void ownerPickerListsTheHousesOwners_andAVacantHouseShowsTheEmptyLayout() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("fragment", "SelectOwnerFragment");
        extras.putInt("houseId", 3);
        Activity picker = openRoute("/community/CommunityMainActivity", extras);
        List<String> owners = AppHost.texts(root(picker));
        assertTrue(owners.toString(), owners.contains("刘玉兰") && owners.contains("陈雨轩"));
        // A single tap on an owner row finishes the picker at once with code 111 and that owner's
        // HouseEntity under "entity", with no separate confirm step.
        tapText(picker, "陈雨轩");
        assertEquals(111, shadowOf(picker).getResultCode());
        HouseEntity owner = (HouseEntity) shadowOf(picker).getResultIntent().getSerializableExtra("entity");
        assertEquals(4, owner.getId());
        assertEquals("13910000548", owner.getPhone());

        // House 4 has no owners, so the list stays empty and the shared empty layout is shown
        // instead.
        extras.putInt("houseId", 4);
        assertTrue(emptyShown(openRoute("/community/CommunityMainActivity", extras)));
    }

    @Test
    public void partPickerListsTheInspectionTypesParts_andHandsOneBack() throws Exception {
        // As owner-inspection filing opens it for a house that is not fitted out.
        Bundle extras = new Bundle();
        extras.putString("fragment", "SelectPartFragment");
        extras.putInt("type", 4);
        // isHardbound 0 filters out the parts offered only in fitted-out houses, so the cabinet
        // part seen in the search test is missing here.
        extras.putInt("isHardbound", 0);
        Activity picker = openRoute("/community/CommunityMainActivity", extras);
        tapText(picker, "厨房");
        List<String> parts = AppHost.texts(root(picker));
        assertTrue(parts.toString(), parts.contains("水槽"));
        assertFalse("only in fitted-out houses", parts.contains("橱柜"));
        tapText(picker, "水槽");
        assertEquals(50, shadowOf(picker).getResultCode());
        PartEntity part = (PartEntity) shadowOf(picker).getResultIntent().getSerializableExtra("entity");
        assertEquals("厨房/水槽", part.getFullName());
        // The id path ends with the part's own value, so it runs from the top category down to the
        // chosen leaf.
        assertTrue(part.getIdPath().endsWith("," + part.getValue()));
    }

    /**
     * Reads the titles from the adapter's data rather than from views, so rows scrolled out of
     * sight or not yet laid out are counted too.
     */
    private static List<String> rowTitles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (TroubleshootEntity item : ((TroubleShootAdapter) list.getAdapter()).getData()) {
            titles.add(item.getPropertyMsg());
        }
        return titles;
    }

    @Test
    public void dashboardCardCountsTheUnsolvedProblems_andOpensTheLibrary_whichPagesAndOpensAnItem() throws Exception {
        RecyclerView cards = main.findViewById(top.torrovio.mainmodule.R.id.recycle_view);
        // The dashboard cards sit in a RecyclerView that binds only visible items, so it scrolls
        // to the last card first to get the troubleshooting card laid out.
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        AppHost.settle();
        View unsolved = AppHost.findText(root(main), "未解决");
        assertNotNull(unsolved);
        // The count is looked for next to the label, inside the same parent. 14 is also the total
        // the library reaches after paging below.
        assertTrue(AppHost.texts((View) unsolved.getParent()).contains("14"));

        // The tap only starts an intent; nextStarted captures it so the test can check the
        // fragment extra before opening it by hand.
        AppHost.tap(unsolved);
        Intent opened = host.nextStarted();
        assertEquals("TroubleshootFragment", opened.getStringExtra("fragment"));
        Activity library = host.open(opened);
        assertTrue(AppHost.texts(root(library)).contains("疑难问题库"));
        assertFalse("tabs hidden", library.findViewById(R.id.pagerSlidingTabStrip).isShown());
        List<String> first = rowTitles(library);
        // The first page holds 10 rows. autoLoadMore then fetches the next page, and the remaining
        // 4 are appended after them, so row 13 is the last item.
        assertEquals(10, first.size());
        assertEquals("1栋1单元电梯频繁停梯", first.get(0));

        ((SmartRefreshLayout) library.findViewById(R.id.smart_layout)).autoLoadMore();
        AppHost.settle();
        List<String> all = rowTitles(library);
        assertEquals(14, all.size());
        assertEquals("1号楼新风系统噪音大", all.get(13));

        tapText(library, "地下车库雨天渗水");
        List<String> details = AppHost.texts(root(library));
        assertTrue(details.toString(), details.contains("未解决") && details.contains("2026-12-25"));
        assertTrue(details.contains("防水公司勘察，确认伸缩缝开裂"));
        // The status of an unsolved item is drawn in a fixed ARGB colour, which is compared here
        // as an int.
        assertEquals(0xffd9414c, ((TextView) library.findViewById(R.id.status)).getCurrentTextColor());
    }

    @Test
    public void libraryNarrowsByTabAndCommunity_andShowsTheEmptyLayout() throws Exception {
        // This path reaches the library through the dashboard's menu entries instead of the card,
        // so its tabs are usable here.
        tapText(main, "全部");
        tapText(main, "疑难问题库");
        Activity library = host.openNext();
        assertEquals(10, rowTitles(library).size());

        // Switching tabs reloads the list with only the rows in that state, 6 of them.
        tapText(library, "已完成");
        assertEquals(6, rowTitles(library).size());
        assertTrue(rowTitles(library).contains("1号楼消防报警误报"));

        tapText(library, "全部小区");
        Intent picker = host.nextStarted();
        // The community filter opens the community picker with all_community set, which adds an
        // all-communities row that the plain picker does not show.
        assertTrue(picker.getBooleanExtra("all_community", false));
        Activity communities = host.open(picker);
        assertTrue(AppHost.texts(root(communities)).contains("全部小区"));
        tapText(communities, "滨江一号");
        // Robolectric does not deliver a finished activity's result back by itself, so the
        // picker's code and intent are handed to the library by hand.
        shadowOf(library).receiveResult(picker, shadowOf(communities).getResultCode(), shadowOf(communities).getResultIntent());
        AppHost.settle();
        assertTrue(AppHost.texts(root(library)).contains("滨江一号"));
        // The filter keeps the current tab, so only the finished rows of the chosen community
        // remain, in list order.
        assertEquals(Arrays.asList("1号楼消防报警误报", "1号楼外立面灯带损坏"), rowTitles(library));

        // That community has no unfinished rows, so the empty layout replaces the list.
        tapText(library, "未完成");
        assertTrue(emptyShown(library));
    }

    @Test
    public void communityPickerListsTheUsersCommunitiesByLetter_andHandsThePickBack() throws Exception {
        // With no extras, the route opens its default fragment, the plain community list.
        Activity picker = openRoute("/community/CommunityMainActivity", null);

        List<String> texts = AppHost.texts(root(picker));
        for (String shown : new String[]{"碧水湾", "滨江一号", "翠竹苑", "阳光花园"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // Only communities of the logged-in user's own company that the user is assigned to are
        // listed; one from the same company and one from another company are both left out.
        assertFalse("not zhangwei's", texts.contains("云栖山庄"));
        assertFalse("another company's", texts.contains("智慧新城"));
        assertFalse(texts.contains("全部小区"));

        tapText(picker, "翠竹苑");

        // Tapping a community finishes the picker at once with code 1111 and the chosen ListBean
        // under "my_community".
        assertTrue(picker.isFinishing());
        assertEquals(1111, shadowOf(picker).getResultCode());
        CommunityEntity.ListBean picked = (CommunityEntity.ListBean) shadowOf(picker).getResultIntent().getSerializableExtra("my_community");
        assertEquals(3, picked.getId());
        assertEquals("杭州市拱墅区湖墅南路21号", picked.getAddress());
    }
}
