package top.torrovio.neighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import top.torrovio.neighbor.entity.WeChatMomentEntity;
import top.torrovio.testing.AppHost;

/**
 * NB-1 to NB-7: the neighbourhood feed in the 友邻 tab and the screens it opens, after a login as
 * zhangwei (张伟, who works in 阳光花园, 碧水湾, 翠竹苑 and 滨江一号), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class NeighborTest {

    private static final String PINNED = "本周六上午九点在中心花园举办亲子跳蚤市场，欢迎各位业主报名参加。";
    private static final String BOXES = "谁家有多余的纸箱？搬家需要几个，可以上门来取。";
    private static final String BOXES_COMMENT = "我家有五六个，晚上给您送过去。";

    private AppHost host;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.grantStorage();
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        host.open(host.launcherIntent());
        AppHost.logIn(host.openNext(), "安家物业服务有限公司", "zhangwei", "abc123");
        main = host.openNext();
        Dialog reminder = AppHost.shownDialog();
        if (reminder != null) {
            reminder.dismiss();
        }
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // ---- the user's part on the screens ---------------------------------------------------------

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void tapText(Activity activity, String text) {
        View view = AppHost.findText(root(activity), text);
        assertNotNull(text + " in " + AppHost.texts(root(activity)), view);
        AppHost.tap(view);
    }

    /**
     * The view of that id on screen (the top page's), or null.
     */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The view of that id in the list row showing this text.
     */
    private static View inRow(Activity activity, String text, int id) {
        View view = AppHost.findText(root(activity), text);
        assertNotNull(text + " in " + AppHost.texts(root(activity)), view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return shown(view, id);
    }

    /**
     * The user waits a moment before the next tap, which the app ignores when it comes too soon.
     */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tapInDialog(String text) {
        Dialog dialog = AppHost.shownDialog();
        assertNotNull(text, dialog);
        AppHost.tap(AppHost.findText(dialog.getWindow().getDecorView(), text));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return (T) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The posts (or comments) the list on screen holds.
     */
    private static List<?> rows(Activity activity) {
        RecyclerView list = (RecyclerView) shown(root(activity), R.id.recycle_view);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<String> contents(Activity activity) {
        List<String> contents = new ArrayList<>();
        for (Object row : rows(activity)) {
            contents.add(((WeChatMomentEntity) row).getContent());
        }
        return contents;
    }

    /**
     * The user pulls the list on screen down (refresh) or up at its end (next page).
     */
    private static void pull(Activity activity, boolean more) throws Exception {
        SmartRefreshLayout refresh = (SmartRefreshLayout) shown(root(activity), R.id.smart_layout);
        Field field = SmartRefreshLayout.class.getDeclaredField(more ? "mLoadMoreListener" : "mRefreshListener");
        field.setAccessible(true);
        if (more) {
            ((OnLoadMoreListener) field.get(refresh)).onLoadMore(refresh);
        } else {
            ((OnRefreshListener) field.get(refresh)).onRefresh(refresh);
        }
        AppHost.settle();
    }

    /**
     * Opens the screen the app started last (a picker or a neighbourhood page).
     */
    private Activity follow(List<Intent> started) throws Exception {
        Intent intent = host.nextStarted();
        assertNotNull("nothing started: " + AppHost.latestToast(), intent);
        started.add(intent);
        return host.open(intent);
    }

    /**
     * Hands what a screen finished with back to the screen that started it.
     */
    private static void returnFrom(Activity from, Intent startedBy, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(startedBy, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppHost.settle();
    }

    /**
     * Picks a community in the community picker the app opened.
     */
    private void pickCommunity(Activity screen, String name) throws Exception {
        List<Intent> started = new ArrayList<>();
        Activity picker = follow(started);
        tapText(picker, name);
        returnFrom(picker, started.get(0), screen);
    }

    /**
     * Types into the comment bar and taps its send button (the device's keyboard is shown).
     */
    private static void send(Activity activity, String text) {
        EditText field = (EditText) shown(root(activity), top.torrovio.foundation.R.id.foundation_edit_content);
        assertNotNull("comment bar", field);
        field.setText(text);
        pause();
        AppHost.tap(shown(root(activity), top.torrovio.foundation.R.id.foundation_edit_content).getRootView()
                .findViewById(top.torrovio.foundation.R.id.foundation_edit_send));
    }

    private JsonObject row(String table, String field, String value) {
        for (JsonObject row : host.backend.store().table(table)) {
            if (value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    private Activity feed() {
        tapText(main, main.getString(top.torrovio.mainmodule.R.string.mainmodule_tab_neighbor));
        return main;
    }

    // ---- the jobs --------------------------------------------------------------------------------

    @Test
    public void feedPagesInTheNeighbourTab_andShowsOneCommunity() throws Exception {
        feed();
        assertEquals(10, rows(main).size());
        assertEquals(PINNED, contents(main).get(0));
        assertTrue(AppHost.texts(root(main)).contains("置顶"));

        pull(main, true);
        assertEquals(13, rows(main).size());
        assertFalse(contents(main).contains("云栖山庄后山步道周末有人一起晨跑吗？"));

        tapText(main, "全部小区");
        pickCommunity(main, "碧水湾");
        assertTrue(AppHost.texts(root(main)).contains("碧水湾"));
        assertEquals(3, rows(main).size());
        assertEquals("碧水湾南门快递柜旁的垃圾桶满了，麻烦保洁清理一下。", contents(main).get(0));
    }

    @Test
    public void theNeighbourhoodScreenListsAndPagesTheFeed() throws Exception {
        ARouter.getInstance().build("/neighbor/NeighborMainActivity").navigation(main);
        Activity neighbourhood = follow(new ArrayList<>());
        assertTrue(AppHost.texts(root(neighbourhood)).toString(), AppHost.texts(root(neighbourhood)).contains("#社区活动# " + PINNED));
        assertEquals(10, rows(neighbourhood).size());
        pull(neighbourhood, true);
        assertEquals(13, rows(neighbourhood).size());
    }

    @Test
    public void aPostWithTextAndAPhotoIsUploadedAndTopsTheFeedAndMyPosts() throws Exception {
        File pictures = host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "garden.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        feed();
        List<Intent> started = new ArrayList<>();
        AppHost.tap(shown(root(main), top.torrovio.mainmodule.R.id.neighbor_add));
        Activity picker = follow(started);
        AppHost.tap(find(root(picker), GridView.class).getChildAt(0));
        tapText(picker, "完成(1/9)");
        returnFrom(picker, started.get(0), main);

        Activity publish = follow(started);
        assertNull(AppHost.findText(root(publish), "发布"));
        ((EditText) shown(root(publish), R.id.neighbor_content)).setText("中心花园的银杏叶黄了，很漂亮。");
        AppHost.settle();
        ShadowToast.reset();
        tapText(publish, "发布");
        assertEquals("请选择社区", AppHost.latestToast());
        AppHost.tap(shown(root(publish), R.id.neighbor_choose_community));
        pickCommunity(publish, "阳光花园");
        pause();
        tapText(publish, "#邻里互助#");
        tapText(publish, "发布");
        returnFrom(publish, started.get(1), main);

        assertEquals("中心花园的银杏叶黄了，很漂亮。", contents(main).get(0));
        JsonObject post = row("neighborPosts", "content", "中心花园的银杏叶黄了，很漂亮。");
        assertEquals(1, post.get("communityId").getAsInt());
        assertEquals(1, post.get("topicId").getAsInt());
        String url = post.getAsJsonArray("imageList").get(0).getAsJsonObject().get("path").getAsString();
        assertTrue(url, url.startsWith(host.backend.url() + "files/"));

        tapText(main, "我的");
        tapText(main, "我的帖子");
        Activity mine = follow(started);
        assertEquals("中心花园的银杏叶黄了，很漂亮。", contents(mine).get(0));
    }
}
