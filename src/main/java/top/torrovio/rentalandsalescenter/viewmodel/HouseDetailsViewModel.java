package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 房源详情 ViewModel
 */
public class HouseDetailsViewModel extends BaseViewModel {

}
