package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 出售/出租房源列表 ViewModel
 */
public class HouseCenterViewModel extends BaseViewModel {

}
