/*
 * Holds an observable inspection entity and an integer check type that starts at 1.
 */
package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.equipment.entity.InspectionEntity;

public class InspectionDetailPageViewModel extends BaseViewModel
{
    /**
     * Has no initial value, unlike checkType, so getValue returns null until set.
     */
    public MutableLiveData<InspectionEntity> mData = new MutableLiveData<>();
    public MutableLiveData<Integer> checkType = new MutableLiveData<>();

    public InspectionDetailPageViewModel()
    {
        checkType.setValue(1);
    }
}
