/*
 * Empty view model; all behaviour comes from BaseViewModel.
 */
package top.torrovio.feature.process.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class RemindPageViewModel extends BaseViewModel {
}
