/*
 * Holds the search filters (start and end times, cId, area, house, id path and repair kind) and an
 * InitEntity as LiveData, with resets for dependent filters.
 */
package top.torrovio.repairservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.repairservice.entity.InitEntity;

public class RepairSearchPageViewModel extends BaseViewModel {
    public MutableLiveData<Long> st = new MutableLiveData<>();
    public MutableLiveData<Long> et = new MutableLiveData<>();
    public MutableLiveData<Integer> cId = new MutableLiveData<>();
    public MutableLiveData<Integer> areaId = new MutableLiveData<>();
    public MutableLiveData<Integer> houseId = new MutableLiveData<>();
    public MutableLiveData<String> idPath = new MutableLiveData<>();
    public MutableLiveData<Integer> repairKindId = new MutableLiveData<>();
    public MutableLiveData<InitEntity> mData = new MutableLiveData<>();

    /**
     * Setting null gives these three fields a value, unlike a fresh MutableLiveData, so observers
     * added later are called at once with null.
     */
    public RepairSearchPageViewModel() {
        super();
        cId.setValue(null);
        areaId.setValue(null);
        houseId.setValue(null);
    }

    /**
     * Clears area, id path and house, and keeps cId, the times, the repair kind and mData.
     */
    public void resetFirst() {
        areaId.setValue(null);
        idPath.setValue(null);
        houseId.setValue(null);
    }

    /**
     * Clears only the house, so area and id path stay selected.
     */
    public void resetSecond() {
        houseId.setValue(null);
    }
}
