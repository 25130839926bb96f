package top.torrovio.message.entity;

import java.util.List;

/**
 * The replies under one notice comment: the comment itself, the notice it belongs to, and the
 * replies (each shaped like a notice comment).
 */
public class ReplyDetailsEntity {

    private int commentId;
    /**
     * ReplyDetailsFragment uses this id for its link back to the announcement and as the noticeId
     * of every reply it sends.
     */
    private int noticeId;
    private String avatar;
    private String nickname;
    private String commentContent;
    private String ctDateStr;
    private boolean manager;
    /**
     * May be null or empty. ReplyDetailsFragment shows its empty layout in both cases.
     */
    private List<SystemMessageDetailsEntity> list;

    public int getCommentId() {
        return commentId;
    }

    public int getNoticeId() {
        return noticeId;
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

    public boolean isManager() {
        return manager;
    }

    public List<SystemMessageDetailsEntity> getList() {
        return list;
    }
}
