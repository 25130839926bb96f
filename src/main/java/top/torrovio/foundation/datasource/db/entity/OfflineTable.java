/*
 * A Room row of table offline_table. Room uses the default constructor and a setter for each
 * field. The scalar fields map to columns directly. The two list fields can be stored only because
 * AppDatabase registers a type converter, and that converter turns them to and from text on every
 * read and write.
 */
package top.torrovio.foundation.datasource.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * An inspection or maintenance result kept on the device until it is uploaded; imgList holds local
 * photo paths and infoItemList the checked items, both stored as JSON text (DateConverter).
 */
@Entity(tableName = "offline_table")
public class OfflineTable {
    /**
     * The key is 0 until SQLite assigns one on insert. After that it is the only column that
     * identifies a stored row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String dealResult;
    /**
     * Kept as text; nothing in this class parses or formats it.
     */
    private String dealTime;
    private int dealType;
    private int deviceId;
    /**
     * Electricity, temperature, voltage and waterPressure are free text, with no numeric check or
     * unit here.
     */
    private String electricity;
    private String exceptionDescription;
    /**
     * An int column, not a boolean, so values other than 0 and 1 can be stored.
     */
    private int isOffLine;
    private int repairUserId;
    private String temperature;
    private String deviceNameCode;
    private String location;
    private String code;
    private int type;
    private String voltage;
    private String waterPressure;
    /**
     * The getter returns this same list object. Changing it changes the record in memory, and the
     * stored row changes only when the record is written again.
     */
    private List<String> imgList;
    /**
     * Whole Inspection objects are kept here, id and deviceTypeId included. The stored copies
     * therefore do not follow later changes to rows of the inspection table.
     */
    private List<Inspection> infoItemList;
    /**
     * Stored as a plain int; this class defines no set of allowed values.
     */
    private int uploadStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDealResult() {
        return dealResult;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getExceptionDescription() {
        return exceptionDescription;
    }

    public void setExceptionDescription(String exceptionDescription) {
        this.exceptionDescription = exceptionDescription;
    }

    public int getIsOffLine() {
        return isOffLine;
    }

    public void setIsOffLine(int isOffLine) {
        this.isOffLine = isOffLine;
    }

    public int getRepairUserId() {
        return repairUserId;
    }

    public void setRepairUserId(int repairUserId) {
        this.repairUserId = repairUserId;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getDeviceNameCode() {
        return deviceNameCode;
    }

    public void setDeviceNameCode(String deviceNameCode) {
        this.deviceNameCode = deviceNameCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getWaterPressure() {
        return waterPressure;
    }

    public void setWaterPressure(String waterPressure) {
        this.waterPressure = waterPressure;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<Inspection> getInfoItemList() {
        return infoItemList;
    }

    public void setInfoItemList(List<Inspection> infoItemList) {
        this.infoItemList = infoItemList;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
