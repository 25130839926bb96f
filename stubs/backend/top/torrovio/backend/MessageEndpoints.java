// Stand-in for the app's server: announcements and their comments, interaction messages and
// system (work-order) messages (MessageApi).
package top.torrovio.backend;

import static top.torrovio.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Announcements ("notices" {companyId, title, summary, thumbnail, content, allowComment, viewNum,
 * ctDate}) are the company's, newest first; opening one counts a view. Their comments
 * ("noticeComments" {noticeId, userId, nickname, avatar, manager, content, ctDate,
 * baseCommentId, replyCommentId, praiseUserIds}) are top-level when baseCommentId is 0, else a
 * reply in the thread of that comment, to the comment replyCommentId. A like toggles the user in
 * praiseUserIds; only the writer deletes a comment (a top-level one with its replies). A reply to
 * or a like of another staff member's comment leaves that member an interaction message, as a
 * comment on their feed post or a like of their feed comment does (NeighborEndpoints).
 * Interaction messages ("interactionMessages" {userId, type, jumpType, businessType, businessId,
 * baseCommentId, nickname, avatar, receiveUserNickname, sendContent, orgContent, ctDateStr,
 * readStatus}, listed with their id as msgId) and system messages ("workOrderMessages" {userId,
 * msgType, msgTypeName, businessId, title, content, ctDateStr, isRead}) are the user's own, newest
 * first; the dashboard's unread check (HomeEndpoints) reads the same rows.
 */
final class MessageEndpoints {

    static final String NOTICES = "notices";
    static final String COMMENTS = "noticeComments";
    static final String INTERACTIONS = "interactionMessages";
    static final String SYSTEM = "workOrderMessages";
    private static final int PAGE_SIZE = 10;

