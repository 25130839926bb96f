/*
 * Supplies tree rows by depth: every level gets a DefaultLevelNodeViewBinder, and only the layout
 * varies with the level.
 */
package top.torrovio.repairservice.tree;

import android.view.View;

import top.torrovio.base.treeview.base.BaseNodeViewBinder;
import top.torrovio.base.treeview.base.BaseNodeViewFactory;
import top.torrovio.repairservice.R;

public class MyNodeViewFactory extends BaseNodeViewFactory {

    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int level) {
        return new DefaultLevelNodeViewBinder(view, level);
    }

    @Override
    public int getNodeLayoutId(int level) {
        // Levels 0 to 4 each have their own layout, and any other value falls through to the
        // sixth-level layout, including negatives and levels above 4.
        if (level == 0) {
            return R.layout.base_first_level_item;
        } else if (level == 1) {
            return R.layout.base_second_level_item;
        } else if (level == 2) {
            return R.layout.base_third_level_item;
        } else if (level == 3) {
            return R.layout.base_fourth_level_item;
        } else if (level == 4) {
            return R.layout.base_fifth_level_item;
        }
        return R.layout.base_sixth_level_item;
    }
}
