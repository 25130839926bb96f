/*
 * Wraps a TreeViewAdapter, built from the root and the row factory, in a vertical RecyclerView.
 * The adapter is given a reference back to this tree view. The list view is made lazily on the
 * first getView call and reused after that.
 */
package top.torrovio.base.treeview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.base.treeview.base.BaseNodeViewFactory;

/**
 * Shows the tree under root as an expandable list; the caller adds {@link #getView()} to its
 * layout.
 */
public class TreeView {
    private final Context context;
    private final TreeViewAdapter adapter;
    private RecyclerView rootView;

    public TreeView(TreeNode root, Context context, BaseNodeViewFactory baseNodeViewFactory) {
        this.context = context;
        this.adapter = new TreeViewAdapter(context, root, baseNodeViewFactory);
        this.adapter.setTreeView(this);
    }

    public View getView() {
        // Built once, so repeated calls return the same list with the same adapter attached.
        if (rootView == null) {
            rootView = new RecyclerView(context);
            rootView.setLayoutManager(new LinearLayoutManager(context));
            rootView.setAdapter(adapter);
        }
        return rootView;
    }

    public TreeViewAdapter getAdapter() {
        return adapter;
    }
}
