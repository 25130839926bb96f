package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.equipment.entity.RepairPeopleEntity;

/**
 * Holds the chosen repair person; getRepairPerson returns null before a choice is made.
 */
public class RepairPageViewModel extends BaseViewModel
{
    public MutableLiveData<RepairPeopleEntity> mCurrent = new MutableLiveData<>();

    public RepairPeopleEntity getRepairPerson()
    {
        return mCurrent.getValue();
    }
}
