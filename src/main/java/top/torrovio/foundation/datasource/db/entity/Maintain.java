/*
 * A Room row of table maintain, with the same columns as Inspection but no explicit constructor.
 * Room uses the default constructor and fills every field through its setter. It is not a subtype
 * of Inspection, so it cannot go into OfflineTable.infoItemList.
 */
package top.torrovio.foundation.datasource.db.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One maintenance item of a device type; same shape as Inspection.
 */
@Entity(tableName = "maintain", indices = {@Index("deviceTypeId")})
public class Maintain {

    // A value of 0 on insert lets SQLite assign the id.
    @PrimaryKey(autoGenerate = true)
    private int id;
    // Indexed for lookups of all items of one type.
    private int deviceTypeId;
    private int itemId;
    private String itemName;
    private boolean itemStatus;
    // Plain text shown beside the status; nothing here keeps it in step with itemStatus.
    private String itemStatusName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(boolean itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getItemStatusName() {
        return itemStatusName;
    }

    public void setItemStatusName(String itemStatusName) {
        this.itemStatusName = itemStatusName;
    }
}
