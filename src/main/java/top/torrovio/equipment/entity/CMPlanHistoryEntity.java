package top.torrovio.equipment.entity;

/**
 * One handled plan record in the plan history list; status 1 is normal, anything else abnormal.
 */
public class CMPlanHistoryEntity {

    private int id;
    private String deviceName;
    private String location;
    private String dealTime;
    /**
     * 1 is normal. Any other value, including 0 when the key is absent, counts as abnormal.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getLocation() {
        return location;
    }

    public String getDealTime() {
        return dealTime;
    }

    public int getStatus() {
        return status;
    }
}
