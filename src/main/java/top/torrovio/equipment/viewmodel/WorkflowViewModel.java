/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package top.torrovio.equipment.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class WorkflowViewModel extends BaseViewModel
{

}
