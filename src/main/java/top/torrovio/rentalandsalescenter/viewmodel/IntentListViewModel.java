package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 我的出租出售意向 eg：出租、出售
 */
public class IntentListViewModel extends BaseViewModel {

}
