package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 经纪人房源列表ViewModel
 */
public class MHouseCenterViewModel extends BaseViewModel {

}
