/*
 * Getter-only record for one of the user's own listings, combining status fields like
 * IntentEntity's with the title, price and unit fields of HouseEntity.
 */
package top.torrovio.rentalandsalescenter.entity;

/**
 * 我的租售列表项.
 */
public class MineHouseEntity {
    private int id;
    /**
     * type is an int code with typeName as its text, and status pairs with statusName the same
     * way.
     */
    private int type;
    private String typeName;
    private String title;
    private String subtitle;
    /**
     * Stored as text, not a number, so sorting by it needs parsing.
     */
    private String price;
    private String unit;
    private int status;
    private String statusName;
    private String ctDate;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getCtDate() {
        return ctDate;
    }
}
