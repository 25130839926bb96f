/*
 * Holds a ProcessDetailEntity, an operator name and a playing flag as LiveData for a detail
 * screen.
 */
package top.torrovio.repairservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.viewmodel.BaseViewModel;

public class ServiceDetailViewModel extends BaseViewModel {
    public MutableLiveData<ProcessDetailEntity> mEntity = new MutableLiveData<>();
    public MutableLiveData<String> operateName = new MutableLiveData<>();
    public MutableLiveData<Boolean> playing = new MutableLiveData<>();

    public ServiceDetailViewModel() {
        // The entity starts empty and playing starts false, so observers never see null for these
        // two, while operateName stays unset.
        mEntity.setValue(new ProcessDetailEntity());
        playing.setValue(false);
    }
}
