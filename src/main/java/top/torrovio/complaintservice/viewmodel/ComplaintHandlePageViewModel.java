/*
 * Holds one ProcessEntity as LiveData, which starts with no value, so observers receive nothing
 * until it is set.
 */
package top.torrovio.complaintservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.viewmodel.BaseViewModel;

public class ComplaintHandlePageViewModel extends BaseViewModel {
    public MutableLiveData<ProcessEntity> entity = new MutableLiveData<>();
}
