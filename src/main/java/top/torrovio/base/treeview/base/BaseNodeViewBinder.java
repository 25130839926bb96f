package top.torrovio.base.treeview.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.base.treeview.TreeNode;
import top.torrovio.base.treeview.TreeView;

/**
 * View holder of one tree row; subclasses fill the row from its node.
 */
public abstract class BaseNodeViewBinder extends RecyclerView.ViewHolder {
    /**
     * Null until setTreeView is called.
     */
    protected TreeView treeView;

    public BaseNodeViewBinder(View itemView) {
        super(itemView);
    }

    public void setTreeView(TreeView treeView) {
        this.treeView = treeView;
    }

    /**
     * Holders are reused for other nodes, so set every view the node can change, not only those
     * that differ from the default.
     */
    public abstract void bindView(TreeNode treeNode);

    /**
     * Id of the view whose click expands or collapses the node; 0 makes the whole row the trigger.
     */
    public int getToggleTriggerViewId() {
        return 0;
    }

    /**
     * Called after the node was expanded or collapsed by a click.
     */
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
    }
}
