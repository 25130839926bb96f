/*
 * Holds one house's details, with nested types for images and facilities. There are no setters or
 * constructors, so the fields can be filled only by reflection, such as a JSON mapper; unfilled
 * fields read as null or false.
 */
package top.torrovio.rentalandsalescenter.entity;

import java.util.List;

/**
 * 房源详情: 标题、价格、描述、图片和配套设施.
 */
public class HouseDetailsEntity {
    private String title;
    private String subtitle;
    /**
     * The price is text and kept separate from unit, so any arithmetic needs parsing first.
     */
    private String price;
    private String unit;
    private String description;
    /**
     * Either list may be null when absent, and the getters return the stored list itself.
     */
    private List<ImageVOListBean> imageVOList;
    private List<SupportListBean> supportList;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getDescription() {
        return description;
    }

    public List<ImageVOListBean> getImageVOList() {
        return imageVOList;
    }

    public List<SupportListBean> getSupportList() {
        return supportList;
    }

    /**
     * 一张房源图片.
     */
    public static class ImageVOListBean {
        private String path;

        public String getPath() {
            return path;
        }
    }

    /**
     * 一项配套设施及房源是否具备.
     */
    public static class SupportListBean {
        private String name;
        private String icon;
        /**
         * Defaults to false; its getter is isIsSupport.
         */
        private boolean isSupport;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isIsSupport() {
            return isSupport;
        }
    }
}
