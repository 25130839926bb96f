/*
 * Holds one announcement's id, title, summary, thumbnail and creation date string; no field has a
 * setter, so the class never changes them itself.
 */
package top.torrovio.message.entity;

/**
 * One announcement of the notice list.
 */
public class NoticeEntity {

    private int id;
    private String title;
    private String summary;
    private String thumbnail;
    private String ctDate;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCtDate() {
        return ctDate;
    }
}
