/*
 * Adds no fields or methods to BaseViewModel; everything it offers is inherited.
 */
package top.torrovio.neighbor.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
}
