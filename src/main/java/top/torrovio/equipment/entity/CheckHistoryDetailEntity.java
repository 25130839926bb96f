/*
 * Data holder for one detail record. It carries device, location, type and user labels, readings
 * such as temperature, voltage, electricity and water pressure stored as strings, a numeric status
 * with its name, a handling result and time, a list of Inspection rows, and image attachments.
 * Every field has a getter and setter pair that does no checking. Most String fields start as "",
 * so their getters return "" rather than null until a setter runs, though a setter can still store
 * null. The nested AttachImage exposes an attachment to NineGridView through its url.
 */
package top.torrovio.equipment.entity;

import java.util.List;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.datasource.db.entity.Inspection;

public class CheckHistoryDetailEntity {

  /**
   * Null until setAttachList is called; unlike the text fields, it has no empty default.
   */
  private List<AttachImage> attachList;
  private String dealTime = "";
  private String deviceName = "";
  private String electricity = "";
  private String exceptionDescription = "";
  private int id;
  private String location = "";
  private String statusName = "";
  private String temperature = "";
  private String typeName = "";
  private String userName = "";
  private String voltage = "";
  private String waterPressure = "";
  /**
   * Has no default, so getDealResult returns null until it is set, unlike the strings above it.
   */
  private String dealResult;
  /**
   * Numeric status; statusName holds a separate text form, and nothing in this class keeps the two
   * consistent.
   */
  private int status;
  /**
   * Null until setList is called. The getter returns the stored reference itself, so changes made
   * through it change this entity.
   */
  private List<Inspection> list;

  public String getDealResult() {
    return dealResult;
  }

  public void setDealResult(String dealResult) {
    this.dealResult = dealResult;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public List<AttachImage> getAttachList() {
    return attachList;
  }

  public void setAttachList(List<AttachImage> attachList) {
    this.attachList = attachList;
  }

  public String getDealTime() {
    return dealTime;
  }

  public void setDealTime(String dealTime) {
    this.dealTime = dealTime;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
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

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public String getStatusName() {
    return statusName;
  }

  public void setStatusName(String statusName) {
    this.statusName = statusName;
  }

  public String getTemperature() {
    return temperature;
  }

  public void setTemperature(String temperature) {
    this.temperature = temperature;
  }

  public String getTypeName() {
    return typeName;
  }

  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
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

  public List<Inspection> getList() {
    return list;
  }

  public void setList(List<Inspection> list) {
    this.list = list;
  }

  /**
   * Attachment in the form that NineGridView.UI expects; attachId is an extra field outside that
   * interface.
   */
  public static class AttachImage implements NineGridView.UI {

    private int attachId;
    private String url;

    public int getAttachId() {
      return attachId;
    }

    public void setAttachId(int attachId) {
      this.attachId = attachId;
    }

    @Override
    public String getUrl() {
      return url;
    }

    /**
     * Returns the same url as getUrl, so both accessors of the interface give one address.
     */
    @Override
    public String getOriginal() {
      return url;
    }

    public void setUrl(String url) {
      this.url = url;
    }
  }

}
