/*
 * An empty subclass; it relies entirely on BaseViewModel's behaviour.
 */
package top.torrovio.feature.community.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class SearchViewModel extends BaseViewModel {
}
