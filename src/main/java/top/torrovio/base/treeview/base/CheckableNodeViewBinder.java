package top.torrovio.base.treeview.base;

import android.view.View;

import top.torrovio.base.treeview.TreeNode;

/**
 * Row holder with a check view: a CheckBox selects with the node's children, an ImageView selects
 * a single node.
 */
public abstract class CheckableNodeViewBinder extends BaseNodeViewBinder {

    public CheckableNodeViewBinder(View itemView) {
        super(itemView);
    }

    /**
     * Id of a view inside the row; whether it is a CheckBox or an ImageView decides the selection
     * mode.
     */
    public abstract int getCheckableViewId();

    /**
     * Called after the user changed the node's selection.
     */
    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {
    }
}
