/*
 * Adds nothing; all behaviour is inherited from BaseViewModel.
 */
package top.torrovio.groupinspection.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class ServicePeopleListViewModel extends BaseViewModel {
}
