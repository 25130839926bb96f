package top.torrovio.feature.login.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 企业选择页的 ViewModel，当前没有额外状态。
 */
public class CompanyChooseModel extends BaseViewModel {
}
