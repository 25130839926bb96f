package top.torrovio.message.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * Empty view model of the interaction message list.
 */
public class NoticeMessageListViewModel extends BaseViewModel {
}
