package top.torrovio.feature.lottery;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * The lottery list keeps its state in the fragment; nothing of its own here.
 */
public class MyLotteryViewModel extends BaseViewModel {
}
