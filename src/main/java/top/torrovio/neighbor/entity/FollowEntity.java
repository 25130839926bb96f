/*
 * Holds one of the user's comments, its author, community and time, together with the text of the
 * post it was left on. All fields are private with getters only, so unfilled ones stay 0 or null.
 */
package top.torrovio.neighbor.entity;

/**
 * One of the user's comments with the post it was left on.
 */
public class FollowEntity {

    private int commentId;
    private String avatar;
    private String username;
    private String communityName;
    private String ctDateStr;
    /**
     * The comment's own text; postContent holds the post's text.
     */
    private String followContent;
    private String postContent;

    public int getCommentId() {
        return commentId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCtDateStr() {
        return ctDateStr;
    }

    public String getFollowContent() {
        return followContent;
    }

    public String getPostContent() {
        return postContent;
    }
}
