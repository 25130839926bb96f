/*
 * Binds one row of a checkable tree list. The constructor caches the row's name label, arrow image
 * and check image, and bindView paints all of them from a TreeNode in one pass. onNodeToggled and
 * onNodeSelectedChanged then update only the arrow angle or the row colours when the node changes.
 */
package top.torrovio.repairservice.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import top.torrovio.base.treeview.TreeNode;
import top.torrovio.base.treeview.base.CheckableNodeViewBinder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.repairservice.R;

public class DefaultLevelNodeViewBinder extends CheckableNodeViewBinder {
    TextView textView;
    ImageView imageView;
    ImageView checkBox;
    private int mLevel;

    /**
     * Does not look up the three views, so bindView and the callbacks depend on the two-argument
     * constructor having filled them.
     */
    public DefaultLevelNodeViewBinder(View itemView) {
        super(itemView);
    }

    public DefaultLevelNodeViewBinder(View itemView, int mLevel) {
        super(itemView);
        this.mLevel = mLevel;
        textView = itemView.findViewById(R.id.node_name_view);
        imageView = itemView.findViewById(R.id.arrow_img);
        checkBox = itemView.findViewById(R.id.checkBox);
    }

    @Override
    public int getCheckableViewId() {
        return R.id.checkBox;
    }

    @Override
    public void bindView(TreeNode node) {
        textView.setText(node.getNodeEntity().getName());
        // Expanded rows show the arrow at 90 degrees and collapsed rows at 0, the same angles the
        // toggle animation ends on, so a rebound row matches an animated one.
        imageView.setRotation(node.isExpanded() ? 90 : 0);
        imageView.setImageResource(node.hasChild() ? R.drawable.foundation_black_triangle : R.drawable.foundation_light_grey_triangle);
        checkBox.setImageResource(node.isSelected() ? R.drawable.foundation_selected : R.drawable.foundation_unselected);
        // GONE rather than INVISIBLE, so the check image takes no space when the node is not
        // selectable.
        checkBox.setVisibility(node.isRootCanSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
        // Leaf nodes keep their arrow still; for parents the arrow turns over 200 ms to the angle
        // bindView would set.
        if (treeNode.hasChild()) {
            if (expand) {
                imageView.animate().rotation(90).setDuration(200).start();
            } else {
                imageView.animate().rotation(0).setDuration(200).start();
            }
        }

    }

    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {
        // Selected rows get the highlight background and main-colour text, and deselecting
        // restores the plain pair.
        if (selected) {
            itemView.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_F8F8F8));
            textView.setTextColor(ResourceUtil.getColor(R.color.mainColor));
        } else {
            itemView.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_ffffff));
            textView.setTextColor(ResourceUtil.getColor(R.color.foundation_color_282828));
        }
    }
}
