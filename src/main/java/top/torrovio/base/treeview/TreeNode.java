package top.torrovio.base.treeview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One node of a selectable tree. The invisible root made by {@link #root()} holds the top-level
 * nodes; every other node carries the entity it shows and its depth (0 for top level), which
 * the view factories use as the view type. Nodes are Serializable so a picked node can travel in a
 * fragment result bundle together with its entity.
 */
public class TreeNode implements Serializable {

    /**
     * What a tree row shows; each entity put into a tree implements this.
     */
    public interface NodeEntity extends Serializable {
        String getName();
    }

    private final NodeEntity nodeEntity;
    private final int level;
    private TreeNode parent;
    private final List<TreeNode> children = new ArrayList<>();
    private boolean expanded;
    private boolean selected;
    private boolean itemClickEnable = true;
    private boolean rootCanSelected = true;

    public TreeNode(NodeEntity nodeEntity, int level) {
        this.nodeEntity = nodeEntity;
        this.level = level;
    }

    /**
     * Level -1 and no entity. isRoot only accepts a parent-less node with a negative level, and
     * top-level nodes then take level 0.
     */
    public static TreeNode root() {
        return new TreeNode(null, -1);
    }

    /**
     * The top-level ancestor of node (the child of the root on its path), or null for the root
     * itself or a detached node.
     */
    public static TreeNode getNodeRoot(TreeNode node) {
        TreeNode current = node;
        // Climbs until the parent is the root; a chain that ends without reaching a root gives
        // null.
        while (current != null && current.parent != null) {
            if (current.parent.isRoot()) {
                return current;
            }
            current = current.parent;
        }
        return null;
    }

    public boolean isRoot() {
        return parent == null && level < 0;
    }

    /**
     * A null child is ignored.
     */
    public void addChild(TreeNode child) {
        if (child == null) {
            return;
        }
        // Sets the back link that getNodeRoot and the selection walks follow. The level is fixed
        // at construction, so the child must be built with this node's level plus one.
        child.parent = this;
        children.add(child);
    }

    public void removeChild(TreeNode child) {
        // The link is cleared only if child was really in this node's list.
        if (children.remove(child)) {
            child.parent = null;
        }
    }

    public boolean hasChild() {
        return !children.isEmpty();
    }

    public List<TreeNode> getChildren() {
        // The live list, not a copy: adding to it directly leaves the child's parent unset.
        return children;
    }

    public TreeNode getParent() {
        return parent;
    }

    public NodeEntity getNodeEntity() {
        return nodeEntity;
    }

    public int getLevel() {
        return level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isItemClickEnable() {
        return itemClickEnable;
    }

    public void setItemClickEnable(boolean itemClickEnable) {
        this.itemClickEnable = itemClickEnable;
    }

    /**
     * Whether the row offers its check box; pickers turn it off for nodes that are only groups.
     */
    public boolean isRootCanSelected() {
        return rootCanSelected;
    }

    public void setRootCanSelected(boolean rootCanSelected) {
        this.rootCanSelected = rootCanSelected;
    }
}
