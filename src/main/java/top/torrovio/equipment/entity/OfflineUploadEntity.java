/*
 * Mutable record for one upload entry. It holds the plan detail and repair ids, submit time, type
 * label, url and upload status, plus an optional row id, a numeric type and device strings. Three
 * constructors fill more fields in turn, and any field a constructor leaves out keeps the Java
 * default of 0, false or null. Every field has a plain getter and setter with no validation.
 */
package top.torrovio.equipment.entity;

public class OfflineUploadEntity {

  /**
   * Accessed through isIsNeedDeal and setIsNeedDeal; the getter name repeats the field's own is
   * prefix.
   */
  private boolean isNeedDeal;
  private int planDetailId;
  private int repairId;
  private String submitTime;
  private String typeName;
  private String url;
  /**
   * Upload state as a plain int; this class defines and checks no values for it.
   */
  private int uploadStatus;

  private int id;
  private int type;
  private String deviceNameCode;
  private String location;
  private String code;

  /**
   * Leaves id and type at 0 and deviceNameCode, location and code null. For example, new
   * OfflineUploadEntity(true, 5, 0, t, n, u, 1) gives getId() 0, getPlanDetailId() 5 and getCode()
   * null.
   */
  public OfflineUploadEntity(boolean isNeedDeal, int planDetailId, int repairId, String submitTime,
      String typeName, String url, int uploadStatus) {
    this.isNeedDeal = isNeedDeal;
    this.planDetailId = planDetailId;
    this.repairId = repairId;
    this.submitTime = submitTime;
    this.typeName = typeName;
    this.url = url;
    this.uploadStatus = uploadStatus;
  }

  /**
   * Adds the id but still leaves type at 0 and the three device strings null.
   */
  public OfflineUploadEntity(int id, boolean isNeedDeal, int planDetailId, int repairId,
      String submitTime, String typeName, String url, int uploadStatus) {
    this.id = id;
    this.isNeedDeal = isNeedDeal;
    this.planDetailId = planDetailId;
    this.repairId = repairId;
    this.submitTime = submitTime;
    this.typeName = typeName;
    this.url = url;
    this.uploadStatus = uploadStatus;
  }

  /**
   * Sets all twelve fields. Here uploadStatus is the last argument, while in the other two
   * constructors it comes directly after url, so the argument order depends on the overload.
   */
  public OfflineUploadEntity(int id, boolean isNeedDeal, int planDetailId, int repairId,
      String submitTime, String typeName, String url, int type, String deviceNameCode,
      String location, String code, int uploadStatus) {
    this.id = id;
    this.isNeedDeal = isNeedDeal;
    this.planDetailId = planDetailId;
    this.repairId = repairId;
    this.submitTime = submitTime;
    this.typeName = typeName;
    this.url = url;
    this.type = type;
    this.deviceNameCode = deviceNameCode;
    this.location = location;
    this.code = code;
    this.uploadStatus = uploadStatus;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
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

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getUploadStatus() {
    return uploadStatus;
  }

  public void setUploadStatus(int uploadStatus) {
    this.uploadStatus = uploadStatus;
  }

  public boolean isIsNeedDeal() {
    return isNeedDeal;
  }

  public void setIsNeedDeal(boolean isNeedDeal) {
    this.isNeedDeal = isNeedDeal;
  }

  public int getPlanDetailId() {
    return planDetailId;
  }

  public void setPlanDetailId(int planDetailId) {
    this.planDetailId = planDetailId;
  }

  public int getRepairId() {
    return repairId;
  }

  public void setRepairId(int repairId) {
    this.repairId = repairId;
  }

  public String getSubmitTime() {
    return submitTime;
  }

  public void setSubmitTime(String submitTime) {
    this.submitTime = submitTime;
  }

  public String getTypeName() {
    return typeName;
  }

  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

}
