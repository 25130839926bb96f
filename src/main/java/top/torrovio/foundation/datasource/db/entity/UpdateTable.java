/*
 * A Room row of table update_table, one per community. Room uses the default constructor and the
 * setters. Nothing in the class ties status to isNeedUpdate, so callers must set both.
 */
package top.torrovio.foundation.datasource.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Download state of one community's offline data: status 0 not downloaded, 1 downloaded, 2 a
 * newer version is waiting (isNeedUpdate came back from the server while it was downloaded).
 */
@Entity(tableName = "update_table")
public class UpdateTable {

    @PrimaryKey
    private int communityId;
    private String communityName;
    /**
     * An ordinary column, separate from the key, and not unique.
     */
    private int id;
    /**
     * The getter isIsNeedUpdate keeps the field name after the "is" prefix.
     */
    private boolean isNeedUpdate;
    private String url;
    private int status;
    private int userId;

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
