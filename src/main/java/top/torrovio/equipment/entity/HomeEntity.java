/*
 * The three fields are final and set only in the constructor, so a tile cannot change after it is
 * built.
 */
package top.torrovio.equipment.entity;

/**
 * One tile of the equipment home grid.
 */
public class HomeEntity {

    private final int id;
    private final String name;
    private final int iconId;

    public HomeEntity(int id, String name, int iconId) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }
}
