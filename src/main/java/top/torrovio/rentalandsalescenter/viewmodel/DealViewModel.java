package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 已成交ViewModel
 */
public class DealViewModel extends BaseViewModel {

}
