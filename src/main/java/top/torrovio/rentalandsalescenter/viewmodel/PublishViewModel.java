package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 发布租售 ViewModel
 */
public class PublishViewModel extends BaseViewModel {

}
