/*
 * Getter-only record for one past intent; unfilled fields stay null or 0.
 */
package top.torrovio.rentalandsalescenter.entity;

/**
 * 历史意向列表项.
 */
public class IntentEntity {
    private int id;
    private String code;
    private String typeName;
    /**
     * Numeric status beside its readable statusName; the two are stored independently.
     */
    private int status;
    private String statusName;
    /**
     * Kept as a string, not a parsed date.
     */
    private String publishTime;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
