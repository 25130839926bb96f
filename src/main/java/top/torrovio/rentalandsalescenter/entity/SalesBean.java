/*
 * Carries the detail of one sale listing as plain data: a nested HouseMineSaleDetailVOBean with
 * the house record, the realtor, two flags and seven lists of ConditionItem options. Both classes
 * declare only getters, with no constructors or setters, so every field keeps its Java default
 * (null, 0, 0.0 or false) until something writes it directly. KeyValueUtils maps between an
 * option's int id and its name for any of these lists. Several int fields of the house record
 * share names with the lists, such as orientation and decorateType.
 */
package top.torrovio.rentalandsalescenter.entity;

import java.util.List;

/**
 * 出售详情: 房源信息、经纪人、是否可编辑, 以及各选项列表.
 */
public class SalesBean {
    private HouseMineSaleDetailVOBean houseSaleDetailVO;
    private RealtorBean realtor;
    private boolean isEdit;
    private boolean changeRealtor;
    /**
     * Each option list is null until set; KeyValueUtils treats a null list as having no match,
     * giving id 0 or an empty name.
     */
    private List<ConditionItem> decorateTypeList;
    private List<ConditionItem> orientationList;
    private List<ConditionItem> parkingTypeList;
    private List<ConditionItem> storageTypeList;
    private List<ConditionItem> taxTypeList;
    private List<ConditionItem> yearTypeList;
    /**
     * Unlike its siblings, this list has no List suffix, and its getter is getBuildingType.
     */
    private List<ConditionItem> buildingType;

    public HouseMineSaleDetailVOBean getHouseSaleDetailVO() {
        return houseSaleDetailVO;
    }

    public RealtorBean getRealtor() {
        return realtor;
    }

    /**
     * The getter is named isIsEdit; under JavaBeans naming that maps to a property called isEdit.
     */
    public boolean isIsEdit() {
        return isEdit;
    }

    public boolean isChangeRealtor() {
        return changeRealtor;
    }

    public List<ConditionItem> getDecorateTypeList() {
        return decorateTypeList;
    }

    public List<ConditionItem> getOrientationList() {
        return orientationList;
    }

    public List<ConditionItem> getParkingTypeList() {
        return parkingTypeList;
    }

    public List<ConditionItem> getStorageTypeList() {
        return storageTypeList;
    }

    public List<ConditionItem> getTaxTypeList() {
        return taxTypeList;
    }

    public List<ConditionItem> getYearTypeList() {
        return yearTypeList;
    }

    public List<ConditionItem> getBuildingType() {
        return buildingType;
    }

    /**
     * 出售房源信息.
     */
    public static class HouseMineSaleDetailVOBean {
        private int id;
        private String code;
        private int status;
        private String title;
        private String thumbnail;
        private boolean top;
        private String customName;
        private String customPhone;
        private int areaId;
        private String areaName;
        private String communityName;
        private String building;
        private String unit;
        private String room;
        private String floor;
        private String floorTotal;
        /**
         * Floor, floor count, area, and the deposit and agent amounts below are strings, so any
         * arithmetic on them needs parsing first.
         */
        private String houseArea;
        /**
         * Room counts read 0 both when unset and when the count really is zero.
         */
        private int chamberNum;
        private int hallNum;
        private int bathroomNum;
        /**
         * These int codes share names with the orientationList and decorateTypeList options of the
         * outer class; note that 0 is also what KeyValueUtils.getId returns for an unknown name.
         */
        private int orientation;
        private int decorateType;
        private String depositAmount;
        private String agentAmount;
        private String description;
        /**
         * Coordinates are doubles and read 0.0 when unset.
         */
        private double lat;
        private double lon;
        /**
         * The listing's images; null when never set.
         */
        private List<ImageVOListBean> imageList;
        private String ctDate;
        private String finishTime;
        private String failReason;
        /**
         * totalPrice is an int, unlike the string amounts above.
         */
        private int totalPrice;
        private int parkingType;
        /**
         * hasStorage is an int rather than a boolean, like outTax, yearType and houseType below.
         */
        private int hasStorage;
        private int outTax;
        private int yearType;
        private int houseType;
        private int buildingYear;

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

        public int getTotalPrice() {
            return totalPrice;
        }

        public int getParkingType() {
            return parkingType;
        }

        public int getHasStorage() {
            return hasStorage;
        }

        public int getOutTax() {
            return outTax;
        }

        public int getYearType() {
            return yearType;
        }

        public int getHouseType() {
            return houseType;
        }

        public int getBuildingYear() {
            return buildingYear;
        }
    }
}
