/*
 * Adds no members; WorkflowFragment obtains it only through its base type.
 */
package top.torrovio.groupinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class WorkflowViewModel extends BaseViewModel {
}
