/*
 * Exercises the neighbourhood feed end to end under Robolectric: it logs in, goes through the 友邻
 * tab, NeighborMainActivity or 我的帖子, and checks both the rows on screen and the rows kept in
 * host.backend's store. The helpers act as the user does: tap a text, pull to refresh or load
 * more, open the keyboard and send a comment, pick a community. follow and returnFrom carry
 * results between screens and must be used as a pair, with returnFrom getting the intent follow
 * recorded. Some tests edit the store directly so the server disagrees with the screen, e.g. a
 * post marked deleted before a like or a delete is confirmed.
 */
package top.torrovio.neighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.find;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.shown;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.neighbor.entity.WeChatMomentEntity;
import top.torrovio.testing.AppHost;

/**
 * The neighbourhood feed in the 友邻 tab and the screens it opens, after a login as
 * zhangwei (张伟, who works in 阳光花园, 碧水湾, 翠竹苑 and 滨江一号), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class NeighborTest {

    /**
     * These are the contents of seeded posts. On screen, a post's text is preceded by its topic,
     * as in "#社区活动# " + PINNED, while contents() and the store hold only the bare text.
     */
    private static final String PINNED = "本周六上午九点在中心花园举办亲子跳蚤市场，欢迎各位业主报名参加。";
    private static final String PARKING = "滨江一号地下车库本周五晚十点起进行地坪修补，请车主提前挪车。";
    private static final String BOXES = "谁家有多余的纸箱？搬家需要几个，可以上门来取。";
    /**
     * A comment already stored under the BOXES post; it shows as soon as that post's page opens.
     */
    private static final String BOXES_COMMENT = "我家有五六个，晚上给您送过去。";

    private AppHost host;
    /**
     * The dashboard activity. The feed is a tab inside it, so feed() returns this same activity.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.grantStorage();
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        main = host.logInToDashboard();
        // Unlike in the feature tests, the reminder is dismissed only when it is actually showing.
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

    private static void tapText(Activity activity, String text) {
        // The assertion message lists every text on screen, so a failure shows what was there
        // instead of the missing text.
        View view = AppHost.findText(root(activity), text);
        assertNotNull(text + " in " + AppHost.texts(root(activity)), view);
        AppHost.tap(view);
    }

    /**
     * The view of that id in the list row showing this text.
     */
    private static View inRow(Activity activity, String text, int id) {
        View view = AppHost.findText(root(activity), text);
        assertNotNull(text + " in " + AppHost.texts(root(activity)), view);
        // Climbs from the text to its row, which is the ancestor whose parent is the RecyclerView,
        // so shown searches that row only. shown returns null when the row has no such view
        // showing, and deletingMyPostRemovesIt relies on that.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return shown(view, id);
    }

    /**
     * The user waits a moment before the next tap, which the app ignores when it comes too soon.
     */
    private static void pause() {
        // Moves the main looper's clock on by one second and runs every task that falls due in
        // that time. After that, the app accepts the next tap instead of treating it as too quick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tapInDialog(String text) {
        // Fails, with the button text as its message, when no dialog is showing.
        Dialog dialog = AppHost.shownDialog();
        assertNotNull(text, dialog);
        AppHost.tap(AppHost.findText(dialog.getWindow().getDecorView(), text));
    }

    /**
     * The posts (or comments) the list on screen holds.
     */
    private static List<?> rows(Activity activity) {
        // The list's adapter must be a BaseQuickAdapter. getData returns the adapter's own list,
        // so reading it later reflects rows the app has removed since.
        RecyclerView list = (RecyclerView) shown(root(activity), R.id.recycle_view);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<String> contents(Activity activity) {
        List<String> contents = new ArrayList<>();
        for (Object row : rows(activity)) {
            // Every row is cast to WeChatMomentEntity, so this works on post lists only, not on
            // comment lists.
            contents.add(((WeChatMomentEntity) row).getContent());
        }
        return contents;
    }

    /**
     * The user pulls the list on screen down (refresh) or up at its end (next page).
     */
    private static void pull(Activity activity, boolean more) throws Exception {
        SmartRefreshLayout refresh = (SmartRefreshLayout) shown(root(activity), R.id.smart_layout);
        // Calls the listener that SmartRefreshLayout keeps in a private field, instead of
        // simulating a drag, so these field names must match the library's. settle then lets the
        // request and its callback finish.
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
        // Records the intent so that returnFrom can answer with the same one. Callers index the
        // list in start order; for example, started.get(1) is the second screen opened.
        Intent intent = host.nextStarted();
        assertNotNull("nothing started: " + AppHost.latestToast(), intent);
        started.add(intent);
        return host.open(intent);
    }

    /**
     * Hands what a screen finished with back to the screen that started it.
     */
    private static void returnFrom(Activity from, Intent startedBy, Activity to) {
        // The screen must already be finishing. Its result goes back with the intent that started
        // it, so the request code matches what onActivityResult expects.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(startedBy, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppHost.settle();
    }

    /**
     * Picks a community in the community picker the app opened.
     */
    private void pickCommunity(Activity screen, String name) throws Exception {
        // Uses a fresh list so that started.get(0) is always the picker's own intent, whatever the
        // caller has recorded before.
        List<Intent> started = new ArrayList<>();
        Activity picker = follow(started);
        tapText(picker, name);
        returnFrom(picker, started.get(0), screen);
    }

    /**
     * The device's keyboard opens (or closes): the window's visible part shrinks by its height.
     */
    private static void keyboard(Activity activity, boolean open) {
        View decor = root(activity);
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        // Shrinks the display by a third of the decor height, or grows it back by the same amount,
        // then fires a global layout so listeners comparing the visible frame see the change. For
        // example, with a frame of 1000 and a decor of 1000, opening sets the height to 667,
        // because 1000 / 3 gives 333.
        display.setHeight(open ? frame.height() - decor.getHeight() / 3 : frame.height() + decor.getHeight() / 3);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        AppHost.settle();
    }

    /**
     * Types into the comment bar the keyboard brought up and taps its send button.
     */
    private static void send(Activity activity, String text) {
        // The comment field is looked up only after the keyboard opens. The send button is a
        // sibling of the field and is found through the field's parent. The pause keeps the send
        // tap from coming too soon after the tap that opened the bar, and closing the keyboard
        // afterwards lets the next send open it again.
        keyboard(activity, true);
        EditText field = (EditText) shown(root(activity), top.torrovio.foundation.R.id.foundation_edit_content);
        assertNotNull("comment bar", field);
        field.setText(text);
        pause();
        AppHost.tap(((View) field.getParent()).findViewById(top.torrovio.foundation.R.id.foundation_edit_send));
        keyboard(activity, false);
    }

    private JsonObject row(String table, String field, String value) {
        // Searches a backend table linearly, comparing each row's field by its string form, and
        // returns null when no row matches. The object returned is the stored row itself, so a
        // test that adds a property to it changes what the server answers next.
        for (JsonObject row : host.backend.store().table(table)) {
            if (value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    private Activity feed() {
        // The tab is found by its label string, and the feed opens inside main.
        tapText(main, main.getString(top.torrovio.mainmodule.R.string.mainmodule_tab_neighbor));
        return main;
    }

    // ---- the jobs --------------------------------------------------------------------------------

    @Test
    public void feedPagesInTheNeighbourTab_andShowsOneCommunity() throws Exception {
        // The first page holds 10 posts, with the pinned post first and showing its 置顶 label.
        feed();
        assertEquals(10, rows(main).size());
        assertEquals(PINNED, contents(main).get(0));
        assertTrue(AppHost.texts(root(main)).contains("置顶"));

        // Loading more brings the total to 13, and the 云栖山庄 post never appears among them.
        pull(main, true);
        assertEquals(13, rows(main).size());
        assertFalse(contents(main).contains("云栖山庄后山步道周末有人一起晨跑吗？"));

        // Choosing 碧水湾 in place of 全部小区 shows that community's name and leaves only its 3 posts,
        // newest at the top.
        tapText(main, "全部小区");
        pickCommunity(main, "碧水湾");
        assertTrue(AppHost.texts(root(main)).contains("碧水湾"));
        assertEquals(3, rows(main).size());
        assertEquals("碧水湾南门快递柜旁的垃圾桶满了，麻烦保洁清理一下。", contents(main).get(0));
    }

    @Test
    public void theNeighbourhoodScreenListsAndPagesTheFeed() throws Exception {
        // The screen is opened through its route with main as the context; its rows show the topic
        // and the text together.
        ARouter.getInstance().build("/neighbor/NeighborMainActivity").navigation(main);
        Activity neighbourhood = follow(new ArrayList<>());
        assertTrue(AppHost.texts(root(neighbourhood)).toString(), AppHost.texts(root(neighbourhood)).contains("#社区活动# " + PINNED));
        assertEquals(10, rows(neighbourhood).size());
        pull(neighbourhood, true);
        assertEquals(13, rows(neighbourhood).size());

        // A long press on the add button opens the publish form without going through the photo
        // picker. The new post is published from within this activity and then heads its list.
        shown(root(neighbourhood), R.id.neighbor_add).performLongClick();
        ((EditText) shown(root(neighbourhood), R.id.neighbor_content)).setText("东门新开了一家早餐店，包子很好吃。");
        AppHost.tap(shown(root(neighbourhood), R.id.neighbor_choose_community));
        pickCommunity(neighbourhood, "阳光花园");
        tapText(neighbourhood, "发布");
        assertEquals("东门新开了一家早餐店，包子很好吃。", contents(neighbourhood).get(0));
    }

    @Test
    public void aPostWithTextAndAPhotoIsUploadedAndTopsTheFeedAndMyPosts() throws Exception {
        // An 8×8 PNG in the app's Pictures directory becomes the only image the picker lists.
        // After one pick, the done button reads 完成(1/9).
        File pictures = host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "garden.png"))) {
            Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xFFE0A030);
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        feed();
        List<Intent> started = new ArrayList<>();
        AppHost.tap(shown(root(main), top.torrovio.mainmodule.R.id.neighbor_add));
        Activity picker = follow(started);
        AppHost.tap(find(root(picker), GridView.class).getChildAt(0));
        tapText(picker, "完成(1/9)");
        // The picker's result goes back to main, which then starts the publish page; that page is
        // the second recorded intent.
        returnFrom(picker, started.get(0), main);

        Activity publish = follow(started);
        // 发布 is not shown before any text is typed. Once it shows, tapping it with no community
        // chosen gives the toast 请选择社区.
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
        // The stored post has community 1 and topic 1, matching 阳光花园 and #邻里互助#. Its image path
        // points under the backend's files/ URL, which shows the photo was uploaded.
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

    /**
     * Opens the publish page with text only, picks 阳光花园 and this topic, and taps 发布 with
     * nothing but spaces (refused).
     */
    private Activity refusedWithTopic(List<Intent> started, String topic) throws Exception {
        // The long press opens the publish page with text only. Content made of spaces alone
        // counts as no content, and the pause at the end lets the caller's next tap register.
        shown(root(main), top.torrovio.mainmodule.R.id.neighbor_add).performLongClick();
        Activity publish = follow(started);
        ((EditText) shown(root(publish), R.id.neighbor_content)).setText("   ");
        AppHost.tap(shown(root(publish), R.id.neighbor_choose_community));
        pickCommunity(publish, "阳光花园");
        tapText(publish, topic);
        ShadowToast.reset();
        tapText(publish, "发布");
        assertEquals("请输入内容", AppHost.latestToast());
        pause();
        return publish;
    }

    @Test
    public void aPostCarriesOnlyTheTopicPickedAtPublish_afterASwitchOrAnUnpick() throws Exception {
        feed();
        List<Intent> started = new ArrayList<>();
        Activity publish = refusedWithTopic(started, "#闲置转让#");
        AppHost.tap(shown(root(publish), R.id.neighbor_choose_community));
        pickCommunity(publish, "碧水湾");
        List<String> texts = AppHost.texts(root(publish));
        // After switching to 碧水湾, the topic chips are 碧水湾's own: the 闲置转让 chip picked earlier is
        // gone, 邻里互助 is listed at most once, and 宠物 appears.
        assertFalse(texts.toString(), texts.contains("#闲置转让#") || texts.indexOf("#邻里互助#") != texts.lastIndexOf("#邻里互助#"));
        assertTrue(texts.toString(), texts.contains("#宠物#"));
        ((EditText) shown(root(publish), R.id.neighbor_content)).setText("谁家丢了一只橘猫？在3栋楼下。");
        tapText(publish, "发布");
        returnFrom(publish, started.get(0), main);
        // topicId 0 means the post went out without a topic, so the choice made for 阳光花园 did not
        // carry over after the switch.
        assertEquals(0, row("neighborPosts", "content", "谁家丢了一只橘猫？在3栋楼下。").get("topicId").getAsInt());

        publish = refusedWithTopic(started, "#社区活动#");
        // Tapping the already-picked topic again unpicks it, so this post also stores topicId 0.
        tapText(publish, "#社区活动#");
        ((EditText) shown(root(publish), R.id.neighbor_content)).setText("周末有人一起打羽毛球吗？");
        tapText(publish, "发布");
        returnFrom(publish, started.get(1), main);
        assertEquals(0, row("neighborPosts", "content", "周末有人一起打羽毛球吗？").get("topicId").getAsInt());
        assertTrue(AppHost.texts(root(main)).contains("周末有人一起打羽毛球吗？"));

        // With every community-4 topic removed from the store, switching to 滨江一号 must not leave
        // the earlier 闲置转让 chip on screen.
        host.backend.store().table("neighborTopics").removeIf(topic -> topic.get("communityId").getAsInt() == 4);
        publish = refusedWithTopic(started, "#闲置转让#");
        AppHost.tap(shown(root(publish), R.id.neighbor_choose_community));
        pickCommunity(publish, "滨江一号");
        assertFalse(AppHost.texts(root(publish)).contains("#闲置转让#"));
    }

    @Test
    public void inMyPostsALikeIsTakenBackByTheNextTap() throws Exception {
        tapText(main, "我的");
        tapText(main, "我的帖子");
        Activity mine = follow(new ArrayList<>());
        // The count reads 2 before the first tap. Each tap updates both the label and praisedBy in
        // the store, and the pause lets the second tap through.
        android.widget.TextView like = (android.widget.TextView) inRow(mine, "#社区活动# " + PINNED, R.id.neighbor_like);
        AppHost.tap(like);
        assertEquals("3", like.getText().toString());
        assertEquals(3, row("neighborPosts", "content", PINNED).getAsJsonArray("praisedBy").size());
        pause();
        AppHost.tap(like);
        assertEquals("2", like.getText().toString());
        assertEquals(2, row("neighborPosts", "content", PINNED).getAsJsonArray("praisedBy").size());
    }

    @Test
    public void aLikeSticksAndTapsAgainTakeItBack() throws Exception {
        feed();
        View like = inRow(main, "#社区活动# " + PINNED, R.id.neighbor_like);
        assertEquals("2", ((android.widget.TextView) like).getText().toString());
        AppHost.tap(like);
        // praisedBy gains the id 1. After a refresh the label shows the server's count of 3, and
        // the next tap takes the like back to 2.
        assertTrue(row("neighborPosts", "content", PINNED).getAsJsonArray("praisedBy").contains(new com.google.gson.JsonPrimitive(1)));

        pull(main, false);
        like = inRow(main, "#社区活动# " + PINNED, R.id.neighbor_like);
        assertEquals("3", ((android.widget.TextView) like).getText().toString());
        pause();
        AppHost.tap(like);
        assertEquals(2, row("neighborPosts", "content", PINNED).getAsJsonArray("praisedBy").size());
    }

    @Test
    public void aLikeTappedWhileLoggedOutOnAPostsPageDoesNotLockIt_afterLoggingBackInTheLikeIsSent() throws Exception {
        feed();
        AppHost.tap(AppHost.findText(root(main), "#社区活动# " + PINNED));
        Activity details = follow(new ArrayList<>());
        View like = shown(root(details), R.id.neighbor_details_like_view);
        // With an empty token, the like starts the login screen and the store's praisedBy stays at
        // 2. Once the token is restored, the next tap must send the like, so the first tap may not
        // leave the button locked.
        String token = PreferencesManager.getString(Constants.KEYS.TOKEN);
        PreferencesManager.putObject(Constants.KEYS.TOKEN, "");
        AppHost.tap(like);
        assertEquals(AppHost.routeTarget("/login/LoginActivity"), host.nextStarted().getComponent().getClassName());
        assertEquals(2, row("neighborPosts", "content", PINNED).getAsJsonArray("praisedBy").size());

        PreferencesManager.putObject(Constants.KEYS.TOKEN, token);
        pause();
        AppHost.tap(like);
        com.google.gson.JsonArray praisedBy = row("neighborPosts", "content", PINNED).getAsJsonArray("praisedBy");
        assertTrue("praisedBy " + praisedBy, praisedBy.contains(new com.google.gson.JsonPrimitive(1)));
    }

    @Test
    public void deletingMyPostRemovesIt() throws Exception {
        feed();
        // This post's row shows no delete button, while the pinned post's row has one.
        assertNull(inRow(main, "#闲置转让# 闲置空气净化器一台，自提送人。", R.id.neighbor_del));
        AppHost.tap(inRow(main, "#社区活动# " + PINNED, R.id.neighbor_del));
        tapInDialog("确定");
        assertFalse(contents(main).contains(PINNED));
        assertTrue(row("neighborPosts", "content", PINNED).get("deleted").getAsBoolean());

        // A refresh must not bring the deleted post back.
        pull(main, false);
        assertFalse(contents(main).contains(PINNED));

        pause();
        // The dialog opens for PARKING; then BOXES is deleted on the server and the list is
        // refreshed, which shifts the rows. Confirming must still delete PARKING, so the post to
        // delete must be fixed when the dialog opens, not by its row position when it is
        // confirmed.
        AppHost.tap(inRow(main, PARKING, R.id.neighbor_del));
        row("neighborPosts", "content", BOXES).addProperty("deleted", true);
        pull(main, false);
        tapInDialog("确定");
        assertTrue(row("neighborPosts", "content", PARKING).get("deleted").getAsBoolean());
        assertFalse(contents(main).contains(PARKING));
    }

    @Test
    public void aPostDeletedOnItsPageIsGoneFromTheListThatOpenedIt() throws Exception {
        feed();
        List<Intent> started = new ArrayList<>();
        AppHost.tap(AppHost.findText(root(main), "#社区活动# " + PINNED));
        Activity details = follow(started);
        // Deleting on the post's own page hands a result back once the page is left, and main then
        // no longer lists the post.
        AppHost.tap(shown(root(details), R.id.neighbor_details_del));
        tapInDialog("确定");
        details.onBackPressed();
        returnFrom(details, started.get(0), main);
        assertFalse(contents(main).contains(PINNED));

        ARouter.getInstance().build("/neighbor/NeighborMainActivity").navigation(main);
        Activity neighbourhood = follow(started);
        // In NeighborMainActivity the post page opens within the same activity, so going back
        // returns to the list, which must already have dropped PARKING.
        AppHost.tap(AppHost.findText(root(neighbourhood), PARKING));
        AppHost.tap(shown(root(neighbourhood), R.id.neighbor_details_del));
        tapInDialog("确定");
        neighbourhood.onBackPressed();
        AppHost.settle();
        assertFalse(contents(neighbourhood).contains(PARKING));
    }

    @Test
    public void aCommentOnAPostIsStoredAndShown_andDeletingItRemovesIt() throws Exception {
        feed();
        AppHost.tap(AppHost.findText(root(main), "#邻里互助# " + BOXES));
        Activity details = follow(new ArrayList<>());
        List<String> texts = AppHost.texts(root(details));
        assertTrue(texts.toString(), texts.contains("#邻里互助# " + BOXES) && texts.contains(BOXES_COMMENT));

        // The leave layout opens the comment bar. An empty send comes before the real one, and the
        // count of 7 below covers the whole comments table, so it would also catch a row left by
        // the empty send.
        AppHost.tap(shown(root(details), R.id.neighbor_details_leave_layout));
        send(details, "");
        send(details, "我这里还有胶带，需要的话说一声。");
        assertNotNull(row("neighborComments", "content", "我这里还有胶带，需要的话说一声。"));
        assertTrue(AppHost.texts(root(details)).contains("我这里还有胶带，需要的话说一声。"));
        assertEquals(7, host.backend.store().table("neighborComments").size());

        pause();
        // Deleting a comment is confirmed with 删除 rather than 确定. The store keeps the row and
        // flags it deleted.
        AppHost.tap(inRow(details, "我这里还有胶带，需要的话说一声。", R.id.neighbor_del));
        tapInDialog("删除");
        assertFalse(AppHost.texts(root(details)).contains("我这里还有胶带，需要的话说一声。"));
        assertTrue(row("neighborComments", "content", "我这里还有胶带，需要的话说一声。").get("deleted").getAsBoolean());
    }

    @Test
    public void aReplyInACommentThreadIsStoredAndShown_andDeletingItRemovesIt() throws Exception {
        feed();
        AppHost.tap(AppHost.findText(root(main), "#邻里互助# " + BOXES));
        Activity details = follow(new ArrayList<>());
        pause();
        // Tapping a comment opens its thread. A reply shows as its own text, then @ with the name
        // replied to, then that comment's text.
        AppHost.tap(AppHost.findText(root(details), BOXES_COMMENT));
        List<String> texts = AppHost.texts(root(details));
        assertTrue(texts.toString(), texts.contains("太感谢了！") && texts.contains("不客气，邻里之间应该的。 @陈阿姨 太感谢了！"));

        AppHost.tap(inRow(details, "太感谢了！", R.id.leave_message));
        send(details, "我也可以帮忙搬。");
        JsonObject reply = row("neighborComments", "content", "我也可以帮忙搬。");
        // The reply to the 太感谢了！ row is stored with parentId 1 and shown with @ and the text it
        // answers.
        assertEquals(1, reply.get("parentId").getAsInt());
        assertTrue(AppHost.texts(root(details)).toString(), AppHost.texts(root(details)).contains("我也可以帮忙搬。 @陈阿姨 太感谢了！"));

        pause();
        AppHost.tap(inRow(details, "我也可以帮忙搬。 @陈阿姨 太感谢了！", R.id.neighbor_del));
        tapInDialog("删除");
        assertFalse(AppHost.texts(root(details)).contains("我也可以帮忙搬。 @陈阿姨 太感谢了！"));
        // reply is the stored row itself, so its deleted flag can be read after the delete without
        // a new lookup.
        assertTrue(reply.get("deleted").getAsBoolean());
    }

    @Test
    public void myPostsAndMyComments_andDeletingFromThem() throws Exception {
        tapText(main, "我的");
        tapText(main, "我的帖子");
        Activity mine = follow(new ArrayList<>());
        // My posts lists 2 posts with PARKING first. Deleting here confirms with the toast 删除成功
        // and drops the row.
        assertEquals(2, rows(mine).size());
        assertEquals(PARKING, contents(mine).get(0));
        ShadowToast.reset();
        AppHost.tap(inRow(mine, PARKING, R.id.neighbor_del));
        tapInDialog("确定");
        assertEquals("删除成功", AppHost.latestToast());
        assertEquals(1, rows(mine).size());
        assertTrue(row("neighborPosts", "content", PARKING).get("deleted").getAsBoolean());

        pause();
        // Opening the pinned post here shows its page inside the same activity. Deleting it there
        // and going back must drop it from my posts.
        AppHost.tap(AppHost.findText(root(mine), "#社区活动# " + PINNED));
        AppHost.tap(shown(root(mine), R.id.neighbor_details_del));
        tapInDialog("确定");
        mine.onBackPressed();
        AppHost.settle();
        assertFalse(AppHost.texts(root(mine)).contains("#社区活动# " + PINNED));

        // The 我的评论 tab lists my comments next to the posts they belong to. The delete button in
        // these rows has the id del, not neighbor_del.
        tapText(mine, "我的评论");
        List<String> texts = AppHost.texts(root(mine));
        assertTrue(texts.toString(), texts.contains("已安排电工今天下午检修东门路灯。") && texts.contains("小区东门的路灯坏了好几天，晚上走路不方便。"));
        AppHost.tap(inRow(mine, "已安排电工今天下午检修东门路灯。", R.id.del));
        tapInDialog("删除");
        assertFalse(AppHost.texts(root(mine)).contains("已安排电工今天下午检修东门路灯。"));
        assertTrue(row("neighborComments", "content", "已安排电工今天下午检修东门路灯。").get("deleted").getAsBoolean());
    }

    @Test
    public void inMyPostsARefusedDeleteIsNotShownAsDone_andAConfirmedOneTakesThePostTapped() throws Exception {
        tapText(main, "我的");
        tapText(main, "我的帖子");
        Activity mine = follow(new ArrayList<>());
        // The store already marks PARKING deleted, so the server refuses the delete: its reason
        // shows as a toast and both rows stay. Then a refresh between opening the dialog and
        // confirming it must not change which post is deleted.
        row("neighborPosts", "content", PARKING).addProperty("deleted", true);
        ShadowToast.reset();
        AppHost.tap(inRow(mine, PARKING, R.id.neighbor_del));
        tapInDialog("确定");
        assertEquals("该帖子已删除", AppHost.latestToast());
        assertEquals(2, rows(mine).size());

        pause();
        AppHost.tap(inRow(mine, "#社区活动# " + PINNED, R.id.neighbor_del));
        pull(mine, false);
        tapInDialog("确定");
        assertTrue(row("neighborPosts", "content", PINNED).get("deleted").getAsBoolean());
        assertFalse(AppHost.texts(root(mine)).contains("#社区活动# " + PINNED));
    }

    @Test
    public void aLikeOnAPostDeletedMeanwhileShowsTheServersReason() throws Exception {
        feed();
        // The server's reason for refusing the like is shown as the toast.
        row("neighborPosts", "content", BOXES).addProperty("deleted", true);
        ShadowToast.reset();
        AppHost.tap(inRow(main, "#邻里互助# " + BOXES, R.id.neighbor_like));
        assertEquals("该帖子已删除", AppHost.latestToast());
    }

    @Test
    public void aThreadOpenedFromMessagesLinksToItsPost_orTellsItIsGone() throws Exception {
        // Opened the way a message opens it: fragment MomentReplyFragment with commentId 1 shows
        // that comment's thread with its post's text, and 详情 leads to the post itself. Once the
        // post is deleted, the same route shows 该内容已删除 instead.
        ARouter.getInstance().build("/neighbor/NeighborMainActivity").withString("fragment", "MomentReplyFragment")
                .withInt("commentId", 1).withInt("page_from", 1).navigation(main);
        Activity thread = follow(new ArrayList<>());
        assertTrue(AppHost.texts(root(thread)).contains(BOXES));
        tapText(thread, "详情");
        assertTrue(AppHost.texts(root(thread)).contains("#邻里互助# " + BOXES));

        row("neighborPosts", "content", BOXES).addProperty("deleted", true);
        ARouter.getInstance().build("/neighbor/NeighborMainActivity").withString("fragment", "MomentReplyFragment")
                .withInt("commentId", 1).withInt("page_from", 1).navigation(main);
        thread = follow(new ArrayList<>());
        assertTrue(AppHost.texts(root(thread)).contains("该内容已删除"));
    }
}
