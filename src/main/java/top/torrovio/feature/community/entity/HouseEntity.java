package top.torrovio.feature.community.entity;

import java.io.Serializable;

/**
 * A house of an area, or one of a house's owners (the owner list comes in the same shape, with
 * the phone); handed back to the caller as the "entity" extra.
 */
public class HouseEntity implements Serializable {
    private int id;
    private String name;
    /**
     * This is filled only for owners. For a house it stays null.
     */
    private String phone;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
