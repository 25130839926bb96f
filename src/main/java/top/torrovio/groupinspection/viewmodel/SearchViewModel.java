/*
 * Declares no state or methods beyond what BaseViewModel supplies.
 */
package top.torrovio.groupinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class SearchViewModel extends BaseViewModel {
}
