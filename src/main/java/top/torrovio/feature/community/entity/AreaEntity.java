package top.torrovio.feature.community.entity;

import java.util.List;

import top.torrovio.base.treeview.TreeNode;

/**
 * One area of a community (building, unit...), with the areas inside it; the area picker shows
 * them as a tree.
 */
public class AreaEntity implements TreeNode.NodeEntity {
    private int id;
    private String name;
    private String fullName;
    private String idPath;
    /**
     * The type is recursive, so areas nest to any depth. This is null when the reply omits the
     * key.
     */
    private List<AreaEntity> children;

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIdPath() {
        return idPath;
    }

    public List<AreaEntity> getChildren() {
        return children;
    }
}
