package top.torrovio.rentalandsalescenter.interfaces;

/**
 * 表单控件和选择框的点击回调: 第一个参数说明是哪一项(或选中项的 id), 第二个参数是它的值.
 */
public interface ClickCall {
    /**
     * Both arguments are strings, so an id arrives as text. For example, ConditionItem.getValue
     * turns id 12 into "12".
     */
    void onClick(String name, String value);
}
