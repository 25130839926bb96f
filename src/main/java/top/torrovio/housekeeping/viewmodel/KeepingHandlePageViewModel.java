/*
 * Keeps one ProcessEntity in LiveData for the handle page. The constructor stores a new instance,
 * so getEntity returns it rather than null from the start.
 */
package top.torrovio.housekeeping.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.viewmodel.BaseViewModel;

public class KeepingHandlePageViewModel extends BaseViewModel
{
    public MutableLiveData<ProcessEntity> entity = new MutableLiveData<>();

    public KeepingHandlePageViewModel()
    {
        entity.setValue(new ProcessEntity());
    }

    public ProcessEntity getEntity()
    {
        return entity.getValue();
    }
}
