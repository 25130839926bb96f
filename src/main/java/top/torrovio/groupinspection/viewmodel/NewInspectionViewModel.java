/*
 * Adds nothing to BaseViewModel; the screen needs only the shared base behaviour.
 */
package top.torrovio.groupinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class NewInspectionViewModel extends BaseViewModel {
}
