/*
 * Holds one reply as read-only data: private fields with getters, and no setters or constructor
 * that take values. The fields can therefore only be filled by reflection, and any that are not
 * keep 0, false or null. The reference fields hold the quoted reply's text, its author's nickname
 * and whether it was deleted.
 */
package top.torrovio.neighbor.entity;

/**
 * One reply in a comment thread, possibly quoting another reply.
 */
public class CommentEntity {

    private int commentId;
    private String avatar;
    private String nickname;
    private String commentContent;
    private String ctDateStr;
    private int praiseNum;
    private boolean myPraise;
    /**
     * An int flag rather than a boolean; callers compare it with 1.
     */
    private int myComment;
    private boolean manager;
    /**
     * Whether this reply quotes another; referenceDeleted, referenceContent and
     * referenceUserNickname describe that quoted reply.
     */
    private boolean referenceComment;
    private boolean referenceDeleted;
    private String referenceContent;
    private String referenceUserNickname;

    public int getCommentId() {
        return commentId;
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

    public String getCtDateStr() {
        return ctDateStr;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    /**
     * Named with "has" instead of "is", so tools that find bean properties by get/is prefixes do
     * not treat it as a property.
     */
    public boolean hasMyPraise() {
        return myPraise;
    }

    /**
     * 1 when the reply is the user's own.
     */
    public int getMyComment() {
        return myComment;
    }

    public boolean isManager() {
        return manager;
    }

    public boolean isReferenceComment() {
        return referenceComment;
    }

    public boolean isReferenceDeleted() {
        return referenceDeleted;
    }

    public String getReferenceContent() {
        return referenceContent;
    }

    public String getReferenceUserNickname() {
        return referenceUserNickname;
    }
}
