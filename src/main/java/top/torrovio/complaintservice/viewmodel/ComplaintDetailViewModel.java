/*
 * Holds a process detail, an operator name and a playback flag for a detail page. The constructor
 * seeds an empty entity and false, so observers start with non-null values, while operateName
 * starts unset.
 */
package top.torrovio.complaintservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.viewmodel.BaseViewModel;

public class ComplaintDetailViewModel extends BaseViewModel {
    public MutableLiveData<ProcessDetailEntity> mEntity= new MutableLiveData<>();
    public MutableLiveData<String> operateName= new MutableLiveData<>();
    public MutableLiveData<Boolean> playing= new MutableLiveData<>();
    public ComplaintDetailViewModel(){
        mEntity.setValue(new ProcessDetailEntity());
        playing.setValue(false);
    }
}
