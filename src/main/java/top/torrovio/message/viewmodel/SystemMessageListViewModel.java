package top.torrovio.message.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * Empty view model of the system message list.
 */
public class SystemMessageListViewModel extends BaseViewModel {
}
