package top.torrovio.housekeeping.entity;

/**
 * One tile of the housekeeping home screen: 1 work orders, 2 order query, 3 statistics.
 */
public class HomeItem {
    private String title;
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
