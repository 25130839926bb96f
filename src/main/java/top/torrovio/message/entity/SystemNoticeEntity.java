/*
 * Holds one system message: id, numeric type with its display name, a business id, title, content,
 * date string and a read flag. Only the read flag can be changed after the object is filled.
 */
package top.torrovio.message.entity;

/**
 * One system message about a work order (msgType names the module).
 */
public class SystemNoticeEntity {

    private int id;
    private int msgType;
    private String msgTypeName;
    private int businessId;
    private String title;
    private String content;
    private String ctDateStr;
    private boolean isRead;

    public int getId() {
        return id;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCtDateStr() {
        return ctDateStr;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Sets isRead; the setter name keeps the is prefix of the field.
     */
    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
