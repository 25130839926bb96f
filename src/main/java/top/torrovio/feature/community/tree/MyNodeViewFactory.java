/*
 * Gives the tree view a layout for each depth and wraps every inflated row in a
 * DefaultLevelNodeViewBinder, whatever its level.
 */
package top.torrovio.feature.community.tree;

import android.view.View;

import top.torrovio.base.treeview.base.BaseNodeViewBinder;
import top.torrovio.base.treeview.base.BaseNodeViewFactory;
import top.torrovio.feature.R;

public class MyNodeViewFactory extends BaseNodeViewFactory {
    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int level) {
        return new DefaultLevelNodeViewBinder(view, level);
    }

    @Override
    public int getNodeLayoutId(int level) {
        // Levels 0 to 4 each get their own layout; any other level, such as 7 or a negative value,
        // falls through to the sixth layout.
        switch (level) {
            case 0:
                return R.layout.base_first_level_item;
            case 1:
                return R.layout.base_second_level_item;
            case 2:
                return R.layout.base_third_level_item;
            case 3:
                return R.layout.base_fourth_level_item;
            case 4:
                return R.layout.base_fifth_level_item;
            default:
                return R.layout.base_sixth_level_item;
        }

    }
}
