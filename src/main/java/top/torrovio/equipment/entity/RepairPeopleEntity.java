package top.torrovio.equipment.entity;

import java.io.Serializable;

/**
 * A repair person who can be assigned, with the number of repairs waiting for them.
 */
public class RepairPeopleEntity implements Serializable {

    /**
     * The class is Serializable so it can travel in an Intent or Bundle. Its fields are ints and a
     * String.
     */
    private int userId;
    private String userName;
    private int needDealNum;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getNeedDealNum() {
        return needDealNum;
    }

    public void setNeedDealNum(int needDealNum) {
        this.needDealNum = needDealNum;
    }
}
