/*
 * Adapts a tree of TreeNode objects to a RecyclerView by keeping a flat list of the nodes
 * currently visible: the root's children in depth-first order, where a node's children follow it
 * only while it is expanded. A click on a node's toggle view, or on the whole row, flips its
 * expanded flag and splices its subtree into or out of that list with ranged insert or remove
 * notifications. Selection takes two forms: a Checkable view cascades the state to children and
 * parents through TreeHelper, while an ImageView gives single selection tracked in lastNode. The
 * view factory supplies view types, layouts and binders.
 */
package top.torrovio.base.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.R;
import top.torrovio.base.treeview.base.BaseNodeViewBinder;
import top.torrovio.base.treeview.base.BaseNodeViewFactory;
import top.torrovio.base.treeview.base.CheckableNodeViewBinder;
import top.torrovio.base.treeview.helper.TreeHelper;
import top.torrovio.foundation.utils.ResourceUtil;

public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Flat list of visible rows in display order, so RecyclerView position n is index n here;
     * every structural change below must keep it in step with the notify calls it makes.
     */
    private List<TreeNode> expandedNodeList;

    private BaseNodeViewFactory baseNodeViewFactory;

    /**
     * The root is never shown itself; only its descendants appear as rows.
     */
    private TreeNode root;

    /**
     * The node last picked through an ImageView check view; it drives single selection and the
     * default-colour reset in onBindViewHolder.
     */
    private TreeNode lastNode;

    private TreeView treeView;

    public TreeNode getLastNode() {
        return lastNode;
    }

    public void setLastNode(TreeNode lastNode) {
        this.lastNode = lastNode;
    }

    TreeViewAdapter(Context context, TreeNode root, BaseNodeViewFactory baseNodeViewFactory) {
        this.context = context;
        this.root = root;
        this.baseNodeViewFactory = baseNodeViewFactory;
        expandedNodeList = new ArrayList<>();
        buildExpandedNodeList();
    }

    private void buildExpandedNodeList() {
        // Clearing first keeps refreshView from duplicating rows when it rebuilds.
        expandedNodeList.clear();
        for (TreeNode node : root.getChildren()) {
            insertNode(expandedNodeList, node);
        }
    }

    /**
     * Pre-order walk: a node is added before its children, and a collapsed node's whole subtree is
     * skipped even if deeper nodes are marked expanded. For example, A(expanded){B,
     * C(collapsed){D}} gives A, B, C.
     */
    private void insertNode(List<TreeNode> allNodes, TreeNode node) {
        allNodes.add(node);
        if (!node.hasChild()) {
            return;
        }
        if (node.isExpanded()) {
            for (TreeNode n : node.getChildren()) {
                insertNode(allNodes, n);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        TreeNode element = expandedNodeList.get(position);
        return baseNodeViewFactory.getViewType(element);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(
                baseNodeViewFactory.getNodeLayoutId(viewType), parent, false);
        BaseNodeViewBinder nodeViewBinder = baseNodeViewFactory.getNodeViewBinder(view, viewType);
        // The tree view is handed over only when a holder is created, so holders made before
        // setTreeView keep whatever value the field held then.
        nodeViewBinder.setTreeView(treeView);
        return nodeViewBinder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        final TreeNode element = expandedNodeList.get(position);
        final BaseNodeViewBinder nodeViewBinder = (BaseNodeViewBinder) holder;
        // A binder that names a toggle view gets the click only there; otherwise the whole row
        // toggles, but only when the node allows item clicks. The adapter updates the list before
        // telling the binder, so the binder sees the new expanded state.
        if (nodeViewBinder.getToggleTriggerViewId() != 0) {
            View triggerView = itemView.findViewById(nodeViewBinder.getToggleTriggerViewId());
            if (triggerView != null) {
                triggerView.setOnClickListener(view -> {
                    onNodeToggled(element);
                    nodeViewBinder.onNodeToggled(element, element.isExpanded());
                });
            }
        } else {
            if (element.isItemClickEnable()) {
                itemView.setOnClickListener(view -> {
                    onNodeToggled(element);
                    nodeViewBinder.onNodeToggled(element, element.isExpanded());
                });
            }
        }

        // Rows are recycled, so every node other than lastNode is reset to the default white
        // background and dark text; this expects a node_name_view TextView in each layout.
        if (lastNode != element) {
            itemView.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_ffffff));
            ((TextView) itemView.findViewById(R.id.node_name_view)).setTextColor(ResourceUtil.getColor(R.color.foundation_color_282828));
        }
        if (nodeViewBinder instanceof CheckableNodeViewBinder) {
            setupCheckableItem(itemView, element, (CheckableNodeViewBinder) nodeViewBinder);
        }

        nodeViewBinder.bindView(element);
    }

    private void setupCheckableItem(final View itemView, final TreeNode element, final CheckableNodeViewBinder nodeViewBinder) {
        final View checkableView = itemView.findViewById(nodeViewBinder.getCheckableViewId());
        if (checkableView instanceof Checkable) {
            final Checkable checkableView2 = (Checkable) checkableView;
            checkableView2.setChecked(element.isSelected());
            // A CheckBox-like view has already flipped its own state when the click reaches this
            // listener, so isChecked() is the new state, which then cascades through selectNode.
            checkableView.setOnClickListener(v -> {
                boolean newState = checkableView2.isChecked();
                selectNode(newState, element);
                nodeViewBinder.onNodeSelectedChanged(element, newState);
            });
        } else if (checkableView instanceof ImageView) {
            ((ImageView) checkableView).setImageResource(element.isSelected() ? R.drawable.foundation_selected
                    : R.drawable.foundation_unselected);
            checkableView.setOnClickListener(v -> {
                // This is computed before lastNode is cleared. Clicking the selected node again
                // gives false, clears it, and leaves it as an unselected lastNode; clicking
                // another node clears the old one and selects the new one.
                boolean newState = !element.isSelected();

                // single selection: clear the previously selected node first
                if (lastNode != null) {
                    lastNode.setSelected(false);
                    notifyItem(lastNode);
                }
                mySelectNode(newState, element);
                nodeViewBinder.onNodeSelectedChanged(element, newState);
            });
        } else {
            throw new ClassCastException("The getCheckableViewId() must return a CheckBox's id");
        }
    }

    /**
     * Cascading selection: the node first, then its descendants, then any ancestors TreeHelper
     * reports as changed.
     */
    void selectNode(boolean newState, final TreeNode element) {
        element.setSelected(newState);
        selectChildren(element, newState);
        selectParentIfNeed(element, newState);
    }

    /**
     * Single selection has no cascade, but the node becomes lastNode whatever the new state.
     */
    private void mySelectNode(boolean newState, final TreeNode element) {
        element.setSelected(newState);
        lastNode = element;
        notifyItem(element);
    }

    private void notifyItem(TreeNode element) {
        // Nodes inside a collapsed branch are not in the list, so they are skipped rather than
        // notified.
        int startPosition = expandedNodeList.indexOf(element);
        if (startPosition != -1) {
            notifyItemChanged(startPosition);
        }
    }

    public void reSelectedNode(final TreeNode element, boolean newState) {
        mySelectNode(newState, element);
    }

    private void selectChildren(final TreeNode element, final boolean selected) {
        List<TreeNode> changedNodes = TreeHelper.selectNodeAndChild(element, selected);
        int startPosition = expandedNodeList.indexOf(element);
        // Refreshes the node's row plus one row for each changed node after it, which treats those
        // as its visible descendants directly below it: a node at 3 with 2 changed nodes refreshes
        // rows 3 to 5.
        if (startPosition != -1 && changedNodes.size() > 0) {
            notifyItemRangeChanged(startPosition, changedNodes.size() + 1);
        }
    }

    private void selectParentIfNeed(final TreeNode element, final boolean newState) {
        List<TreeNode> needRefreshNodes = TreeHelper.selectParentIfNeedWhenNodeSelected(element, newState);
        if (needRefreshNodes.size() > 0) {
            for (TreeNode needRefreshNode : needRefreshNodes) {
                // Ancestors can sit inside collapsed branches; only those present in the list get
                // a refresh.
                int index = expandedNodeList.indexOf(needRefreshNode);
                if (index != -1) {
                    notifyItemChanged(index);
                }
            }
        }
    }

    private void onNodeToggled(final TreeNode treeNode) {
        treeNode.setExpanded(!treeNode.isExpanded());
        if (treeNode.isExpanded()) {
            expandNode(treeNode);
        } else {
            collapseNode(treeNode);
        }
    }

    @Override
    public int getItemCount() {
        return expandedNodeList == null ? 0 : expandedNodeList.size();
    }

    void refreshView() {
        buildExpandedNodeList();
        notifyDataSetChanged();
    }

    private void insertNodesAtIndex(int location, List<TreeNode> nodes) {
        // location is the parent's row, and -1 means the parent is not visible, so nothing is
        // inserted. The subtree goes right after the parent: a parent at 4 with 3 nodes fills rows
        // 5 to 7.
        if (location < 0 || location > expandedNodeList.size() - 1 || nodes == null) {
            return;
        }
        expandedNodeList.addAll(location + 1, nodes);
        notifyItemRangeInserted(location + 1, nodes.size());
    }

    private void removeNodesAtIndex(int location, List<TreeNode> nodes) {
        if (location < 0 || location > expandedNodeList.size() - 1 || nodes == null) {
            return;
        }
        // removeAll drops the nodes wherever they sit, while the notification describes one block
        // starting right after the parent's row.
        expandedNodeList.removeAll(nodes);
        notifyItemRangeRemoved(location + 1, nodes.size());
    }

    public void expandNode(final TreeNode treeNode) {
        if (treeNode == null) {
            return;
        }
        List<TreeNode> nodes = TreeHelper.expandNode(treeNode, false);
        int location = expandedNodeList.indexOf(treeNode);
        insertNodesAtIndex(location, nodes);
    }

    void collapseNode(final TreeNode treeNode) {
        if (treeNode == null) {
            return;
        }
        List<TreeNode> nodes = TreeHelper.collapseNode(treeNode, false);
        int location = expandedNodeList.indexOf(treeNode);
        removeNodesAtIndex(location, nodes);
    }

    void deleteNode(TreeNode treeNode) {

        // A node without a parent, such as the root, is ignored.
        if (treeNode != null && treeNode.getParent() != null) {
            // The node is detached from its parent only while it is still reachable from the root.
            if (TreeHelper.getAllNodes(root).indexOf(treeNode) != -1) {
                treeNode.getParent().removeChild(treeNode);
            }
            // Collapsing first removes its visible descendants while its own row is still in the
            // list to anchor their positions; the node's own row is removed after that.
            collapseNode(treeNode);
            int location = expandedNodeList.indexOf(treeNode);
            if (location != -1) {
                expandedNodeList.remove(treeNode);
                notifyItemRemoved(location);
            }
        }
    }

    void setTreeView(TreeView treeView) {
        this.treeView = treeView;
    }
}
