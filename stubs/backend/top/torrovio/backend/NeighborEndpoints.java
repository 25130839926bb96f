// Stand-in for the app's server: the neighbourhood feed (NeighborApi: posts, likes, comments and
// their replies, topics, my posts and my comments).
package top.torrovio.backend;

import static top.torrovio.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts ("neighborPosts" {communityId, userId, nickname, avatar, manager, topicId, content,
 * imageList[{path, showOrder}], top, praisedBy[userId], ctDate, deleted}) by the staff (userId of
 * "users") or by residents (userId 0, their nickname and avatar on the row); the topics of each
 * community ("neighborTopics" {communityId, title}); comments on a post ("neighborComments"
 * {postId, parentId, referenceId, userId, nickname, avatar, manager, content, praisedBy, ctDate,
 * deleted}): parentId 0 for a comment on the post, else the comment whose thread holds the reply,
 * and referenceId the reply it answers when that is not the thread's comment. A like toggles;
 * deletes (one's own only) mark the row deleted, so a thread still tells that its post is gone.
 * A user sees the posts of the communities they work in, pinned posts first, then the newest.
 * A like of a staff member's comment and a comment on their post leave them an interaction
 * message (MessageEndpoints).
 */
final class NeighborEndpoints {

    static final String POSTS = "neighborPosts";
    static final String TOPICS = "neighborTopics";
    static final String COMMENTS = "neighborComments";
    static final int PAGE_SIZE = 10;
    private static final int PREVIEW = 3;

    private NeighborEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("POST", "bbs/post/list", true, NeighborEndpoints::feed);
        backend.route("POST", "bbs/post/list/my", true, NeighborEndpoints::myPosts);
        backend.route("POST", "bbs/post/publish", true, NeighborEndpoints::publish);
        backend.route("PUT", "bbs/post/praise/{postId}", true, NeighborEndpoints::praise);
        backend.route("PUT", "bbs/post/comment/praise/{commentId}", true, NeighborEndpoints::praiseComment);
        backend.route("GET", "bbs/post/detail/{postId}", true, NeighborEndpoints::detail);
        backend.route("POST", "bbs/post/comment/page", true, NeighborEndpoints::comments);
        backend.route("POST", "bbs/post/reply", true, NeighborEndpoints::comment);
        backend.route("POST", "bbs/post/comment/reply", true, NeighborEndpoints::reply);
        backend.route("GET", "bbs/post/comment/detail/{commentId}", true, NeighborEndpoints::thread);
        backend.route("DELETE", "bbs/post/del/{postId}", true, NeighborEndpoints::deletePost);
        backend.route("DELETE", "bbs/post/comment/del/{commentId}", true, NeighborEndpoints::deleteComment);
        backend.route("GET", "bbs/topic/list/{communityId}", true, NeighborEndpoints::topics);
        backend.route("POST", "bbs/post/follow/my", true, NeighborEndpoints::myComments);
    }

    /**
     * Body {page, communityId}: the posts of that community, or of all the user's communities
     * when communityId is 0.
     */
    private static Reply feed(Call call) throws Exception {
        JsonObject body = call.json();
        int communityId = body.has("communityId") ? body.get("communityId").getAsInt() : 0;
        List<Integer> communities = new ArrayList<>();
        for (JsonObject community : CommunityEndpoints.userCommunities(call)) {
            int id = community.get("id").getAsInt();
            if (communityId == 0 || communityId == id) {
                communities.add(id);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject post : posts(call)) {
            if (communities.contains(post.get("communityId").getAsInt())) {
                items.add(post(call, post));
            }
        }
        return Reply.page(items, GroupInspectionEndpoints.page(body), PAGE_SIZE);
    }

    /**
     * Body {page}: the user's own posts, newest first.
     */
    private static Reply myPosts(Call call) throws Exception {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject post : posts(call)) {
            if (mine(call, post)) {
                items.add(post(call, post));
            }
        }
        items.sort((a, b) -> Integer.compare(b.get("postId").getAsInt(), a.get("postId").getAsInt()));
        return Reply.page(items, GroupInspectionEndpoints.page(call.json()), PAGE_SIZE);
    }

    /**
     * Body {communityId, content, topicId, imageList[{path, showOrder}]}: the new post.
     */
    private static Reply publish(Call call) throws Exception {
        JsonObject body = call.json();
        int communityId = body.has("communityId") ? body.get("communityId").getAsInt() : 0;
        if (communityId <= 0 || !CommunityEndpoints.userCommunities(call).contains(CommunityEndpoints.community(call, communityId))) {
            return Reply.error(500, "请选择社区");
        }
        String content = text(body, "content").trim();
        JsonArray images = body.has("imageList") && body.get("imageList").isJsonArray() ? body.getAsJsonArray("imageList") : new JsonArray();
        if (content.isEmpty()) {
            return Reply.error(500, "请输入内容");
        }
        int topicId = body.has("topicId") ? body.get("topicId").getAsInt() : 0;
        JsonObject topic = call.store().find(TOPICS, topicId);
        if (topicId != 0 && (topic == null || topic.get("communityId").getAsInt() != communityId)) {
            return Reply.error(500, "话题不存在");
        }
        JsonObject row = author(call);
        row.addProperty("communityId", communityId);
        row.addProperty("topicId", topicId);
        row.addProperty("content", content);
        row.add("imageList", images);
        row.addProperty("top", false);
        row.add("praisedBy", new JsonArray());
        row.addProperty("ctDate", CommunityEndpoints.now());
        row.addProperty("deleted", false);
        call.store().insert(POSTS, row);
        return Reply.ok("发布成功", post(call, row));
    }

    /**
     * Likes the post, or takes the like back when the user had liked it.
     */
    private static Reply praise(Call call) {
        JsonObject post = visiblePost(call, call.pathInt("postId"));
        if (post == null) {
            return Reply.error(500, "该帖子已删除");
        }
        return Reply.ok(toggle(call, post) ? "点赞成功" : "已取消点赞", null);
    }

    private static Reply praiseComment(Call call) {
        JsonObject comment = visibleComment(call, call.pathInt("commentId"));
        if (comment == null) {
            return Reply.error(500, "该评论已删除");
        }
        if (!toggle(call, comment)) {
            return Reply.ok("已取消点赞", null);
        }
        MessageEndpoints.message(call, comment, 3, 1, 3, comment.get("postId").getAsInt(), 0, "");
        return Reply.ok("点赞成功", null);
    }

    /**
     * The post; no data (the app then shows it is gone) when it was deleted.
     */
    private static Reply detail(Call call) {
        JsonObject post = call.store().find(POSTS, call.pathInt("postId"));
        if (post == null || !seen(call, post)) {
            return Reply.error(500, "帖子不存在");
        }
        return post.get("deleted").getAsBoolean() ? Reply.ok("该帖子已删除", null) : Reply.ok(post(call, post));
    }

    /**
     * Body {page, postId}: the comments on the post, the newest first, each with its replies.
     */
    private static Reply comments(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject post = visiblePost(call, body.has("postId") ? body.get("postId").getAsInt() : 0);
        if (post == null) {
            return Reply.error(500, "该帖子已删除");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject comment : call.store().table(COMMENTS)) {
            if (comment.get("postId").equals(post.get("id")) && comment.get("parentId").getAsInt() == 0 && !comment.get("deleted").getAsBoolean()) {
                items.add(0, comment(call, comment, PREVIEW));
            }
        }
        return Reply.page(items, GroupInspectionEndpoints.page(body), PAGE_SIZE);
    }

    /**
     * Body {content, postId}: a comment on the post.
     */
    private static Reply comment(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject post = visiblePost(call, body.has("postId") ? body.get("postId").getAsInt() : 0);
        if (post == null) {
            return Reply.error(500, "该帖子已删除");
        }
        return addComment(call, post.get("id").getAsInt(), 0, 0, text(body, "content"));
    }

    /**
     * Body {content, replyCommentId}: a reply in the thread of the comment answered.
     */
    private static Reply reply(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject target = visibleComment(call, body.has("replyCommentId") ? body.get("replyCommentId").getAsInt() : 0);
        if (target == null || visiblePost(call, target.get("postId").getAsInt()) == null) {
            return Reply.error(500, "该评论已删除");
        }
        int parentId = target.get("parentId").getAsInt();
        return parentId == 0
                ? addComment(call, target.get("postId").getAsInt(), target.get("id").getAsInt(), 0, text(body, "content"))
                : addComment(call, target.get("postId").getAsInt(), parentId, target.get("id").getAsInt(), text(body, "content"));
    }

    private static Reply addComment(Call call, int postId, int parentId, int referenceId, String content) {
        if (content.trim().isEmpty()) {
            return Reply.error(500, "请输入评论内容");
        }
        JsonObject row = author(call);
        row.addProperty("postId", postId);
        row.addProperty("parentId", parentId);
        row.addProperty("referenceId", referenceId);
        row.addProperty("content", content.trim());
        row.add("praisedBy", new JsonArray());
        row.addProperty("ctDate", CommunityEndpoints.now());
        row.addProperty("deleted", false);
        call.store().insert(COMMENTS, row);
        if (parentId == 0) {
            MessageEndpoints.message(call, call.store().find(POSTS, postId), 2, 1, 3, postId, 0, content.trim());
        }
        return Reply.ok("评论成功", comment(call, row, PREVIEW));
    }

    /**
     * The thread of a comment (of the one a reply is in): the comment with all its replies, the
     * post's text, and the post id, negative when the post was deleted.
     */
    private static Reply thread(Call call) {
        JsonObject comment = call.store().find(COMMENTS, call.pathInt("commentId"));
        if (comment != null && comment.get("parentId").getAsInt() != 0) {
            comment = call.store().find(COMMENTS, comment.get("parentId").getAsInt());
        }
        JsonObject post = comment == null ? null : call.store().find(POSTS, comment.get("postId").getAsInt());
        if (post == null || !seen(call, post)) {
            return Reply.error(500, "评论不存在");
        }
        JsonObject item = comment(call, comment, Integer.MAX_VALUE);
        item.add("content", post.get("content"));
        if (post.get("deleted").getAsBoolean()) {
            item.addProperty("postId", -post.get("id").getAsInt());
        }
        return Reply.ok(item);
    }

    private static Reply deletePost(Call call) {
        JsonObject post = visiblePost(call, call.pathInt("postId"));
        if (post == null) {
            return Reply.error(500, "该帖子已删除");
        }
        if (!mine(call, post)) {
            return Reply.error(500, "只能删除自己的帖子");
        }
        post.addProperty("deleted", true);
        return Reply.ok("删除成功", null);
    }

    private static Reply deleteComment(Call call) {
        JsonObject comment = visibleComment(call, call.pathInt("commentId"));
        if (comment == null) {
            return Reply.error(500, "该评论已删除");
        }
        if (!mine(call, comment)) {
            return Reply.error(500, "只能删除自己的评论");
        }
        comment.addProperty("deleted", true);
        return Reply.ok("删除成功", null);
    }

    /**
     * The community's topics: {list[{topicId, title}]}.
     */
    private static Reply topics(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject topic : call.store().table(TOPICS)) {
            if (topic.get("communityId").getAsInt() == call.pathInt("communityId")) {
                JsonObject item = new JsonObject();
                item.add("topicId", topic.get("id"));
                item.add("title", topic.get("title"));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * Body {page}: the user's comments and replies, newest first, each with the post's text.
     */
    private static Reply myComments(Call call) throws Exception {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject comment : call.store().table(COMMENTS)) {
            JsonObject post = call.store().find(POSTS, comment.get("postId").getAsInt());
            if (mine(call, comment) && !comment.get("deleted").getAsBoolean() && post != null) {
                JsonObject item = new JsonObject();
                item.add("commentId", comment.get("id"));
                item.add("avatar", comment.get("avatar"));
                item.add("username", comment.get("nickname"));
                item.add("communityName", call.store().find("communities", post.get("communityId").getAsInt()).get("name"));
                item.add("ctDateStr", comment.get("ctDate"));
                item.add("followContent", comment.get("content"));
                item.addProperty("postContent", post.get("deleted").getAsBoolean() ? "该帖子已删除" : post.get("content").getAsString());
                items.add(0, item);
            }
        }
        return Reply.page(items, GroupInspectionEndpoints.page(call.json()), PAGE_SIZE);
    }

    // ---- rows ----------------------------------------------------------------------------------

    /**
     * The posts the user sees and not deleted: pinned first, then the newest.
     */
    private static List<JsonObject> posts(Call call) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : call.store().table(POSTS)) {
            if (!post.get("deleted").getAsBoolean() && seen(call, post)) {
                posts.add(post);
            }
        }
        posts.sort((a, b) -> a.get("top").getAsBoolean() != b.get("top").getAsBoolean()
                ? (a.get("top").getAsBoolean() ? -1 : 1)
                : b.get("ctDate").getAsString().compareTo(a.get("ctDate").getAsString()) != 0
                ? b.get("ctDate").getAsString().compareTo(a.get("ctDate").getAsString())
                : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return posts;
    }

    /**
     * Whether the post is in one of the user's communities.
     */
    private static boolean seen(Call call, JsonObject post) {
        return CommunityEndpoints.userCommunities(call).contains(call.store().find("communities", post.get("communityId").getAsInt()));
    }

    private static JsonObject visiblePost(Call call, int id) {
        JsonObject post = call.store().find(POSTS, id);
        return post != null && !post.get("deleted").getAsBoolean() && seen(call, post) ? post : null;
    }

    private static JsonObject visibleComment(Call call, int id) {
        JsonObject comment = call.store().find(COMMENTS, id);
        return comment != null && !comment.get("deleted").getAsBoolean()
                && seen(call, call.store().find(POSTS, comment.get("postId").getAsInt())) ? comment : null;
    }

    private static boolean mine(Call call, JsonObject row) {
        return row.get("userId").getAsInt() == call.user().get("id").getAsInt();
    }

    /**
     * A new row's author: the calling user, a manager of the feed.
     */
    private static JsonObject author(Call call) {
        JsonObject row = new JsonObject();
        row.add("userId", call.user().get("id"));
        row.add("nickname", call.user().get("name"));
        row.add("avatar", call.user().get("avatar"));
        row.addProperty("manager", true);
        return row;
    }

    /**
     * Adds or takes back the user's like; true when it is now liked.
     */
    private static boolean toggle(Call call, JsonObject row) {
        JsonArray praisedBy = row.getAsJsonArray("praisedBy");
        JsonPrimitive user = call.user().get("id").getAsJsonPrimitive();
        if (praisedBy.contains(user)) {
            praisedBy.remove(user);
            return false;
        }
        praisedBy.add(user);
        return true;
    }

    private static boolean praised(Call call, JsonObject row) {
        return row.getAsJsonArray("praisedBy").contains(call.user().get("id").getAsJsonPrimitive());
    }

    /**
     * The comments of a thread, or of the post when parentId is 0, not deleted, the oldest first.
     */
    private static List<JsonObject> children(Call call, int postId, int parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : call.store().table(COMMENTS)) {
            if (comment.get("postId").getAsInt() == postId && comment.get("parentId").getAsInt() == parentId && !comment.get("deleted").getAsBoolean()) {
                list.add(comment);
            }
        }
        return list;
    }

    /**
     * A post as the app's WeChatMomentEntity, with a preview of its first comments.
     */
    private static JsonObject post(Call call, JsonObject post) {
        int postId = post.get("id").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("postId", postId);
        item.add("avatar", post.get("avatar"));
        item.add("nickname", post.get("nickname"));
        item.add("communityName", call.store().find("communities", post.get("communityId").getAsInt()).get("name"));
        item.add("ctDateStr", post.get("ctDate"));
        JsonObject topic = call.store().find(TOPICS, post.get("topicId").getAsInt());
        if (topic != null) {
            item.add("topicTitle", topic.get("title"));
        }
        item.add("content", post.get("content"));
        item.add("imageList", post.get("imageList"));
        JsonArray preview = new JsonArray();
        int commentNum = 0;
        for (JsonObject comment : children(call, postId, 0)) {
            if (preview.size() < PREVIEW) {
                JsonObject line = new JsonObject();
                line.add("nickname", comment.get("nickname"));
                line.add("commentContent", comment.get("content"));
                preview.add(line);
            }
            commentNum += 1 + children(call, postId, comment.get("id").getAsInt()).size();
        }
        item.add("list", preview);
        item.addProperty("praiseNum", post.getAsJsonArray("praisedBy").size());
        item.addProperty("myPraise", praised(call, post));
        item.addProperty("commentNum", commentNum);
        item.addProperty("myPost", mine(call, post) ? 1 : 0);
        item.add("top", post.get("top"));
        item.add("manager", post.get("manager"));
        return item;
    }

    /**
     * A comment as the app's CommentEntityWrapper, with up to max of its replies.
     */
    private static JsonObject comment(Call call, JsonObject comment, int max) {
        JsonObject item = new JsonObject();
        item.add("commentId", comment.get("id"));
        item.add("postId", comment.get("postId"));
        item.add("avatar", comment.get("avatar"));
        item.add("nickname", comment.get("nickname"));
        item.add("commentContent", comment.get("content"));
        item.add("ctDateStr", comment.get("ctDate"));
        item.addProperty("praiseNum", comment.getAsJsonArray("praisedBy").size());
        item.addProperty("myPraise", praised(call, comment));
        item.addProperty("myComment", mine(call, comment) ? 1 : 0);
        item.add("manager", comment.get("manager"));
        item.add("deleted", comment.get("deleted"));
        JsonArray replies = new JsonArray();
        List<JsonObject> children = children(call, comment.get("postId").getAsInt(), comment.get("id").getAsInt());
        for (JsonObject reply : children) {
            if (replies.size() < max) {
                replies.add(reply(call, reply));
            }
        }
        item.addProperty("replyNum", children.size());
        item.add("list", replies);
        return item;
    }

    /**
     * A reply as the app's CommentEntity, with the reply it answers.
     */
    private static JsonObject reply(Call call, JsonObject reply) {
        JsonObject item = new JsonObject();
        item.add("commentId", reply.get("id"));
        item.add("avatar", reply.get("avatar"));
        item.add("nickname", reply.get("nickname"));
        item.add("commentContent", reply.get("content"));
        item.add("ctDateStr", reply.get("ctDate"));
        item.addProperty("praiseNum", reply.getAsJsonArray("praisedBy").size());
        item.addProperty("myPraise", praised(call, reply));
        item.addProperty("myComment", mine(call, reply) ? 1 : 0);
        item.add("manager", reply.get("manager"));
        JsonObject reference = call.store().find(COMMENTS, reply.get("referenceId").getAsInt());
        item.addProperty("referenceComment", reference != null);
        if (reference != null) {
            item.add("referenceDeleted", reference.get("deleted"));
            item.add("referenceContent", reference.get("content"));
            item.add("referenceUserNickname", reference.get("nickname"));
        }
        return item;
    }
}
