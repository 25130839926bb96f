/*
 * Holds the device being shown and the last bottom action type; bottomClick publishes a type so
 * that observers of bottomType can react.
 */
package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.foundation.datasource.db.entity.DeviceInfo;

public class DeviceInfoPageViewModel extends BaseViewModel
{

    public MutableLiveData<DeviceInfo> device = new MutableLiveData<>();
    public MutableLiveData<Integer> bottomType = new MutableLiveData<>();

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void bottomClick(int type)
    {
        bottomType.setValue(type);
    }
}
