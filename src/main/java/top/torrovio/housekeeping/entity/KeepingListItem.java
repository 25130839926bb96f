package top.torrovio.housekeeping.entity;

/**
 * One housekeeping order in the admin list.
 */
public class KeepingListItem {
    private int id;
    private String code;
    private String contactName;
    private String contactPhone;
    private String serviceTypeName;
    private String communityName;
    private String houseName;
    private String houseArea;
    private String applyTimeStr;
    private String ctDateStr;
    private int status;
    private String statusName;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getApplyTimeStr() {
        return applyTimeStr;
    }

    public String getCtDateStr() {
        return ctDateStr;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
