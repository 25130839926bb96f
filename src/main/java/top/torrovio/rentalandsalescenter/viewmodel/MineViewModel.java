package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 我的租售 ViewModel
 */
public class MineViewModel extends BaseViewModel {

}
