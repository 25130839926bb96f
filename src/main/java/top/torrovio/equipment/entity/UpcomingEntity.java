/*
 * Exposes getters only and no setters or constructor arguments, so the app reads these values and
 * never changes them.
 */
package top.torrovio.equipment.entity;

/**
 * A pending inspection (type 1) or maintenance (type 2) task of a device, due between startDate
 * and endDate.
 */
public class UpcomingEntity {

    private int deviceId;
    private String deviceName;
    private String location;
    private String startDate;
    private String endDate;
    private int type;
    private String statusName;
    /**
     * Overdue is a ready-made flag that is not worked out here from endDate.
     */
    private boolean overdue;

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getLocation() {
        return location;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getType() {
        return type;
    }

    public String getStatusName() {
        return statusName;
    }

    public boolean isOverdue() {
        return overdue;
    }
}
