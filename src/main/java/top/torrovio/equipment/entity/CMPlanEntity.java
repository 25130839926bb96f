package top.torrovio.equipment.entity;

import java.util.List;

/**
 * One inspection or maintenance plan of a device, with the sub-records of its plan periods; expand
 * is local state of the plan list row.
 */
public class CMPlanEntity {

    private String deviceName;
    private String deviceCode;
    private String planDate;
    /**
     * Nothing here ties completedNum to totalNum or to the size of list.
     */
    private int completedNum;
    private int totalNum;
    /**
     * This is null when the reply has no list key, so callers must check before iterating.
     */
    private List<ListBean> list;
    /**
     * This is not set from the reply. It starts false, so every row starts collapsed, and only
     * setExpand changes it.
     */
    private boolean expand;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getPlanDate() {
        return planDate;
    }

    public int getCompletedNum() {
        return completedNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * One period of the plan: its date range, who handled it and its state (1 done).
     */
    public static class ListBean {
        private String rangeDate;
        private String userName;
        /**
         * 1 means done. Other values are not told apart here; statusName carries the text.
         */
        private int status;
        private String statusName;

        public String getRangeDate() {
            return rangeDate;
        }

        public String getUserName() {
            return userName;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
