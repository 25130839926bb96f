/*
 * Getter-only record for an intent in the management list, carrying the customer's name and phone
 * beside the code, type, status and two time strings.
 */
package top.torrovio.rentalandsalescenter.entity;

/**
 * 意向管理列表项: 客户、意向类型、状态和时间.
 */
public class MHouseEntity {
    /**
     * Named intentId here, whereas IntentEntity calls its id field id.
     */
    private int intentId;
    private String code;
    private String typeName;
    private int status;
    private String statusName;
    private String customName;
    private String customPhone;
    /**
     * Both times are plain strings, and finishTime is null when it was never filled.
     */
    private String ctDate;
    private String finishTime;

    public int getIntentId() {
        return intentId;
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

    public String getCustomName() {
        return customName;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public String getCtDate() {
        return ctDate;
    }

    public String getFinishTime() {
        return finishTime;
    }
}
