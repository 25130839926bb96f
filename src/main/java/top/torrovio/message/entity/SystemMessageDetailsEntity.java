/*
 * Holds one comment: the author's avatar, nickname and manager flag, the text and date string, and
 * the praise and reply counts. It also records whether the current user praised or wrote the
 * comment, and an optional quoted comment described by referenceComment, referenceContent and
 * referenceUserNickname. Nothing in the class ties the two reference strings to that flag.
 */
package top.torrovio.message.entity;

/**
 * One comment under a notice, possibly quoting another comment.
 */
public class SystemMessageDetailsEntity {

    private int commentId;
    private String avatar;
    private String nickname;
    private String commentContent;
    private String ctDateStr;
    private int praiseNum;
    private boolean myPraise;
    private int replyNum;
    private boolean manager;
    private boolean myComment;
    private boolean referenceComment;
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

    public boolean hasMyPraise() {
        return myPraise;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public boolean isManager() {
        return manager;
    }

    public boolean isMyComment() {
        return myComment;
    }

    public boolean isReferenceComment() {
        return referenceComment;
    }

    public String getReferenceContent() {
        return referenceContent;
    }

    public String getReferenceUserNickname() {
        return referenceUserNickname;
    }

    /**
     * replyNum is the only mutable field, so a caller can adjust the reply count in memory without
     * reloading.
     */
    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }
}
