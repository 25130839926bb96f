package top.torrovio.base.treeview.helper;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.treeview.TreeNode;

/**
 * Walks a tree: expansion, selection and the node lists the adapter inserts, removes or refreshes.
 * Lists are in depth-first order, the order of the rows.
 */
public class TreeHelper {

    private TreeHelper() {
    }

    /**
     * Expands node and every node below it.
     */
    public static void expandAll(TreeNode node) {
        if (node == null) {
            return;
        }
        // Only flags are set and no node list is returned, so the rows must be rebuilt afterwards.
        node.setExpanded(true);
        for (TreeNode child : node.getChildren()) {
            expandAll(child);
        }
    }

    /**
     * Expands node (and, with includeChild, every node below it) and returns the nodes that become
     * visible under it.
     */
    public static List<TreeNode> expandNode(TreeNode node, boolean includeChild) {
        List<TreeNode> shown = new ArrayList<>();
        if (node == null) {
            return shown;
        }
        node.setExpanded(true);
        for (TreeNode child : node.getChildren()) {
            shown.add(child);
            if (includeChild) {
                shown.addAll(expandNode(child, true));
            } else if (child.isExpanded()) {
                // Without includeChild, a child left expanded earlier shows its open subtree
                // again.
                shown.addAll(visibleDescendants(child));
            }
        }
        return shown;
    }

    /**
     * Returns the nodes shown under node, then collapses it (and, with includeChild, every node
     * below it).
     */
    public static List<TreeNode> collapseNode(TreeNode node, boolean includeChild) {
        List<TreeNode> hidden = new ArrayList<>();
        if (node == null) {
            return hidden;
        }
        // Collected before any flag is cleared. visibleDescendants follows the children's expanded
        // flags, so after the includeChild pass it would return only the direct children. It
        // ignores node's own flag, so call this only on an expanded node.
        hidden.addAll(visibleDescendants(node));
        node.setExpanded(false);
        if (includeChild) {
            for (TreeNode descendant : getAllNodes(node)) {
                descendant.setExpanded(false);
            }
        }
        return hidden;
    }

    private static List<TreeNode> visibleDescendants(TreeNode node) {
        List<TreeNode> visible = new ArrayList<>();
        for (TreeNode child : node.getChildren()) {
            visible.add(child);
            if (child.isExpanded()) {
                visible.addAll(visibleDescendants(child));
            }
        }
        return visible;
    }

    /**
     * Every node below node, not node itself.
     */
    public static List<TreeNode> getAllNodes(TreeNode node) {
        List<TreeNode> all = new ArrayList<>();
        if (node == null) {
            return all;
        }
        for (TreeNode child : node.getChildren()) {
            all.add(child);
            all.addAll(getAllNodes(child));
        }
        return all;
    }

    public static List<TreeNode> getSelectedNodes(TreeNode node) {
        List<TreeNode> selected = new ArrayList<>();
        for (TreeNode each : getAllNodes(node)) {
            if (each.isSelected()) {
                selected.add(each);
            }
        }
        return selected;
    }

    /**
     * Gives node's selection to every node below it; returns those of them that are shown, whose
     * rows follow node's row.
     */
    public static List<TreeNode> selectNodeAndChild(TreeNode node, boolean select) {
        if (node == null) {
            return new ArrayList<>();
        }
        node.setSelected(select);
        for (TreeNode descendant : getAllNodes(node)) {
            descendant.setSelected(select);
        }
        // Hidden descendants change too, but they have no rows to refresh.
        return node.isExpanded() ? visibleDescendants(node) : new ArrayList<TreeNode>();
    }

    /**
     * After node's selection changed: a parent becomes selected once all its children are, and is
     * deselected as soon as one of them is not; this goes up to the top level. Returns the parents
     * that changed.
     */
    public static List<TreeNode> selectParentIfNeedWhenNodeSelected(TreeNode node, boolean select) {
        List<TreeNode> changed = new ArrayList<>();
        TreeNode parent = node == null ? null : node.getParent();
        // Stops at the root, and at the first parent already in the right state, whose ancestors
        // are then consistent too.
        while (parent != null && !parent.isRoot()) {
            // Deselecting needs no sibling check: one unselected child clears the parent. Example:
            // selecting the last unselected child of A selects A, then selects B above it only if
            // all of B's children are now selected.
            boolean parentSelected = select;
            if (select) {
                for (TreeNode sibling : parent.getChildren()) {
                    if (!sibling.isSelected()) {
                        parentSelected = false;
                        break;
                    }
                }
            }
            if (parent.isSelected() == parentSelected) {
                break;
            }
            parent.setSelected(parentSelected);
            changed.add(parent);
            parent = parent.getParent();
        }
        return changed;
    }
}
