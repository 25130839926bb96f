/*
 * Holds an observable map of offline string data, which starts empty, and the current user's id,
 * which is read from the account service at construction.
 */
package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.foundation.service.ServiceFactory;

public class DeviceOfflineViewModel extends BaseViewModel
{
    public MutableLiveData<Map<String, String>> offlineData = new MutableLiveData<>();
    public MutableLiveData<Integer> userId = new MutableLiveData<>();

    public DeviceOfflineViewModel()
    {
        offlineData.setValue(new HashMap<>());
        // The id is read only once, so any later account change shows up only in a new instance.
        int id = ServiceFactory.getInstance().getAccountService().getUserId();
        userId.setValue(id);
    }
}
