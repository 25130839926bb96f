/*
 * Holds one inspectable house or area as returned by the inspection API. It feeds the room adapter
 * through the UI interface, which reads its status and uses the area name as the title.
 */
package top.torrovio.groupinspection.entity;

import top.torrovio.base.adapter.InspectionRoomAdapter;

public class InspectionEntity implements InspectionRoomAdapter.UI {

    private String areaName;
    private int    id;
    private int    status;
    private boolean showAdoptBtn;
    private boolean isPublicArea;
    /**
     * Kept as an int rather than a boolean and passed on unchanged to the add page.
     */
    private int isHardbound;

    public int getIsHardbound() {
        return isHardbound;
    }

    public void setIsHardbound(int isHardbound) {
        this.isHardbound = isHardbound;
    }

    public boolean isPublicArea() {
        return isPublicArea;
    }

    public void setPublicArea(boolean publicArea) {
        isPublicArea = publicArea;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isShowAdoptBtn() {
        return showAdoptBtn;
    }

    public void setShowAdoptBtn(boolean showAdoptBtn) {
        this.showAdoptBtn = showAdoptBtn;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getTitle() {
        return areaName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
