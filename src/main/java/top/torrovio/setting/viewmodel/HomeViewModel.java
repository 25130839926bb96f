/*
 * An empty subclass; everything it does is inherited from BaseViewModel.
 */
package top.torrovio.setting.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
}
