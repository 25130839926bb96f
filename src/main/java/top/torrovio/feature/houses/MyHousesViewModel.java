package top.torrovio.feature.houses;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * The house list keeps its state in the fragment; nothing of its own here.
 */
public class MyHousesViewModel extends BaseViewModel {
}
