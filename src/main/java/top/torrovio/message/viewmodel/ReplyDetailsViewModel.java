package top.torrovio.message.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * Empty view model of the reply thread of one announcement comment.
 */
public class ReplyDetailsViewModel extends BaseViewModel {
}
