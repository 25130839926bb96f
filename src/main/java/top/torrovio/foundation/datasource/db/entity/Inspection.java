/*
 * A Room row of table inspection. There is no no-argument constructor, so Room builds rows through
 * the five-argument constructor, matching its parameters to fields by name, and sets the key
 * through setId. Only id and itemStatus can change after construction.
 */
package top.torrovio.foundation.datasource.db.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One check item of a device type (what to inspect and its normal/abnormal result). Also stored
 * as JSON inside OfflineTable.infoItemList.
 */
@Entity(tableName = "inspection", indices = {@Index("deviceTypeId")})
public class Inspection {

    // A value of 0 on insert lets SQLite assign the next row id. A new object keeps id 0 until the
    // stored id is set back on it.
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int deviceTypeId;
    private int itemId;
    private String itemName;
    // Room stores the boolean as an INTEGER column.
    private boolean itemStatus;
    private String itemStatusName;

    public Inspection(int deviceTypeId, int itemId, String itemName, boolean itemStatus, String itemStatusName) {
        this.deviceTypeId = deviceTypeId;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemStatus = itemStatus;
        this.itemStatusName = itemStatusName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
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
}
