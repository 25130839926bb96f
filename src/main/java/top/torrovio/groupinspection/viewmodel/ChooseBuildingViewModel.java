/*
 * Adds no fields or methods; all behaviour comes from BaseViewModel.
 */
package top.torrovio.groupinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class ChooseBuildingViewModel extends BaseViewModel {
}
