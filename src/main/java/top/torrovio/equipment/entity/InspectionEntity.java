package top.torrovio.equipment.entity;

import java.util.List;

/**
 * A scanned device with its parameters, its last handled and next due plan, and the items to check.
 */
public class InspectionEntity {

    private int deviceId;
    private String code;
    private String deviceNameCode;
    private String location;
    private String deviceParams;
    /**
     * Gson fills this from the JSON key isHaveLastPlan, so renaming the field changes the key it
     * reads. The getter is named isIsHaveLastPlan, which leaves the field name as it is.
     */
    private boolean isHaveLastPlan;
    private boolean haveNextPlan;
    /**
     * Both plans share LastPlanInfoBean. The last plan uses who handled it, when and with what
     * result; the next plan uses who is due and planTimeAndSpeed.
     */
    private LastPlanInfoBean lastPlanInfo;
    private LastPlanInfoBean nextPlanInfo;
    /**
     * This is null when the reply omits the list.
     */
    private List<DeviceCheckItemListBean> deviceCheckItemList;

    public int getDeviceId() {
        return deviceId;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceNameCode() {
        return deviceNameCode;
    }

    public String getLocation() {
        return location;
    }

    public String getDeviceParams() {
        return deviceParams;
    }

    public boolean isIsHaveLastPlan() {
        return isHaveLastPlan;
    }

    public boolean isHaveNextPlan() {
        return haveNextPlan;
    }

    public LastPlanInfoBean getLastPlanInfo() {
        return lastPlanInfo;
    }

    public LastPlanInfoBean getNextPlanInfo() {
        return nextPlanInfo;
    }

    public List<DeviceCheckItemListBean> getDeviceCheckItemList() {
        return deviceCheckItemList;
    }

    /**
     * A plan of the device: for the last one who handled it, when and with what result; for the
     * next one who is due and the plan's time and progress.
     */
    public static class LastPlanInfoBean {
        private String userName;
        private String dealTime;
        private String statusName;
        private String planTimeAndSpeed;

        public String getUserName() {
            return userName;
        }

        public String getDealTime() {
            return dealTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getPlanTimeAndSpeed() {
            return planTimeAndSpeed;
        }
    }
}
