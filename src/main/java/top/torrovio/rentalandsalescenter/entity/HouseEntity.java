/*
 * A list row read through getters only; with no setters, values come from reflection-based
 * filling, and missing fields stay null or 0.
 */
package top.torrovio.rentalandsalescenter.entity;

import java.util.List;

/**
 * 房源列表项: 标题、副标题、标签、价格和单位、缩略图, 以及打开详情用的 id 和类型(1 出售, 2 出租).
 */
public class HouseEntity {
    private int id;
    private int type;
    private String title;
    private String subtitle;
    /**
     * May be null, and the getter returns the same list object.
     */
    private List<String> labelList;
    /**
     * Kept as text, separate from unit.
     */
    private String price;
    private String unit;
    private String thumbnail;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
