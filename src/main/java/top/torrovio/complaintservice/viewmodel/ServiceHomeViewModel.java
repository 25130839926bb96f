/*
 * Supplies the service home screen with an entity slot, which starts unset, and an array of two
 * labels that the constructor resolves from string resources through ResourceUtil.
 */
package top.torrovio.complaintservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.entity.ServiceHomeEntity;
import top.torrovio.foundation.utils.ResourceUtil;

public class ServiceHomeViewModel extends BaseViewModel {
    public MutableLiveData<ServiceHomeEntity> mEntity = new MutableLiveData<>();
    public MutableLiveData<String[]> pageTabs = new MutableLiveData<>();

    public ServiceHomeViewModel() {
        // Index 0 is complaintservice_c and index 1 is complaintservice_p; the strings are looked
        // up once, when the view model is built.
        this.pageTabs.setValue(new String[]{ResourceUtil.getString(R.string.complaintservice_c), ResourceUtil.getString(R.string.complaintservice_p)});
    }
}
