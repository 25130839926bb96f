package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 失效房源
 */
public class InvalidViewModel extends BaseViewModel {

}
