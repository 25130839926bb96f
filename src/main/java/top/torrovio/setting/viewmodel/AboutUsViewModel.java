/*
 * An empty view model; all of its behaviour comes from BaseViewModel.
 */
package top.torrovio.setting.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class AboutUsViewModel extends BaseViewModel {
}
