/*
 * Holds the title, content string, view and comment counts, and comment-allowed flag of one notice
 * article. All are read-only through getters, and nothing in the class checks or changes them.
 */
package top.torrovio.message.entity;

/**
 * The article of a notice: title, rich-text content and its counters.
 */
public class SystemMessageDetailsContentEntity {

    private String title;
    private String content;
    private int viewNum;
    private int commentNum;
    private boolean allowComment;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getViewNum() {
        return viewNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public boolean isAllowComment() {
        return allowComment;
    }
}
