/*
 * View-model with no members of its own; all behavior comes from BaseViewModel.
 */
package top.torrovio.neighbor.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class FollowViewModel extends BaseViewModel {
}
