package top.torrovio.foundation.datasource.network.base_entity;

/**
 * A rating label: the star count it stands for and its text.
 */
public class StarEntity {

    private String name;
    /**
     * 0 when the reply omits valueInt; there are no setters.
     */
    private int valueInt;

    public String getName() {
        return name;
    }

    public int getValueInt() {
        return valueInt;
    }
}
