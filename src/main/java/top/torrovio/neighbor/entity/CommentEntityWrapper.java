/*
 * Holds a top-level comment, its counters and its replies as getter-only data. With no setters or
 * constructor taking values, only reflection can fill the fields; anything left out stays 0, false
 * or null.
 */
package top.torrovio.neighbor.entity;

import java.util.List;

/**
 * One comment on a post with its replies; content is the post's text when the comment is shown
 * with its post.
 */
public class CommentEntityWrapper {

    private int commentId;
    private int postId;
    private String avatar;
    private String nickname;
    private String commentContent;
    /**
     * Separate from commentContent: the comment's own text is there, and this field holds the
     * post's text.
     */
    private String content;
    private String ctDateStr;
    private int praiseNum;
    private boolean myPraise;
    /**
     * Stored on its own, so nothing here keeps it equal to the size of list.
     */
    private int replyNum;
    private int myComment;
    private boolean manager;
    /**
     * Whether the comment itself was deleted; its replies in list are kept independently.
     */
    private boolean deleted;
    /**
     * Null when it is never filled, since no initialiser or constructor sets it.
     */
    private List<CommentEntity> list;

    public int getCommentId() {
        return commentId;
    }

    public int getPostId() {
        return postId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getContent() {
        return content;
    }

    public String getCtDateStr() {
        return ctDateStr;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public boolean hasMyPraise() {
        return myPraise;
    }

    public int getReplyNum() {
        return replyNum;
    }

    /**
     * 1 when the comment is the user's own.
     */
    public int getMyComment() {
        return myComment;
    }

    public boolean isManager() {
        return manager;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public List<CommentEntity> getList() {
        return list;
    }
}
