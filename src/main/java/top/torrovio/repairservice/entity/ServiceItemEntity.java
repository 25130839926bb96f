package top.torrovio.repairservice.entity;

import java.util.List;

import top.torrovio.base.widget.NineGridView;

/**
 * One repair order of the repair list. imageUIList is not sent by the server: the list page builds
 * it from imageList for the image grid.
 */
public class ServiceItemEntity {
    /**
     * Server fields have getters only and are filled by deserialization.
     */
    private int id;
    private String linkman;
    private String phone;
    private String communityName;
    private String houseName;
    private String ctDate;
    private String status;
    private boolean important;
    private String repairDesc;
    private String repairKindName;
    private String repairTypeName;
    private List<String> imageList;
    /**
     * transient keeps it out of Java serialization, and Gson skips such fields by default. It
     * stays null until setImageUIList.
     */
    private transient List<ImageUI> imageUIList;

    public int getId() {
        return id;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getPhone() {
        return phone;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getCtDate() {
        return ctDate;
    }

    public String getStatus() {
        return status;
    }

    public boolean isImportant() {
        return important;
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

    public List<String> getImageList() {
        return imageList;
    }

    public List<ImageUI> getImageUIList() {
        return imageUIList;
    }

    public void setImageUIList(List<ImageUI> imageUIList) {
        this.imageUIList = imageUIList;
    }

    /**
     * An image URL as a grid item; the thumbnail and the preview use the same URL.
     */
    public static class ImageUI implements NineGridView.UI {
        /**
         * The one URL serves both getUrl and getOriginal.
         */
        private String url;

        public void setUrl(String url) {
            this.url = url;
        }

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
