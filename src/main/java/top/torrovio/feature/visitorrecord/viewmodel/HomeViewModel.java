/*
 * Empty view model for the visitor screen, adding nothing to BaseViewModel.
 */
package top.torrovio.feature.visitorrecord.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    public HomeViewModel() {
    }
}
