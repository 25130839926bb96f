/*
 * Exposes getters only, so a record can be read but not edited here.
 */
package top.torrovio.equipment.entity;

import java.util.List;

import top.torrovio.base.entity.ProcessDetailEntity;

/**
 * One device repair record of the repair list.
 */
public class DeviceRepairEntity {

    private int id;
    private String code;
    private String location;
    private String procTaskName;
    private String ctDateStr;
    private String exceptionDescription;
    /**
     * Attachments use the item type nested in ProcessDetailEntity, so repair lists and process
     * details share one attachment shape.
     */
    private List<ProcessDetailEntity.DeviceRepairRecordVOBean.AttachListBean> attachList;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    public String getProcTaskName() {
        return procTaskName;
    }

    public String getCtDateStr() {
        return ctDateStr;
    }

    public String getExceptionDescription() {
        return exceptionDescription;
    }

    public List<ProcessDetailEntity.DeviceRepairRecordVOBean.AttachListBean> getAttachList() {
        return attachList;
    }
}
