package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 房源类型 ViewModel
 */
public class HouseViewModel extends BaseViewModel {

}
