package top.torrovio.propertyinspection.entity;

/**
 * A building of a community, or a unit-room of a building: both levels come in this shape.
 */
public class BuildingEntity {

    /**
     * With no setters or constructor, these keep 0 and null unless filled from outside.
     */
    private int id;
    private String areaName;
    /**
     * Whether the room is hardbound (1) or not (0), handed on to the add page's part picker.
     */
    private int isHardbound;

    public int getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getIsHardbound() {
        return isHardbound;
    }
}
