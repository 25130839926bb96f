package top.torrovio.propertyinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 巡检ViewModel.
 *
 */

public class InspectionViewModel extends BaseViewModel {
}
