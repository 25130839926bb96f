/*
 * A Room row of table device_info with one column per field. Room creates it through the implicit
 * no-argument constructor and fills it through the setters. Reads and writes go through the DAOs
 * declared on AppDatabase.
 */
package top.torrovio.foundation.datasource.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A device downloaded for offline inspection, keyed by the QR code stuck on it.
 */
@Entity(tableName = "device_info", indices = {@Index("deviceId")})
public class DeviceInfo {

    // A key without autoGenerate: the caller supplies it, and a second row with the same qrCode
    // collides with the stored one. Room makes a @NonNull key column NOT NULL, so a row whose key
    // is null cannot be inserted.
    @PrimaryKey
    @NonNull
    private String qrCode = "";
    private String code;
    // Indexed for lookups by deviceId, but not unique, so several QR codes may carry the same
    // deviceId.
    private int deviceId;
    private String deviceNameCode;
    private String deviceParams;
    // Uses the same name as the indexed deviceTypeId column of the inspection and maintain tables.
    private int deviceTypeId;
    private String image;
    private String inspectionGuide;
    // Stored as plain text, with no date conversion.
    private String installDate;
    private String location;
    private String maintainGuide;
    private String manufacturer;
    private String name;
    private String unitType;
    // Not indexed; it has the same name as the key of update_table.
    private int communityId;

    @NonNull
    public String getQrCode() {
        return qrCode;
    }

    // @NonNull is only an annotation here. A null passed in is not rejected until Room writes the
    // row.
    public void setQrCode(@NonNull String qrCode) {
        this.qrCode = qrCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNameCode() {
        return deviceNameCode;
    }

    public void setDeviceNameCode(String deviceNameCode) {
        this.deviceNameCode = deviceNameCode;
    }

    public String getDeviceParams() {
        return deviceParams;
    }

    public void setDeviceParams(String deviceParams) {
        this.deviceParams = deviceParams;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInspectionGuide() {
        return inspectionGuide;
    }

    public void setInspectionGuide(String inspectionGuide) {
        this.inspectionGuide = inspectionGuide;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMaintainGuide() {
        return maintainGuide;
    }

    public void setMaintainGuide(String maintainGuide) {
        this.maintainGuide = maintainGuide;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }
}
