/*
 * Response shape for a rental listing: one HouseMineLeaseDetailVOBean with the house fields, the
 * assigned RealtorBean, two flags and six ConditionItem lists. Everything is read through getters,
 * and with no setters the object is filled by reflection. Absent fields stay null, 0, 0.0 or
 * false. The house record keeps orientation, decoration, lease type, sex limit and pay type as int
 * codes, while the lists hold ConditionItem id-and-name pairs.
 */
package top.torrovio.rentalandsalescenter.entity;

import java.util.List;

/**
 * 出租详情: 房源信息、经纪人、是否可编辑, 以及各选项列表.
 */
public class RentalBean {
    /**
     * The field name, not the type name, is what the getter and any name-based mapping use.
     */
    private HouseMineLeaseDetailVOBean houseLeaseDetailVO;
    private RealtorBean realtor;
    /**
     * The getter is isIsEdit, and the flag defaults to false.
     */
    private boolean isEdit;
    /**
     * Read through the plain getter isChangeRealtor; like isEdit, it defaults to false.
     */
    private boolean changeRealtor;
    /**
     * Each list may be null. The getters hand back the list itself, so setSelect calls on its
     * items change this object's data.
     */
    private List<ConditionItem> decorateTypeList;
    private List<ConditionItem> leaseTypeList;
    private List<ConditionItem> orientationList;
    private List<ConditionItem> payTypeList;
    private List<ConditionItem> sexLimitList;
    private List<ConditionItem> supportList;

    public HouseMineLeaseDetailVOBean getHouseLeaseDetailVO() {
        return houseLeaseDetailVO;
    }

    public RealtorBean getRealtor() {
        return realtor;
    }

    public boolean isIsEdit() {
        return isEdit;
    }

    public boolean isChangeRealtor() {
        return changeRealtor;
    }

    public List<ConditionItem> getDecorateTypeList() {
        return decorateTypeList;
    }

    public List<ConditionItem> getLeaseTypeList() {
        return leaseTypeList;
    }

    public List<ConditionItem> getOrientationList() {
        return orientationList;
    }

    public List<ConditionItem> getPayTypeList() {
        return payTypeList;
    }

    public List<ConditionItem> getSexLimitList() {
        return sexLimitList;
    }

    public List<ConditionItem> getSupportList() {
        return supportList;
    }

    /**
     * 出租房源信息.
     */
    public static class HouseMineLeaseDetailVOBean {
        private int id;
        private String code;
        /**
         * An int status with no name field here, unlike the list entities that carry statusName.
         */
        private int status;
        private String title;
        private String thumbnail;
        private boolean top;
        private String customName;
        private String customPhone;
        /**
         * areaId and areaName are stored independently, and nothing here keeps them in step.
         */
        private int areaId;
        private String areaName;
        private String communityName;
        private String building;
        private String unit;
        private String room;
        /**
         * Floor, total floors and area are strings, while the room counts below are ints.
         */
        private String floor;
        private String floorTotal;
        private String houseArea;
        private int chamberNum;
        private int hallNum;
        private int bathroomNum;
        /**
         * Int codes for orientation and decoration; this class holds no names for them.
         */
        private int orientation;
        private int decorateType;
        /**
         * Money values such as depositAmount, agentAmount and rentAmount are strings, so totals
         * need parsing first.
         */
        private String depositAmount;
        private String agentAmount;
        private String description;
        /**
         * Coordinates are primitive doubles, so an absent position reads as 0.0, 0.0 rather than
         * null.
         */
        private double lat;
        private double lon;
        /**
         * Uses the top-level ImageVOListBean with its single path field.
         */
        private List<ImageVOListBean> imageList;
        private String ctDate;
        private String finishTime;
        /**
         * Text beside status; nothing here ties it to a particular status value.
         */
        private String failReason;
        /**
         * Further int codes for lease type, sex limit and pay type, again with no names in this
         * class.
         */
        private int leaseType;
        private int sexLimit;
        private int payType;
        private String rentAmount;
        /**
         * A single string, unlike the supportList of ConditionItem on RentalBean.
         */
        private String support;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public boolean isTop() {
            return top;
        }

        public String getCustomName() {
            return customName;
        }

        public String getCustomPhone() {
            return customPhone;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getBuilding() {
            return building;
        }

        public String getUnit() {
            return unit;
        }

        public String getRoom() {
            return room;
        }

        public String getFloor() {
            return floor;
        }

        public String getFloorTotal() {
            return floorTotal;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public int getChamberNum() {
            return chamberNum;
        }

        public int getHallNum() {
            return hallNum;
        }

        public int getBathroomNum() {
            return bathroomNum;
        }

        public int getOrientation() {
            return orientation;
        }

        public int getDecorateType() {
            return decorateType;
        }

        public String getDepositAmount() {
            return depositAmount;
        }

        public String getAgentAmount() {
            return agentAmount;
        }

        public String getDescription() {
            return description;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public List<ImageVOListBean> getImageList() {
            return imageList;
        }

        public String getCtDate() {
            return ctDate;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getFailReason() {
            return failReason;
        }

        public int getLeaseType() {
            return leaseType;
        }

        public int getSexLimit() {
            return sexLimit;
        }

        public int getPayType() {
            return payType;
        }

        public String getRentAmount() {
            return rentAmount;
        }

        public String getSupport() {
            return support;
        }
    }
}
