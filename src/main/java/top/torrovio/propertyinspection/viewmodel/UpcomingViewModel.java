package top.torrovio.propertyinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 即将到来 VM
 *
 */

public class UpcomingViewModel extends BaseViewModel {
}
