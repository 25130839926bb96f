package top.torrovio.feature.community.entity;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A part of a house to inspect. Level 0 entries are groups that open onto their parts (level 1);
 * a picked part goes back to the caller as the "entity" extra.
 */
public class PartEntity implements MultiItemEntity, IExpandable<PartEntity>, Serializable {
    private int value;
    private String title;
    private String fullName;
    private String idPath;
    private int level;
    private List<PartEntity> children;
    /**
     * This is local state, not from the reply. It starts false, so groups open collapsed.
     */
    private boolean expanded;

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIdPath() {
        return idPath;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getItemType() {
        // Any level other than 0 maps to view type 1, so every deeper entry is shown as a part.
        return level == 0 ? 0 : 1;
    }

    @Override
    public List<PartEntity> getSubItems() {
        // The field is named children so Gson fills it from that key. Expanding a group shows
        // these entries.
        return children;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
