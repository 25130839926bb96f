package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 首页房源列表 ViewModel
 */
public class HomeViewModel extends BaseViewModel {

}
