package top.torrovio.repairservice.entity;

import java.io.Serializable;

/**
 * A house of an area, or an owner of a house (then phone is the owner's).
 */
public class RepairHouseEntity implements Serializable {
    /**
     * Serializable so a picked house or owner can be passed as a Serializable extra.
     */
    private int id;
    private String name;
    /**
     * Meaningful only when the entry is an owner.
     */
    private String phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
