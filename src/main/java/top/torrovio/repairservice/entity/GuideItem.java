package top.torrovio.repairservice.entity;

/**
 * One entry of the repair guide page: its title and its type (1 list, 2 add).
 */
public class GuideItem {
    private String title;
    /**
     * 0 until set, which matches neither 1 nor 2.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
