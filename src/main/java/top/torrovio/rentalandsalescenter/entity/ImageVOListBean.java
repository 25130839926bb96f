/*
 * Holds a single image path; RentalBean's image list uses this top-level type, not the nested one
 * in HouseDetailsEntity.
 */
package top.torrovio.rentalandsalescenter.entity;

/**
 * 租售房源的一张图片.
 */
public class ImageVOListBean {
    private String path;

    public String getPath() {
        return path;
    }
}
