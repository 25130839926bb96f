package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 进行中 ViewModel
 */
public class ProcessViewModel extends BaseViewModel {

}
