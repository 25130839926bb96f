package top.torrovio.propertyinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * @Describe 客服界面
 */
public class ServicePeopleListViewModel extends BaseViewModel {

}
