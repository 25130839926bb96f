/*
 * Plain data holder pairing a linked list of DateEntity items with a date string; the accessors
 * read and replace both fields directly, and neither field is initialised.
 */
package top.torrovio.repairservice.entity;

import java.util.LinkedList;

public class KeepEntity {
    private LinkedList<DateEntity> typeList;
    private String ctDate;                      //时间

    public LinkedList<DateEntity> getTypeList() {
        return typeList;
    }

    public void setTypeList(LinkedList<DateEntity> typeList) {
        this.typeList = typeList;
    }

    public String getCtDate() {

        return ctDate;
    }

    public void setCtDate(String ctDate) {
        this.ctDate = ctDate;
    }
}
