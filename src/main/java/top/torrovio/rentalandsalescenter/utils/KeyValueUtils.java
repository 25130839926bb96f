/*
 * Linear searches over a ConditionItem list in both directions that return the first match. They
 * give 0 or an empty string when the list is null or nothing matches.
 */
package top.torrovio.rentalandsalescenter.utils;

import java.util.List;

import top.torrovio.rentalandsalescenter.entity.ConditionItem;

/**
 * 在选项列表中按名称查 id, 按 id 查名称.
 */
public class KeyValueUtils {

    /**
     * @return 名称为 name 的选项的 id; 没有时为 0
     */
    public static int getId(List<ConditionItem> list, String name) {
        if (list != null && name != null) {
            for (ConditionItem item : list) {
                // Calling equals on name means an item whose name is null never matches; with
                // duplicate names the earliest item's id wins.
                if (name.equals(item.getName())) {
                    return item.getId();
                }
            }
        }
        return 0;
    }

    /**
     * @return id 对应的选项名称; 没有时为空串
     */
    public static String getName(List<ConditionItem> list, int id) {
        if (list != null) {
            for (ConditionItem item : list) {
                // With duplicate ids, the first item's name is returned.
                if (item.getId() == id) {
                    return item.getName();
                }
            }
        }
        return "";
    }
}
