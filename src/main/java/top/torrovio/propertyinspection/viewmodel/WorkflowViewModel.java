package top.torrovio.propertyinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 工作流程ViewModel.
 *
 */

public class WorkflowViewModel extends BaseViewModel {
}
