/*
 * Holds one community message: the sender's avatar and nickname, the receiver's nickname, the sent
 * and original text, and a date string. It also holds numeric type, jump and business codes with
 * the ids they refer to, and whether the message has been read. Every field is read through a
 * getter. readStatus is the only field with a setter, so it is the only value the class lets
 * callers change.
 */
package top.torrovio.message.entity;

/**
 * One community message (a comment, reply or praise on the user's posts or notices).
 */
public class NoticeMessageEntity {

    private int msgId;
    private int type;
    private int jumpType;
    private int businessId;
    private int businessType;
    private int baseCommentId;
    private String avatar;
    private String nickname;
    private String receiveUserNickname;
    private String sendContent;
    private String orgContent;
    private String ctDateStr;
    private boolean readStatus;

    public int getMsgId() {
        return msgId;
    }

    public int getType() {
        return type;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getBusinessId() {
        return businessId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getBaseCommentId() {
        return baseCommentId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReceiveUserNickname() {
        return receiveUserNickname;
    }

    public String getSendContent() {
        return sendContent;
    }

    public String getOrgContent() {
        return orgContent;
    }

    public String getCtDateStr() {
        return ctDateStr;
    }

    public boolean isReadStatus() {
        return readStatus;
    }

    /**
     * Lets a caller mark the message read or unread in memory.
     */
    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }
}
