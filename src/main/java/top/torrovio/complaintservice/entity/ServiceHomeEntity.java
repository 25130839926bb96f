/*
 * Holds one list item read from the server response, with read-only getters for each field and a
 * single setter for the image grid models. The transient modifier keeps imageUIList out of Java
 * serialisation and, by default, out of Gson's parsing and output.
 */
package top.torrovio.complaintservice.entity;

import java.util.List;

import top.torrovio.base.widget.NineGridView;

/**
 * One complaint (or praise) of the complaint list. imageUIList is not sent by the server: the list
 * page builds it from imageList for the image grid.
 */
public class ServiceHomeEntity {
    /**
     * A primitive, so it reads 0 when the field was never set.
     */
    private int id;
    private String linkman;
    private String phone;
    private String communityName;
    private String houseName;
    private String ctDate;
    private String status;
    /**
     * A primitive, so it reads false rather than null when never set.
     */
    private boolean important;
    private String complaintDesc;
    private String complaintType;
    private List<String> imageList;
    /**
     * Stays null until setImageUIList is called, since nothing else in this class assigns it.
     */
    private transient List<NineGridView.UI> imageUIList;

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

    public String getComplaintDesc() {
        return complaintDesc;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public List<NineGridView.UI> getImageUIList() {
        return imageUIList;
    }

    public void setImageUIList(List<NineGridView.UI> imageUIList) {
        this.imageUIList = imageUIList;
    }
}
