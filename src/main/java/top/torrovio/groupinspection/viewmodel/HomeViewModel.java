/*
 * Declares nothing of its own and relies entirely on BaseViewModel.
 */
package top.torrovio.groupinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
}
