/*
 * Carries one row of the troubleshoot list, the page items of CommunityApi.getTroubleshootList:
 * formatted date strings, a description, a property message and the record id.
 */
package top.torrovio.feature.community.entity;

public class TroubleshootEntity {

    private String ctDateStr;
    private String description;
    private String finishDateStr;
    /**
     * This id is what getTroubleshootDetails takes as its path value to fetch the full record.
     */
    private int id;
    private String propertyMsg;

    public String getCtDateStr() {
        return ctDateStr;
    }

    public void setCtDateStr(String ctDateStr) {
        this.ctDateStr = ctDateStr;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFinishDateStr() {
        return finishDateStr;
    }

    public void setFinishDateStr(String finishDateStr) {
        this.finishDateStr = finishDateStr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPropertyMsg() {
        return propertyMsg;
    }

    public void setPropertyMsg(String propertyMsg) {
        this.propertyMsg = propertyMsg;
    }
}
