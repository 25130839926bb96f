package top.torrovio.setting.entity;

/**
 * One leave or off-shift record of a staff member; showCancelBtn while it can still be cancelled.
 */
public class OffdutyHistoryEntity {
    private int recordId;
    private String message;
    /**
     * False unless it is set from outside, since no setter exists.
     */
    private boolean showCancelBtn;

    public int getRecordId() {
        return recordId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShowCancelBtn() {
        return showCancelBtn;
    }
}
