package top.torrovio.base.treeview.base;

import android.view.View;

import top.torrovio.base.treeview.TreeNode;

/**
 * Makes the rows of a tree; the view type of a node is its level, so each level can have its own
 * layout.
 */
public abstract class BaseNodeViewFactory {

    public abstract BaseNodeViewBinder getNodeViewBinder(View view, int viewType);

    public abstract int getNodeLayoutId(int viewType);

    public int getViewType(TreeNode treeNode) {
        // Top-level nodes give 0 and each deeper level one more, so supply a layout for every
        // depth.
        return treeNode.getLevel();
    }
}
