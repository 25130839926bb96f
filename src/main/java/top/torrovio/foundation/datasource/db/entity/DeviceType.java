package top.torrovio.foundation.datasource.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A device category as the server sends it (filled by Gson), keyed by its code.
 */
@Entity(tableName = "device_type")
public class DeviceType {

    /**
     * The default only keeps the key non-null when the reply omits code; every such type then has
     * the same key.
     */
    @PrimaryKey
    @NonNull
    private String code = "";
    private int id;
    private String image;
    private String name;
    private int parentId;

    @NonNull
    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }
}
