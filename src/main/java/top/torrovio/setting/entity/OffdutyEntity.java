package top.torrovio.setting.entity;

/**
 * A staff member in the off-duty list with his current state: type 0 on duty, 1 on leave,
 * 2 off shift; message is the state line shown.
 */
public class OffdutyEntity {
    private int userId;
    private String userName;
    private String phone;
    private String message;
    /**
     * Other values of type have no meaning given here.
     */
    private int type;

    /**
     * Fields have no setters and are never assigned in this class.
     */
    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }
}
