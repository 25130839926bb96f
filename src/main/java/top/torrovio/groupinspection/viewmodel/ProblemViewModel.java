/*
 * Empty subclass whose behaviour comes wholly from BaseViewModel.
 */
package top.torrovio.groupinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class ProblemViewModel extends BaseViewModel {
}
