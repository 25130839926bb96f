/*
 * Empty view model for the evaluate page; it adds nothing to BaseViewModel.
 */
package top.torrovio.housekeeping.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class KeepingEvaluatePageViewModel extends BaseViewModel
{
    public KeepingEvaluatePageViewModel()
    {
    }
}
