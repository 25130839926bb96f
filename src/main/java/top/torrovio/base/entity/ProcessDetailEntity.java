/*
 * Plain holder that Gson fills from JSON. Each field is matched by its name, or by its
 * @SerializedName value, and nested objects and lists map to the static inner classes. Keys
 * missing from the JSON leave objects, strings and lists null, numbers 0 and booleans false. The
 * getters return what was parsed. The only settable state is imageUIList, which Gson skips because
 * it is transient.
 */
package top.torrovio.base.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import top.torrovio.base.widget.NineGridView;

/**
 * Detail of a work order (repair, complaint, housekeeping, inspection or device repair) with its
 * process log, as the server sends it. Field names are the JSON keys.
 */
public class ProcessDetailEntity {
    /**
     * An int, so a missing id reads as 0, the same as an id of 0.
     */
    private int id;
    private String procId;
    private String code;
    private String status;
    /**
     * Parsed apart from status and statusName; a missing key leaves 0, which looks the same as a
     * sent 0.
     */
    private int intStatus;
    private String statusName;
    private String communityName;
    private String houseName;
    private String houseArea;
    private String regionName;
    private String linkman;
    /**
     * The two name and phone pairs, linkman/phone and contactName/contactPhone, are parsed
     * independently; each field is null unless its own key is present.
     */
    private String contactName;
    private String contactPhone;
    private String phone;
    private String content;
    private String repairDesc;
    private String repairKindName;
    private String repairTypeName;
    private String serviceTypeName;
    /**
     * Dates arrive as preformatted strings and are not parsed into date types.
     */
    private String ctDateStr;
    private String applyTimeStr;
    private String cancelStr;
    private String keepMsg;
    private String audio;
    /**
     * Plain URL strings; NineGridView needs them wrapped, which is what imageUIList holds.
     */
    private List<String> imageList;
    /**
     * Booleans read false when their key is absent, so a missing flag looks the same as false.
     */
    private boolean important;
    private boolean commented;
    private boolean showAuditBtn;
    private boolean showCommentBtn;
    private boolean showKeep;
    private boolean showKeepBtn;
    private boolean showReplyBtn;
    private String commentTypeName;
    /**
     * A float keeps a fractional score from the JSON; a missing score reads 0.0.
     */
    private float commentScore;
    private String commentScoreName;
    private String commentContent;
    /**
     * An int, not a boolean, so the JSON value must be a number; Gson throws on true or false
     * here.
     */
    private int isHardbound;
    /**
     * Nested objects stay null when their key is absent, so callers must check them before use.
     */
    private ComplaintBean complaint;
    private DeviceRepairRecordVOBean deviceRepairRecordVO;
    /**
     * Null, not empty, when the key is absent.
     */
    private List<ProcessLogListBean> processLogList;

    public int getId() {
        return id;
    }

