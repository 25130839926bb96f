package top.torrovio.rentalandsalescenter.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 个人发布未审核房源 ViewModel
 */
public class PersonViewModel extends BaseViewModel{

}
