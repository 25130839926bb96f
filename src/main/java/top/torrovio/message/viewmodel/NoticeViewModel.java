package top.torrovio.message.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * Empty view model of the announcement list.
 */
public class NoticeViewModel extends BaseViewModel {
}
