/*
 * Carries two lists of ProcessEntity audit beans, one for service types and one for statuses,
 * through plain getters and setters. The setters store the list reference they are given, so a
 * caller shares that list object with this entity.
 */
package top.torrovio.housekeeping.entity;

import java.util.List;

import top.torrovio.base.entity.ProcessEntity;

public class SearchEntity {

    /**
     * Null until setServiceTypeList is called, and the getter hands back the stored reference as
     * it is.
     */
    private List<ProcessEntity.TaskOutListBean.AuditListBean> serviceTypeList;
    private List<ProcessEntity.TaskOutListBean.AuditListBean> statusList;


    public List<ProcessEntity.TaskOutListBean.AuditListBean> getServiceTypeList() {
        return serviceTypeList;
    }

    public void setServiceTypeList(List<ProcessEntity.TaskOutListBean.AuditListBean> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
    }

    public List<ProcessEntity.TaskOutListBean.AuditListBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<ProcessEntity.TaskOutListBean.AuditListBean> statusList) {
        this.statusList = statusList;
    }
}
