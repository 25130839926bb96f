package top.torrovio.message.entity;

/**
 * Whether the user has unread community messages and unread system messages.
 */
public class CheckCountEntity {

    /**
     * There are no setters, so each flag stays false unless filled when the object is created.
     */
    private boolean existUnreadUserMsg;
    private boolean existUnreadUserSysMsg;

    public boolean isExistUnreadUserMsg() {
        return existUnreadUserMsg;
    }

    public boolean isExistUnreadUserSysMsg() {
        return existUnreadUserSysMsg;
    }
}
