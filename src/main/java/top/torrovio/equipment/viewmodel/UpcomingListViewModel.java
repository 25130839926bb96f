/*
 * Holds an observable integer check type, which stays unset until an owner stores one.
 */
package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

public class UpcomingListViewModel extends BaseViewModel
{
    public MutableLiveData<Integer> mCheckType = new MutableLiveData<>();
}
