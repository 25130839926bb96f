package top.torrovio.rentalandsalescenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import top.torrovio.testing.AppHost;

/**
 * RENT-1 to RENT-11: the rental and sales centre reached from the dashboard after a login as
 * zhangwei (安家物业, a realtor and manager of the centre), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RentalAndSalesTest {

    private AppHost host;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.grantStorage();
        host.open(host.launcherIntent());
        AppHost.logIn(host.openNext(), "安家物业服务有限公司", "zhangwei", "abc123");
        main = host.openNext();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // ---- the user's part on the screens ---------------------------------------------------------

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static List<String> texts(Activity activity) {
        return AppHost.texts(root(activity));
    }

    static void tapText(Activity activity, String text) {
        View view = AppHost.findText(root(activity), text);
        assertNotNull(text + " in " + texts(activity), view);
        ShadowToast.reset();
        AppHost.tap(view);
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycle_view);
    }

    static int rows(Activity activity) {
        return list(activity).getAdapter().getItemCount();
    }

    /**
     * The user pulls the paged list up at its end, so it loads its next page.
     */
    static void loadMore(Activity activity) throws Exception {
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_layout);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        AppHost.settle();
    }

    private Activity openCentre() throws Exception {
        tapText(main, "租售中心");
        return host.openNext();
    }

    private JsonObject intent(int id) {
        return host.backend.store().find("rentIntents", id);
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    public void theCentreShowsTheTilesOfTheUsersRole() throws Exception {
        Activity centre = openCentre();
        List<String> tiles = texts(centre);
        assertTrue(tiles.toString(), tiles.containsAll(Arrays.asList("房源信息", "成交查询", "意向管理（顾问）", "意向管理（经理）")));
    }

    @Test
    public void listingsPageAndFilter_andAHouseOpensWithItsDetails() throws Exception {
        Activity centre = openCentre();
        tapText(centre, "房源信息");
        assertEquals(10, rows(centre));
        assertTrue(texts(centre).toString(), texts(centre).contains("阳光花园南向三居"));
        loadMore(centre);
        assertEquals(13, rows(centre));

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
}
