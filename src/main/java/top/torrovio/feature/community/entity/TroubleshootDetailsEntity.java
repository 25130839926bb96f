/*
 * Holds the detail of one troubleshoot record as fetched by CommunityApi.getTroubleshootDetails.
 * It is a plain bean whose fields are filled through matching names and read back through getters.
 * Dates arrive already formatted as strings, and the record's follow-up history is a nested list
 * of TrackRecordListBean entries.
 */
package top.torrovio.feature.community.entity;

import java.util.List;

public class TroubleshootDetailsEntity {

    private String ctDateStr;
    private String description;
    /**
     * Finish state as a flag; finishStr holds a separate text form, and the two are set
     * independently, so nothing in this bean keeps them in agreement.
     */
    private boolean finish;
    private String finishDateStr;
    private String finishStr;
    private int id;
    private String planDateStr;
    private String propertyMsg;
    /**
     * Java leaves this null until it is set, so readers should check it before iterating.
     */
    private List<TrackRecordListBean> trackRecordList;

    public String getFinishStr() {
        return finishStr;
    }

    public void setFinishStr(String finishStr) {
        this.finishStr = finishStr;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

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

    public String getPlanDateStr() {
        return planDateStr;
    }

    public void setPlanDateStr(String planDateStr) {
        this.planDateStr = planDateStr;
    }

    public String getPropertyMsg() {
        return propertyMsg;
    }

    public void setPropertyMsg(String propertyMsg) {
        this.propertyMsg = propertyMsg;
    }

    public List<TrackRecordListBean> getTrackRecordList() {
        return trackRecordList;
    }

    public void setTrackRecordList(List<TrackRecordListBean> trackRecordList) {
        this.trackRecordList = trackRecordList;
    }

    /**
     * One follow-up entry: its text, its formatted creation date and its own id, which is distinct
     * from the parent record's id.
     */
    public static class TrackRecordListBean {

        private String content;
        private String trackRecordCtDateStr;
        private int trackRecordId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTrackRecordCtDateStr() {
            return trackRecordCtDateStr;
        }

        public void setTrackRecordCtDateStr(String trackRecordCtDateStr) {
            this.trackRecordCtDateStr = trackRecordCtDateStr;
        }

        public int getTrackRecordId() {
            return trackRecordId;
        }

        public void setTrackRecordId(int trackRecordId) {
            this.trackRecordId = trackRecordId;
        }
    }
}
