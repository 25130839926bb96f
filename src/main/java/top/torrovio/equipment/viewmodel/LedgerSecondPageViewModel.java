/*
 * Holds an observable first-level id, which stays unset until a page stores one.
 */
package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

public class LedgerSecondPageViewModel extends BaseViewModel
{
    public MutableLiveData<Integer> firstId = new MutableLiveData<>();
}
