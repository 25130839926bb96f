/*
 * Adds no fields or methods to BaseViewModel; it is only a distinct type.
 */
package top.torrovio.repairservice.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class ProcessAreaPageViewModel extends BaseViewModel {
}
