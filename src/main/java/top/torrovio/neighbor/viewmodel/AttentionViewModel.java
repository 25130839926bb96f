/*
 * Declares nothing beyond BaseViewModel, so all its state and behaviour come from that base class.
 */
package top.torrovio.neighbor.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class AttentionViewModel extends BaseViewModel {
}
