/*
 * Holds three lists of ConditionItem that group filter choices: types, statuses, and sort or
 * filter options. Each list starts null. The setters store the caller's list reference, so later
 * changes to that list show through the getters.
 */
package top.torrovio.rentalandsalescenter.entity;

import java.util.LinkedList;

public class MConditionAll {
    /**
     * 房源房客的类型列表
     */
    private LinkedList<ConditionItem> typeList;

    /**
     * 房源,房客的状态
     **/
    private LinkedList<ConditionItem> statusList;

    /**
     * 排序和筛选
     */
    private LinkedList<ConditionItem> sortList;

    public LinkedList<ConditionItem> getTypeList() {
        return typeList;
    }

    /**
     * Stores the reference without copying; passing null clears the list.
     */
    public void setTypeList(LinkedList<ConditionItem> typeList) {
        this.typeList = typeList;
    }

    public LinkedList<ConditionItem> getStatusList() {
        return statusList;
    }

    public void setStatusList(LinkedList<ConditionItem> statusList) {
        this.statusList = statusList;
    }

    public LinkedList<ConditionItem> getSortList() {
        return sortList;
    }

    public void setSortList(LinkedList<ConditionItem> sortList) {
        this.sortList = sortList;
    }
}
