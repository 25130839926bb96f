package top.torrovio.propertyinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * View model for the owner inspection home screen; it adds nothing to BaseViewModel.
 */
public class HomeViewModel extends BaseViewModel {
}
