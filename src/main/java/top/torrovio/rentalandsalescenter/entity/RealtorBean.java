/*
 * An agent record that is Serializable, so it can travel in a Bundle or an Intent extra; only
 * select has a setter.
 */
package top.torrovio.rentalandsalescenter.entity;

import java.io.Serializable;

/**
 * 经纪人: 姓名、头像和现跟踪的意向数; select 标记选择经纪人时的当前项.
 */
public class RealtorBean implements Serializable {
    private int id;
    private String realName;
    private String avatar;
    private int trackIntent;
    /**
     * Not transient, so the selection state is serialized with the rest.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getTrackIntent() {
        return trackIntent;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
