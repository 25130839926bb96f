/*
 * Adds no state or methods and only inherits BaseViewModel.
 */
package top.torrovio.setting.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class OffdutySettingViewModel extends BaseViewModel {
}
