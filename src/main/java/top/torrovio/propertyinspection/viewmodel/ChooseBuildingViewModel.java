package top.torrovio.propertyinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 选择楼栋 vm
 *
 */

public class ChooseBuildingViewModel extends BaseViewModel {
}