    /**
     * Id of the workflow instance the order runs in.
     */
    public String getProcId() {
        return procId;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public int getIntStatus() {
        return intStatus;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getRepairDesc() {
        return repairDesc;
    }

    public String getRepairKindName() {
        return repairKindName;
    }

    public String getRepairTypeName() {
        return repairTypeName;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getCtDateStr() {
        return ctDateStr;
    }

    public String getApplyTimeStr() {
        return applyTimeStr;
    }

    public String getCancelStr() {
        return cancelStr;
    }

    public String getKeepMsg() {
        return keepMsg;
    }

    /**
     * URL of the voice note, or empty.
     */
    public String getAudio() {
        return audio;
    }

    /**
     * Returns the parsed list itself, so any change made through it shows in this object.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public boolean isImportant() {
        return important;
    }

    public boolean isCommented() {
        return commented;
    }

    public boolean isShowAuditBtn() {
        return showAuditBtn;
    }

    public boolean isShowCommentBtn() {
        return showCommentBtn;
    }

    public boolean isShowKeep() {
        return showKeep;
    }

    public boolean isShowKeepBtn() {
        return showKeepBtn;
    }

    public boolean isShowReplyBtn() {
        return showReplyBtn;
    }

    public String getCommentTypeName() {
        return commentTypeName;
    }

    public float getCommentScore() {
        return commentScore;
    }

    public String getCommentScoreName() {
        return commentScoreName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    /**
     * 0 when the key is missing.
     */
    public int getIsHardbound() {
        return isHardbound;
    }

    public ComplaintBean getComplaint() {
        return complaint;
    }

    public DeviceRepairRecordVOBean getDeviceRepairRecordVO() {
        return deviceRepairRecordVO;
    }

    public List<ProcessLogListBean> getProcessLogList() {
        return processLogList;
    }

    /**
     * The images wrapped for NineGridView; filled by the page, not sent by the server.
     */
    private transient List<ImageUI> imageUIList;

    /**
     * Null until setImageUIList is called. Being transient, it is never read from JSON.
     */
    public List<ImageUI> getImageUIList() {
        return imageUIList;
    }

    /**
     * Stores the caller's list by reference, without copying it.
     */
    public void setImageUIList(List<ImageUI> imageUIList) {
        this.imageUIList = imageUIList;
    }

    /**
     * The complaint this detail belongs to, with its evaluations.
     */
    public static class ComplaintBean {
        private String complaintType;
        private String complaintDesc;
        private String status;
        private String communityName;
        private String houseName;
        private String linkman;
        private String phone;
        private String ctDateStr;
        private boolean important;
        private boolean commented;
        /**
         * Null when the key is absent, the same as the other lists.
         */
        private List<EvaluationItem> evaluateList;

        public String getComplaintType() {
            return complaintType;
        }

        public String getComplaintDesc() {
            return complaintDesc;
        }

        public String getStatus() {
            return status;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getPhone() {
            return phone;
        }

        public String getCtDateStr() {
            return ctDateStr;
        }

        public boolean isImportant() {
            return important;
        }

        public boolean isCommented() {
            return commented;
        }

        /**
         * May return null; callers must check it before iterating.
         */
        public List<EvaluationItem> getEvaluateList() {
            return evaluateList;
        }

        /**
         * One evaluation, holding a title, a numeric score with its label, and free text.
         */
        public static class EvaluationItem {
            private String commentTitle;
            /**
             * Float like the outer commentScore; a missing score reads 0.0.
             */
            private float commentScore;
            private String commentScoreName;
            private String commentContent;

            public String getCommentTitle() {
                return commentTitle;
            }

            public float getCommentScore() {
                return commentScore;
            }

            public String getCommentScoreName() {
                return commentScoreName;
            }

            public String getCommentContent() {
                return commentContent;
            }
        }
    }

    /**
     * The device repair record; its keys repeat the outer ones, hence the X suffixes.
     */
    public static class DeviceRepairRecordVOBean {
        /**
         * Gson reads the JSON key "id" into idX. Renaming the field leaves parsing intact, but
         * changing the annotation value does not.
         */
        @SerializedName("id")
        private int idX;
        @SerializedName("code")
        private String codeX;
        @SerializedName("ctDateStr")
        private String ctDateStrX;
        private String procTaskName;
        private String location;
        private String exceptionDescription;
        /**
         * False when the key is absent.
         */
        private boolean overDays;
        /**
         * Null when absent; each entry carries only a URL.
         */
        private List<AttachListBean> attachList;

        public int getIdX() {
            return idX;
        }

        public String getCodeX() {
            return codeX;
        }

        public String getCtDateStrX() {
            return ctDateStrX;
        }

        public String getProcTaskName() {
            return procTaskName;
        }

        public String getLocation() {
            return location;
        }

        public String getExceptionDescription() {
            return exceptionDescription;
        }

        public boolean isOverDays() {
            return overDays;
        }

        public List<AttachListBean> getAttachList() {
            return attachList;
        }

        /**
         * Returns the same URL for both thumbnail and original, so attachment lists can be handed
         * to a NineGridView as they are, like ImageUI.
         */
        public static class AttachListBean implements NineGridView.UI {
            private String url;

            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public String getOriginal() {
                return url;
            }
        }
    }

    /**
     * One step of the process: who handled it, when, and the replies, remarks and reminders on it.
     */
    public static class ProcessLogListBean {
        private String taskName;
        private String auditUserName;
        private String auditDateStr;
        private String auditObjectBlackLog;
        private String alert;
        private String comment;
        private List<String> imageList;
        /**
         * Gson matches the field name, so the JSON key is "isCurrent"; adding the bean "is" prefix
         * to it gives the getter name isIsCurrent.
         */
        private boolean isCurrent;
        private boolean isOverdue;
        /**
         * 0 when the key is absent, whatever isOverdue holds.
         */
        private int overdueHours;
        private List<ReplyListBean> replyList;
        /**
         * Remarks share the reply shape, ReplyListBean.
         */
        private List<ReplyListBean> remarkList;
        /**
         * Reminder dates stay strings, as given in the JSON.
         */
        private List<String> reminderDateList;

        public String getTaskName() {
            return taskName;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public String getAuditDateStr() {
            return auditDateStr;
        }

        public String getAuditObjectBlackLog() {
            return auditObjectBlackLog;
        }

        public String getAlert() {
            return alert;
        }

        public String getComment() {
            return comment;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public boolean isIsCurrent() {
            return isCurrent;
        }

        public boolean isIsOverdue() {
            return isOverdue;
        }

        /**
         * Reads 0 both when no hours were sent and when the key is missing.
         */
        public int getOverdueHours() {
            return overdueHours;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public List<ReplyListBean> getRemarkList() {
            return remarkList;
        }

        public List<String> getReminderDateList() {
            return reminderDateList;
        }

        /**
         * Each entry holds a name, a date, msg and content text, and image URLs. Any of these
         * fields may be null if its key is missing.
         */
        public static class ReplyListBean {
            private String name;
            private String date;
            private String msg;
            private String content;
            private List<String> imageList;

            public String getName() {
                return name;
            }

            public String getDate() {
                return date;
            }

            public String getMsg() {
                return msg;
            }

            public String getContent() {
                return content;
            }

            /**
             * Plain URL strings, null when the key is absent.
             */
            public List<String> getImageList() {
                return imageList;
            }
        }
    }
}
