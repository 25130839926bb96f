/*
 * Holds mId and a ProcessEntity as LiveData, and neither field has a value when the object is
 * constructed.
 */
package top.torrovio.repairservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.viewmodel.BaseViewModel;

public class StaffHandlePageViewModel extends BaseViewModel {
    public MutableLiveData<Integer> mId = new MutableLiveData<>();
    public MutableLiveData<ProcessEntity> entity = new MutableLiveData<>();
}
