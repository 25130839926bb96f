package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 出租出售主页面ViewModel
 */
public class HomeCenterViewModel extends BaseViewModel {

}
