package top.torrovio.groupinspection.entity;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.adapter.InspectionAdapter;
import top.torrovio.base.entity.ImageUI;
import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.groupinspection.R;

/**
 * One inspection record of a paged list (pending, all, or a room's history), shown as an
 * inspection card; its fields are named like the record detail's.
 */
public class UpcomingEntity implements InspectionAdapter.UI {

    private int id;
    private String linkman;
    private String phone;
    private String communityName;
    private String houseName;
    private String regionName;
    private String content;
    private String ctDateStr;
    private String status;
    private List<String> imageList;

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return linkman;
    }

    @Override
    public String getHouse() {
        // A null part counts as empty. Community "A" with a null house gives "A", and both null
        // give "".
        return (communityName == null ? "" : communityName) + (houseName == null ? "" : houseName);
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getDate() {
        return ctDateStr;
    }

    @Override
    public String getUIPhone() {
        return phone;
    }

    /**
     * The main colour for finished or evaluated records, red for the rest, as on the detail page.
     */
    @Override
    public int getStatusColor() {
        // A null status, or one containing neither substring, falls through to red.
        if (status != null && (status.contains("完成") || status.contains("评价"))) {
            return ResourceUtil.getColor(R.color.mainColor);
        }
        return 0xffd9414c;
    }

    @Override
    public String getStatusName() {
        return status;
    }

    @Override
    public List<? extends NineGridView.UI> getUIImageList() {
        // This never returns null: a null imageList gives an empty list, and each call builds a
        // new list.
        List<ImageUI> list = new LinkedList<>();
        if (imageList != null) {
            for (String url : imageList) {
                list.add(new ImageUI(url));
            }
        }
        return list;
    }

    @Override
    public String getTypeName() {
        return regionName;
    }
}
