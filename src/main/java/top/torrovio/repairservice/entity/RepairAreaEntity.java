package top.torrovio.repairservice.entity;

import java.util.List;

import top.torrovio.base.treeview.TreeNode;

/**
 * One area of a community's area tree (building, unit...); idPath is the chain of ids from the
 * top area down to this one.
 */
public class RepairAreaEntity implements TreeNode.NodeEntity {
    private int id;
    private String name;
    private String fullName;
    /**
     * A single string. Its separator is not defined here.
     */
    private String idPath;
    /**
     * Null until set, so a node may have no child list at all.
     */
    private List<RepairAreaEntity> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdPath() {
        return idPath;
    }

    public void setIdPath(String idPath) {
        this.idPath = idPath;
    }

    public List<RepairAreaEntity> getChildren() {
        return children;
    }

    public void setChildren(List<RepairAreaEntity> children) {
        this.children = children;
    }
}
