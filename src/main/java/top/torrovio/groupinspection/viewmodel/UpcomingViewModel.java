/*
 * Empty subclass relying only on the behaviour BaseViewModel provides.
 */
package top.torrovio.groupinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class UpcomingViewModel extends BaseViewModel {
}
