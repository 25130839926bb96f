package top.torrovio.feature.houses.entity;

import java.io.Serializable;

/**
 * One of the user's houses, as listed and handed back to the caller under "my_house".
 */
public class MyHouses implements Serializable {
    /**
     * Serializable so the whole entity can travel as an extra. Both fields are read-only here.
     */
    private String propertyMsg;
    private String typeName;

    public String getPropertyMsg() {
        return propertyMsg;
    }

    public String getTypeName() {
        return typeName;
    }
}
