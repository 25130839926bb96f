/*
 * An empty subclass of BaseViewModel with no behavior of its own.
 */
package top.torrovio.mainmodule.viewmodel;

import top.torrovio.base.viewmodel.BaseViewModel;

public class NeighborViewModel extends BaseViewModel
{
}
