package top.torrovio.rentalandsalescenter.entity;

/**
 * 搜索设置: 与房产列表过滤模块同一接口(house/intent/param/type/{id})返回的选项列表.
 */
public class ConditionAll extends MConditionAll {
}
