package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 意向用户管理
 */
public class IntentMangerViewModel extends BaseViewModel {

}
