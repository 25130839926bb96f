/*
 * One selectable option with an int id and a name that also serves as an OptionDataSet, supplying
 * the name as display text and the id as its value.
 */
package top.torrovio.rentalandsalescenter.entity;

import org.jaaksi.pickerview.dataset.OptionDataSet;

/**
 * 一个选项(id 和名称), 用于筛选菜单、选择器和地区级联; select 记录它当前是否被选中.
 */
public class ConditionItem implements OptionDataSet {
    private int id;
    private String name;
    /**
     * Not set by the constructor, so new items start unselected.
     */
    private boolean select;

    public ConditionItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        // Returns the int id as decimal text; for example, id 12 gives "12".
        return String.valueOf(id);
    }
}
