package top.torrovio.foundation.datasource.network.base_entity;

/**
 * The user's community, when the user has exactly one.
 */
public class CommunityEntity {

    /**
     * 0 and null when the reply omits these keys.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
