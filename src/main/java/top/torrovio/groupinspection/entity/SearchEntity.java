/*
 * Pairs an area name with the inspection entities listed under it, as delivered in a list by the
 * upcoming-inspection endpoint.
 */
package top.torrovio.groupinspection.entity;

import java.util.List;

public class SearchEntity {

    private String areaName;
    private List<InspectionEntity> houseList;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<InspectionEntity> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<InspectionEntity> houseList) {
        this.houseList = houseList;
    }
}
