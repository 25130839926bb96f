package top.torrovio.base.entity;

/**
 * One tile of a module's home grid: indicator colour, icon, the id the click handler switches on,
 * and the title.
 */
public class HomeCenterEntity {
    private final int color;
    private final int drawable;
    /**
     * The click handler switches on this id, so ids must be distinct within one grid.
     */
    private final int id;
    private final String name;

    /**
     * Immutable: every field is final and set only here.
     */
    public HomeCenterEntity(int color, int drawable, int id, String name) {
        this.color = color;
        this.drawable = drawable;
        this.id = id;
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
