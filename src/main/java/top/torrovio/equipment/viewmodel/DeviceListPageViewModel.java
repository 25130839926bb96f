/*
 * Holds an observable device type id, which stays unset until an owner stores one.
 */
package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

public class DeviceListPageViewModel extends BaseViewModel
{
    public MutableLiveData<Integer> deviceTypeId = new MutableLiveData<>();
}
