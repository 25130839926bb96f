package top.torrovio.equipment.entity;

/**
 * One check item of a scanned device, as the server sends it.
 */
public class DeviceCheckItemListBean {

    private int itemId;
    private String itemName;
    /**
     * This is the result of the check, false when the key is absent. itemStatusName holds its
     * display text.
     */
    private boolean itemStatus;
    private String itemStatusName;

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isItemStatus() {
        return itemStatus;
    }

    public String getItemStatusName() {
        return itemStatusName;
    }
}