    private MessageEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("POST", "notice/page", true, call -> Reply.page(
                newestFirst(notices(call)), GroupInspectionEndpoints.page(call.json()), PAGE_SIZE));
        backend.route("GET", "notice/detail/{id}", true, MessageEndpoints::notice);
        backend.route("POST", "notice/comment/page", true, MessageEndpoints::comments);
        backend.route("POST", "notice/comment/publish", true, call -> comment(call, false));
        backend.route("POST", "notice/comment/reply", true, call -> comment(call, true));
        backend.route("GET", "notice/comment/detail/{id}", true, MessageEndpoints::thread);
        backend.route("PUT", "notice/comment/praise/{id}", true, MessageEndpoints::praise);
        backend.route("DELETE", "notice/comment/del/{id}", true, MessageEndpoints::delete);
        backend.route("POST", "community/user/msg/page", true, call -> Reply.page(
                newestFirst(interactions(call)), GroupInspectionEndpoints.page(call.json()), PAGE_SIZE));
        backend.route("PUT", "community/user/msg/read/all", true, call -> read(call, INTERACTIONS, "readStatus", null));
        backend.route("PUT", "community/user/msg/read/{msgId}", true, call -> read(call, INTERACTIONS, "readStatus", call.pathInt("msgId")));
        backend.route("POST", "company/user/sys/msg/page", true, call -> Reply.page(
                newestFirst(own(call, SYSTEM)), GroupInspectionEndpoints.page(call.json()), PAGE_SIZE));
        backend.route("PUT", "company/user/sys/msg/read/all", true, call -> read(call, SYSTEM, "isRead", null));
        backend.route("PUT", "company/user/sys/msg/read/{msgId}", true, call -> read(call, SYSTEM, "isRead", call.pathInt("msgId")));
    }

    /**
     * {title, content, viewNum, commentNum, allowComment}; each opening counts a view.
     */
    private static Reply notice(Call call) {
        JsonObject notice = notice(call, call.pathInt("id"));
        if (notice == null) {
            return Reply.error(500, "公告不存在");
        }
        notice.addProperty("viewNum", notice.get("viewNum").getAsInt() + 1);
        JsonObject data = new JsonObject();
        data.add("title", notice.get("title"));
        data.add("content", notice.get("content"));
        data.add("viewNum", notice.get("viewNum"));
        data.addProperty("commentNum", thread(call.store(), notice.get("id").getAsInt(), 0).size());
        data.add("allowComment", notice.get("allowComment"));
        return Reply.ok(data);
    }

    /**
     * Body {page, id}: the announcement's top-level comments, newest first.
     */
    private static Reply comments(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject notice = notice(call, body.has("id") ? body.get("id").getAsInt() : 0);
        if (notice == null) {
            return Reply.error(500, "公告不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject comment : newestFirst(thread(call.store(), notice.get("id").getAsInt(), 0))) {
            items.add(view(call, comment));
        }
        return Reply.page(items, GroupInspectionEndpoints.page(body), PAGE_SIZE);
    }

    /**
     * Body {communityId, content, noticeId} or, for a reply, also {replyCommentId,
     * baseCommentId}: the stored comment as the list shows it.
     */
    private static Reply comment(Call call, boolean reply) throws Exception {
        JsonObject body = call.json();
        String content = text(body, "content").trim();
        if (content.isEmpty()) {
            return Reply.error(500, "请输入评论内容");
        }
        JsonObject notice = notice(call, number(body, "noticeId"));
        if (notice == null) {
            return Reply.error(500, "公告不存在");
        }
        if (!notice.get("allowComment").getAsBoolean()) {
            return Reply.error(500, "该公告暂不允许评论");
        }
        JsonObject base = null;
        JsonObject replied = null;
        if (reply) {
            base = call.store().find(COMMENTS, number(body, "baseCommentId"));
            replied = call.store().find(COMMENTS, number(body, "replyCommentId"));
            if (base == null || replied == null || base.get("noticeId").getAsInt() != notice.get("id").getAsInt()) {
                return Reply.error(500, "评论不存在或已删除");
            }
        }
        JsonObject user = call.user();
        JsonObject row = new JsonObject();
        row.add("noticeId", notice.get("id"));
        row.add("userId", user.get("id"));
        row.add("nickname", user.get("name"));
        row.add("avatar", user.get("avatar"));
        row.addProperty("manager", true);
        row.addProperty("content", content);
        row.addProperty("ctDate", CommunityEndpoints.now());
        row.addProperty("baseCommentId", base == null ? 0 : base.get("id").getAsInt());
        row.addProperty("replyCommentId", replied == null ? 0 : replied.get("id").getAsInt());
        row.add("praiseUserIds", new JsonArray());
        call.store().insert(COMMENTS, row);
        if (replied != null) {
            message(call, replied, 4, 2, 2, notice.get("id").getAsInt(), base.get("id").getAsInt(), content);
        }
        return Reply.ok(reply ? "回复成功" : "评论成功", view(call, row));
    }

    /**
     * A comment and its replies, oldest first: {commentId, noticeId, avatar, nickname,
     * commentContent, ctDateStr, manager, list}.
     */
    private static Reply thread(Call call) {
        JsonObject comment = call.store().find(COMMENTS, call.pathInt("id"));
        if (comment == null || comment.get("baseCommentId").getAsInt() != 0 || notice(call, comment.get("noticeId").getAsInt()) == null) {
            return Reply.error(500, "评论不存在或已删除");
        }
        JsonObject data = new JsonObject();
        data.add("commentId", comment.get("id"));
        data.add("noticeId", comment.get("noticeId"));
        data.add("avatar", comment.get("avatar"));
        data.add("nickname", comment.get("nickname"));
        data.add("commentContent", comment.get("content"));
        data.add("ctDateStr", comment.get("ctDate"));
        data.add("manager", comment.get("manager"));
        JsonArray list = new JsonArray();
        for (JsonObject reply : thread(call.store(), comment.get("noticeId").getAsInt(), comment.get("id").getAsInt())) {
            list.add(view(call, reply));
        }
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * Likes the comment, or takes the user's like back.
     */
    private static Reply praise(Call call) {
        JsonObject comment = call.store().find(COMMENTS, call.pathInt("id"));
        if (comment == null) {
            return Reply.error(500, "评论不存在或已删除");
        }
        JsonArray praises = comment.getAsJsonArray("praiseUserIds");
        JsonElement userId = call.user().get("id");
        if (praises.remove(userId)) {
            return Reply.ok("已取消点赞", null);
        }
        praises.add(userId);
        message(call, comment, 3, 1, 2, comment.get("noticeId").getAsInt(), 0, "");
        return Reply.ok("点赞成功", null);
    }

    /**
     * Deletes one's own comment; a top-level comment goes with its replies.
     */
    private static Reply delete(Call call) {
        JsonObject comment = call.store().find(COMMENTS, call.pathInt("id"));
        if (comment == null) {
            return Reply.error(500, "评论不存在或已删除");
        }
        if (comment.get("userId").getAsInt() != call.user().get("id").getAsInt()) {
            return Reply.error(500, "只能删除自己的评论");
        }
        int id = comment.get("id").getAsInt();
        call.store().table(COMMENTS).removeIf(row -> row.get("id").getAsInt() == id || row.get("baseCommentId").getAsInt() == id);
        return Reply.ok("删除成功", null);
    }

    /**
     * Leaves the writer of a comment or post (row {userId, nickname, content}) an interaction
     * message from the user, unless the row is the user's own or a resident's: type 2 a comment,
     * 3 a like, 4 a reply; businessType 2 an announcement, 3 a feed post; jumpType 1 opens
     * businessId, 2 the thread of baseCommentId.
     */
    static void message(Call call, JsonObject row, int type, int jumpType, int businessType, int businessId, int baseCommentId, String sendContent) {
        JsonObject user = call.user();
        int to = row.get("userId").getAsInt();
        if (to == 0 || to == user.get("id").getAsInt()) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("userId", to);
        message.addProperty("type", type);
        message.addProperty("jumpType", jumpType);
        message.addProperty("businessType", businessType);
        message.addProperty("businessId", businessId);
        message.addProperty("baseCommentId", baseCommentId);
        message.add("nickname", user.get("name"));
        message.add("avatar", user.get("avatar"));
        message.add("receiveUserNickname", row.get("nickname"));
        message.addProperty("sendContent", sendContent);
        message.add("orgContent", row.get("content"));
        message.addProperty("ctDateStr", CommunityEndpoints.now());
        message.addProperty("readStatus", false);
        call.store().insert(INTERACTIONS, message);
    }

    /**
     * Marks one of the user's messages read, or all of them when id is null; an id that is not
     * one of the user's messages is refused.
     */
    private static Reply read(Call call, String table, String readKey, Integer id) {
        boolean found = id == null;
        for (JsonObject row : own(call, table)) {
            if (id == null || row.get("id").getAsInt() == id) {
                row.addProperty(readKey, true);
                found = true;
            }
        }
        return found ? Reply.ok(null) : Reply.error(500, "消息不存在");
    }

    /**
     * A comment as the lists show it (SystemMessageDetailsEntity); a reply to a reply quotes it.
     */
    private static JsonObject view(Call call, JsonObject comment) {
        int userId = call.user().get("id").getAsInt();
        JsonObject item = new JsonObject();
        item.add("commentId", comment.get("id"));
        item.add("avatar", comment.get("avatar"));
        item.add("nickname", comment.get("nickname"));
        item.add("commentContent", comment.get("content"));
        item.add("ctDateStr", comment.get("ctDate"));
        JsonArray praises = comment.getAsJsonArray("praiseUserIds");
        item.addProperty("praiseNum", praises.size());
        item.addProperty("myPraise", praises.contains(call.user().get("id")));
        item.addProperty("replyNum", comment.get("baseCommentId").getAsInt() == 0
                ? thread(call.store(), comment.get("noticeId").getAsInt(), comment.get("id").getAsInt()).size() : 0);
        item.add("manager", comment.get("manager"));
        item.addProperty("myComment", comment.get("userId").getAsInt() == userId);
        JsonObject replied = comment.get("replyCommentId").getAsInt() == comment.get("baseCommentId").getAsInt()
                ? null : call.store().find(COMMENTS, comment.get("replyCommentId").getAsInt());
        item.addProperty("referenceComment", replied != null);
        if (replied != null) {
            item.add("referenceContent", replied.get("content"));
            item.add("referenceUserNickname", replied.get("nickname"));
        }
        return item;
    }

    /**
     * The announcement if it is the user's company's, else null.
     */
    private static JsonObject notice(Call call, int id) {
        JsonObject notice = call.store().find(NOTICES, id);
        return notice != null && notice.get("companyId").getAsInt() == call.user().get("companyId").getAsInt() ? notice : null;
    }

    private static List<JsonObject> notices(Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject notice : call.store().table(NOTICES)) {
            if (notice.get("companyId").getAsInt() == call.user().get("companyId").getAsInt()) {
                items.add(notice);
            }
        }
        return items;
    }

    /**
     * The comments of an announcement in one thread (base 0: the top-level ones), oldest first.
     */
    private static List<JsonObject> thread(Store store, int noticeId, int baseCommentId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject comment : store.table(COMMENTS)) {
            if (comment.get("noticeId").getAsInt() == noticeId && comment.get("baseCommentId").getAsInt() == baseCommentId) {
                items.add(comment);
            }
        }
        return items;
    }

    /**
     * The user's interaction messages, each with its id as the app reads it (msgId).
     */
    private static List<JsonObject> interactions(Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : own(call, INTERACTIONS)) {
            JsonObject item = row.deepCopy();
            item.add("msgId", row.get("id"));
            items.add(item);
        }
        return items;
    }

    private static List<JsonObject> own(Call call, String table) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : call.store().table(table)) {
            if (row.get("userId").getAsInt() == call.user().get("id").getAsInt()) {
                items.add(row);
            }
        }
        return items;
    }

    /**
     * Rows are stored in the order they came; the lists show the newest first.
     */
    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> items = new ArrayList<>(rows);
        Collections.reverse(items);
        return items;
    }

    private static int number(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() || value.getAsString().trim().isEmpty() ? 0 : (int) Double.parseDouble(value.getAsString());
    }
}
