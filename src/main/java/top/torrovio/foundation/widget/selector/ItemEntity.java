package top.torrovio.foundation.widget.selector;

/**
 * Items shown by TagSelector; ids are compared to find the selected item, so two items with the
 * same id cannot be told apart.
 */
public interface ItemEntity {
	/**
	 * 返回用于页面上显示的名字
	 *
	 * @return 选项名字
	 */
	String getName();

	/**
	 * 设置显示在列表的选中值
	 *
	 * @return 选中的值
	 */
	int getValueInt();

	/**
	 * 设置选择列表项的id,只要id之间不重复就可以
	 *
	 * @return 选择项的 id
	 */
	int getId();
}
