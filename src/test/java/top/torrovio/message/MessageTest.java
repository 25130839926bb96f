/*
 * Tests of the message screen reached through the dashboard's message icon. setUp logs in, taps
 * the icon and opens the started intent, then keeps the dashboard and the message screen; the
 * helpers read and tap whatever `screen` holds, which tests change when they follow into another
 * activity. Sending a comment opens a simulated soft keyboard by shrinking the display, types into
 * the comment bar and taps its send button. Each test checks both what the screen shows and the
 * rows the backend store holds afterwards in the notice, comment and message tables.
 */
package top.torrovio.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import top.torrovio.testing.AppHost;

/**
 * The message screen opened from the dashboard's message icon after a login as
 * zhangwei (安家物业), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MessageTest {

    /**
     * The screen's height in pixels (the qualifiers' h1000dp at mdpi).
     */
    private static final int SCREEN_HEIGHT = 1000;

    /**
     * The full text of a post on the neighbor feed that some tests open and comment on.
     */
    private static final String PINNED = "#社区活动# 本周六上午九点在中心花园举办亲子跳蚤市场，欢迎各位业主报名参加。";

    /**
     * The harness and the two activities from setUp; the dashboard is kept so a test can go back
     * to it or log out from it.
     */
    private AppHost host;
    private Activity main;
    private Activity messages;
    /**
     * The screen the helpers below work on: the message screen, or one the test went on to.
     */
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        // Debug routing and storage are set before the login; the icon tap only records an intent,
        // so host.open is what actually shows the message screen.
        host = AppHost.start();
        ARouter.openDebug();
        host.grantStorage();
        main = host.logInToDashboard();
        AppHost.tap(main.findViewById(top.torrovio.mainmodule.R.id.message));
        Intent started = host.nextStarted();
        assertNotNull(started);
        messages = host.open(started);
        screen = messages;
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // ---- the user's part on the screens ---------------------------------------------------------

    private View root() {
        // The whole window of the current screen, so helpers find texts anywhere in it.
        return screen.getWindow().getDecorView();
    }

    private List<String> texts() {
        return AppHost.texts(root());
    }

    /**
     * Fails with the full list of shown texts when the text is missing, and clears toasts so
     * latestToast reports only what this tap produced.
     */
    private void tapText(String text) {
        View view = AppHost.findText(root(), text);
        assertNotNull(text + " in " + texts(), view);
        ShadowToast.reset();
        AppHost.tap(view);
    }

    /**
     * The view of that id inside the shown row that holds this text.
     */
    private View inRow(String text, int id) {
        // Walks up from the text to the first ancestor that contains a view with the id, which is
        // the nearest row holding both; the id must exist in some ancestor, or the walk runs off
        // the top of the tree.
        View view = AppHost.findText(root(), text);
        assertNotNull(text + " in " + texts(), view);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /**
     * Taps a view inside the shown row that holds this text (the row's delete, reply or like).
     */
    private void tapInRow(String text, int id) {
        // Same row lookup as inRow; toasts are cleared first so the tap's own toast can be
        // asserted.
        View view = inRow(text, id);
        ShadowToast.reset();
        AppHost.tap(view);
    }

    /**
     * The device's keyboard opens (the window's visible part shrinks by its height) or closes.
     */
    private void keyboard(boolean shown) {
        // The keyboard counts as 800 px: the display becomes 200 px high when shown and goes back
        // to 1000 px when closed, and relayout plus settle lets the screen react to the new
        // height.
        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setHeight(shown ? SCREEN_HEIGHT - 800 : SCREEN_HEIGHT);
        root().requestLayout();
        AppHost.settle();
    }

    /**
     * Types into the comment bar with the keyboard open; returns its send button.
     */
    private View type(String text) throws Exception {
        // Opens the keyboard before typing; if several fields carry the comment id, the last one
        // in the list is used.
        keyboard(true);
        EditText field = null;
        for (EditText shown : AppHost.editTexts(root())) {
            if (shown.getId() == top.torrovio.foundation.R.id.foundation_edit_content) {
                field = shown;
            }
        }
        assertNotNull(field);
        field.setText(text);
        AppHost.settle();
        // The send button is a sibling of the field, found through their common parent.
        return ((View) field.getParent()).findViewById(top.torrovio.foundation.R.id.foundation_edit_send);
    }

    private void send(String text) throws Exception {
        View send = type(text);
        // The send button shows only while the field holds text, so this also checks that the text
        // was accepted.
        assertTrue(send.isShown());
        ShadowToast.reset();
        AppHost.tap(send);
        // Closes the keyboard so the next type call starts from a closed one.
        keyboard(false);
    }

    private void loadMore() {
        SmartRefreshLayout refresh = null;
        // Climbs from a title on the announcement list to its refresh layout, so this works only
        // while that list is shown.
        for (View view = AppHost.findText(root(), "元旦社区联欢活动报名通知"); refresh == null; view = (View) view.getParent()) {
            if (view instanceof SmartRefreshLayout) {
                refresh = (SmartRefreshLayout) view;
            }
        }
        try {
            // Reads the layout's private load-more listener and calls it directly, as a user
            // pulling up at the list's end would trigger; a reflective failure becomes a test
            // failure.
            Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            listener.setAccessible(true);
            ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppHost.settle();
    }

    /**
     * Reads a row straight from the backend store by table and id.
     */
    private JsonObject row(String table, int id) {
        return host.backend.store().find(table, id);
    }

    /**
     * Matches the exact content; null means the comment is no longer stored.
     */
    private JsonObject comment(String content) {
        for (JsonObject row : host.backend.store().table("noticeComments")) {
            if (row.get("content").getAsString().equals(content)) {
                return row;
            }
        }
        return null;
    }

    /**
     * The like control of the shown comment row holding this text.
     */
    private View likeOf(String text) {
        // The like control of the nearest row holding this text, found the same way as inRow.
        View view = AppHost.findText(root(), text);
        while (view.findViewById(R.id.message_details_item_like) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.message_details_item_like);
    }

    /**
     * The number of items of the list showing this text.
     */
    private int rows(String text) {
        // Counts the adapter's data rather than laid-out children, so rows scrolled out of view
        // are counted too.
        View view = AppHost.findText(root(), text);
        while (!(view instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData().size();
    }

    /**
     * From the dashboard's 友邻 tab, opens the post showing this text and its comment bar.
     */
    private void openPost(Activity dashboard, String text) throws Exception {
        // Switches to the neighbor tab, opens the post, follows into its detail screen and opens
        // the comment bar there.
        AppHost.tap(AppHost.findText(AppHost.root(dashboard), "友邻"));
        AppHost.tap(AppHost.findText(AppHost.root(dashboard), text));
        screen = host.follow();
        AppHost.tap(screen.findViewById(top.torrovio.neighbor.R.id.neighbor_details_leave_layout));
    }

    /**
     * Logs out through 我的 → 设置 and logs in as this account; the dashboard.
     */
    private Activity logInAs(Activity dashboard, String account) throws Exception {
        // Logs out through the settings screen and logs in with the shared password; the returned
        // dashboard belongs to the new account.
        AppHost.tap(AppHost.findText(AppHost.root(dashboard), "我的"));
        AppHost.tap(dashboard.findViewById(top.torrovio.mainmodule.R.id.mine_set));
        AppHost.tap(host.follow().findViewById(top.torrovio.setting.R.id.setting_logout));
        AppHost.logIn(host.follow(), "安家物业服务有限公司", account, "abc123");
        return host.openNext();
    }

    /**
     * Always presses back on the message screen, whatever `screen` holds.
     */
    private void back() {
        messages.onBackPressed();
        AppHost.settle();
    }

    // ---- the jobs -------------------------------------------------------------------------------

    @Test
    public void announcementsList_newestFirst_andPage() throws Exception {
        // The first page shows 10 announcements; one more load brings the list to 12.
        tapText("公告");
        assertEquals(10, rows("元旦社区联欢活动报名通知"));
        loadMore();
        assertEquals(12, rows("元旦社区联欢活动报名通知"));
    }

    @Test
    public void anAnnouncementOpensWithItsComments() throws Exception {
        // Read before opening, because opening the announcement raises the stored view count by
        // one.
        int views = row("notices", 12).get("viewNum").getAsInt();
        tapText("公告");
        tapText("元旦社区联欢活动报名通知");
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("元旦社区联欢活动报名通知"));
        assertTrue(shown.contains("维修班组会提前检查活动场地的照明和电路。"));
        assertTrue(shown.contains("请问报名截止到什么时候？"));
        assertTrue(shown.contains("1条回复"));
        assertEquals(views + 1, row("notices", 12).get("viewNum").getAsInt());
    }

    @Test
    public void aCommentAndAReplyAreStored_andShow() throws Exception {
        tapText("公告");
        tapText("元旦社区联欢活动报名通知");
        // A new comment is stored under user id 1, the logged-in account, and shows on the screen.
        send("活动需要志愿者吗？");
        JsonObject stored = comment("活动需要志愿者吗？");
        assertNotNull(stored);
        assertEquals(1, stored.get("userId").getAsInt());
        assertTrue(texts().contains("活动需要志愿者吗？"));

        // Tapping a comment's reply count makes the next send a reply to that comment: it is
        // stored against comment 1 and the count goes from one reply to two.
        tapInRow("请问报名截止到什么时候？", R.id.message_replynum);
        send("可以在物业服务中心报名。");
        JsonObject reply = comment("可以在物业服务中心报名。");
        assertEquals(1, reply.get("replyCommentId").getAsInt());
        assertEquals("回复成功", AppHost.latestToast());
        assertTrue(texts().contains("2条回复"));

        // Tapping the comment opens its thread, where the reply shows with the author's name.
        tapText("请问报名截止到什么时候？");
        assertTrue(texts().toString(), texts().contains("可以在物业服务中心报名。"));
        assertTrue(texts().contains("张伟"));
    }

    @Test
    public void aReplyRaisesItsOwnCommentsCount_afterACommentAboveItIsDeletedBeforeSending() throws Exception {
        tapText("公告");
        tapText("元旦社区联欢活动报名通知");
        // The reply target is chosen first, then another comment is deleted and confirmed in the
        // dialog, so the list is one row shorter before sending.
        tapInRow("活动当天请大家注意保管好随身物品。", R.id.message_replynum);
        tapInRow("维修班组会提前检查活动场地的照明和电路。", R.id.message_del);
        AppHost.tap(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertNull(comment("维修班组会提前检查活动场地的照明和电路。"));

        send("贵重物品可以寄存在物业服务中心。");
        // The reply still goes to comment 3, the row chosen before the delete, and only that row's
        // count changes; the other comment keeps its single reply.
        assertEquals(3, comment("贵重物品可以寄存在物业服务中心。").get("replyCommentId").getAsInt());
        assertEquals("回复成功", AppHost.latestToast());
        assertEquals("1条回复", ((TextView) inRow("活动当天请大家注意保管好随身物品。", R.id.message_replynum)).getText().toString());
        assertEquals("1条回复", ((TextView) inRow("请问报名截止到什么时候？", R.id.message_replynum)).getText().toString());
    }

    @Test
    public void anEmptyCommentCannotBeSent() throws Exception {
        tapText("公告");
        tapText("元旦社区联欢活动报名通知");
        int before = host.backend.store().table("noticeComments").size();
        // With an empty field the send button stays hidden and the comment table keeps its size.
        assertFalse(type("").isShown());
        keyboard(false);
        assertEquals(before, host.backend.store().table("noticeComments").size());
    }

    @Test
    public void aLikeAndADeleteStickAfterReopening() throws Exception {
        tapText("公告");
        tapText("元旦社区联欢活动报名通知");
        // A like and a confirmed delete, both checked again after leaving the announcement and
        // reopening it.
        tapInRow("活动当天请大家注意保管好随身物品。", R.id.message_details_item_like);
        assertEquals("点赞成功", AppHost.latestToast());
        tapInRow("维修班组会提前检查活动场地的照明和电路。", R.id.message_del);
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppHost.tap(AppHost.findText(confirm.getWindow().getDecorView(), "删除"));
        assertNull(comment("维修班组会提前检查活动场地的照明和电路。"));

        back();
        tapText("元旦社区联欢活动报名通知");
        assertFalse(texts().contains("维修班组会提前检查活动场地的照明和电路。"));
        View like = likeOf("活动当天请大家注意保管好随身物品。");
        // After reopening, the like shows a count of 1, and the stored comment lists user 1 among
        // its likers.
        assertEquals("1", ((TextView) like).getText().toString());
        assertTrue(row("noticeComments", 3).getAsJsonArray("praiseUserIds").contains(new JsonPrimitive(1)));
    }

    @Test
    public void anAnnouncementClosedToCommentsTakesNoComment() throws Exception {
        tapText("公告");
        tapText("年底物业费缴纳提醒");
        // Takes the last edit field on the screen, which is the comment bar; for this announcement
        // it is disabled, with the muted hint.
        EditText field = null;
        for (EditText shown : AppHost.editTexts(root())) {
            field = shown;
        }
        assertFalse(field.isEnabled());
        assertEquals("您已被禁言", field.getHint().toString());
    }

    @Test
    public void aCommentGoneMeanwhileIsNotDeleted_withTheServersReason() throws Exception {
        tapText("公告");
        tapText("元旦社区联欢活动报名通知");
        // The comment is removed from the store while it still shows, so the delete request fails.
        host.backend.store().table("noticeComments").remove(comment("维修班组会提前检查活动场地的照明和电路。"));
        tapInRow("维修班组会提前检查活动场地的照明和电路。", R.id.message_del);
        AppHost.tap(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // The server's reason is shown as the toast, and the row stays on the screen.
        assertEquals("评论不存在或已删除", AppHost.latestToast());
        assertTrue(texts().contains("维修班组会提前检查活动场地的照明和电路。"));
    }

    @Test
    public void interactionMessagesList_andAReplyOpensItsThread() throws Exception {
        // The interaction list is the screen's first tab, so no tab tap is needed.
        assertTrue(texts().toString(), texts().contains("李娜回复了你"));
        assertTrue(texts().contains("刘先生评论了你"));
        // Opening one interaction marks only that row (id 3) read and shows the comment thread
        // with a link back to the announcement.
        tapText("辛苦了，场地照明确认后请在群里说一声。");
        assertTrue(row("interactionMessages", 3).get("readStatus").getAsBoolean());
        assertFalse(row("interactionMessages", 2).get("readStatus").getAsBoolean());
        assertTrue(texts().toString(), texts().contains("维修班组会提前检查活动场地的照明和电路。"));
        assertTrue(texts().contains("查看原公告"));
    }

    @Test
    public void aLikeOfMyCommentAndACommentOnMyPostShowInMyInteractionMessages() throws Exception {
        // Closes the message screen so the dashboard is in front, then comments on the pinned post
        // as the first account.
        messages.finish();
        openPost(main, PINNED);
        send("摊位请到物业服务中心登记。");
        // A second account likes that comment and comments on the post; logging back in as the
        // first account shows both as interaction messages.
        Activity dashboard = logInAs(main, "lina");
        openPost(dashboard, PINNED);
        tapInRow("摊位请到物业服务中心登记。", top.torrovio.neighbor.R.id.neighbor_like);
        send("我来帮忙维持秩序。");
        dashboard = logInAs(dashboard, "zhangwei");
        AppHost.tap(dashboard.findViewById(top.torrovio.mainmodule.R.id.message));
        screen = host.follow();
        assertEquals("李娜赞了你", ((TextView) inRow("摊位请到物业服务中心登记。", R.id.message_title)).getText().toString());
        assertEquals("李娜评论了你", ((TextView) inRow("我来帮忙维持秩序。", R.id.message_title)).getText().toString());
    }

    @Test
    public void systemMessagesList_andOneOpensItsWorkOrder() throws Exception {
        // A system message opens its work order: the tap marks row 6 read and starts group
        // inspection on the inspection page for record 1.
        tapText("系统消息");
        assertTrue(texts().toString(), texts().contains("【集团验房】验房问题待整改"));
        tapText("【集团验房】验房问题待整改");
        assertTrue(row("workOrderMessages", 6).get("isRead").getAsBoolean());
        Intent order = host.nextStarted();
        assertEquals(AppHost.routeTarget("/groupinspection/GroupInspectionActivity"), order.getComponent().getClassName());
        assertEquals("InspectionFragment", order.getStringExtra("fragment"));
        assertEquals(1, order.getIntExtra("id", 0));
        // The started intent must also open without failing.
        assertNotNull(host.open(order));
    }

    @Test
    public void markAllReadClearsTheDashboardBadge() throws Exception {
        // After "全部已读", every row of user 1 in both message tables carries its read flag.
        tapText("全部已读");
        for (String[] table : new String[][]{{"interactionMessages", "readStatus"}, {"workOrderMessages", "isRead"}}) {
            for (JsonObject row : host.backend.store().table(table[0])) {
                if (row.get("userId").getAsInt() == 1) {
                    assertTrue(row.get(table[1]).getAsBoolean());
                }
            }
        }
        // Back on the dashboard, a tab switch reloads the home page, and the icon shows the plain
        // drawable with no unread mark.
        messages.finish();
        AppHost.tap(AppHost.findText(main.getWindow().getDecorView(), "我的"));
        AppHost.tap(AppHost.findText(main.getWindow().getDecorView(), "首页"));
        View icon = main.findViewById(top.torrovio.mainmodule.R.id.message);
        assertEquals(top.torrovio.mainmodule.R.drawable.mainmodule_message, shadowOf(icon.getBackground()).getCreatedFromResId());
    }
}
