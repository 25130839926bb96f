package top.torrovio.setting.entity;

/**
 * One row of the building picker: an area of a community, or a house of an area.
 */
public class BuildingEntity {
    /**
     * There are no setters, so the fields stay 0 and null unless filled from outside.
     */
    private int id;
    private String areaName;

    public int getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }
}
