/*
 * Holds an observable check history detail and an integer check type for a detail page, both given
 * starting values at construction.
 */
package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.equipment.entity.CheckHistoryDetailEntity;

public class CheckDetailPageViewModel extends BaseViewModel
{
    public MutableLiveData<CheckHistoryDetailEntity> entity = new MutableLiveData<>();
    public MutableLiveData<Integer> checkType = new MutableLiveData<>();

    public CheckDetailPageViewModel()
    {
        // Seeding an empty entity means getValue never returns null before real data arrives;
        // checkType starts at 1.
        entity.setValue(new CheckHistoryDetailEntity());
        checkType.setValue(1);
    }
}
