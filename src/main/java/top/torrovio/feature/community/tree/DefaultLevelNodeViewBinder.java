/*
 * Fills one row of a checkable tree list from a TreeNode and keeps the row's widgets in step with
 * node events. bindView sets the name, the arrow's angle and image, and the checkbox image and
 * visibility from the node's current state. onNodeToggled animates the arrow to the same 0 and 90
 * degree angles that bindView uses, so a later rebind shows no jump. onNodeSelectedChanged
 * repaints the row background and text colour.
 */
package top.torrovio.feature.community.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import top.torrovio.base.treeview.TreeNode;
import top.torrovio.base.treeview.base.CheckableNodeViewBinder;
import top.torrovio.feature.R;
import top.torrovio.foundation.utils.ResourceUtil;

public class DefaultLevelNodeViewBinder extends CheckableNodeViewBinder {
    TextView textView;
    ImageView imageView;
    ImageView checkBox;
    private int mLevel;

    /**
     * Looks up no child views, so bindView and the callbacks work only on binders built with the
     * level constructor.
     */
    public DefaultLevelNodeViewBinder(View itemView) {
        super(itemView);
    }

    /**
     * Finds the name, arrow and checkbox views once here so that every bind reuses them.
     */
    public DefaultLevelNodeViewBinder(View view, int level) {
        super(view);
        this.mLevel = level;
        textView = view.findViewById(R.id.node_name_view);
        imageView = view.findViewById(R.id.arrow_img);
        checkBox = view.findViewById(R.id.checkBox);
    }

    @Override
    public int getCheckableViewId() {
        // Hands the checkbox view id to the checkable base class.
        return R.id.checkBox;
    }

    @Override
    public void bindView(TreeNode node) {
        textView.setText(node.getNodeEntity().getName());
        imageView.setRotation(node.isExpanded() ? 90 : 0);
        imageView.setImageResource((node.hasChild() ? R.drawable.foundation_black_triangle : R.drawable.foundation_light_grey_triangle));
        // 设置选择按钮的状态及可见性
        checkBox.setImageResource(node.isSelected() ? R.drawable.foundation_selected : R.drawable.foundation_unselected);
        checkBox.setVisibility(node.isRootCanSelected() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onNodeToggled(TreeNode node, boolean expand) {
        // 有子节点的情况下才执行动画
        if (node.hasChild()) {
            if (expand) {
                imageView.animate().rotation(90).setDuration(200).start();
            } else {
                imageView.animate().rotation(0).setDuration(200).start();
            }
        }

    }

    @Override
    public void onNodeSelectedChanged(TreeNode node, boolean selected) {
        if (selected) {
            itemView.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_F8F8F8));
            textView.setTextColor(ResourceUtil.getColor(R.color.mainColor));
        } else {
            itemView.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_ffffff));
            textView.setTextColor(ResourceUtil.getColor(R.color.foundation_color_282828));
        }
    }
}
