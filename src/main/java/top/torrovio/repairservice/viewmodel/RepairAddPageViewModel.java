/*
 * Holds the new-repair form's selections and audio path as LiveData, with reset methods that clear
 * choices that depend on an earlier one.
 */
package top.torrovio.repairservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

public class RepairAddPageViewModel extends BaseViewModel {
    public MutableLiveData<Integer> cId = new MutableLiveData<>();
    public MutableLiveData<Integer> areaId = new MutableLiveData<>();
    public MutableLiveData<Integer> houseId = new MutableLiveData<>();
    public MutableLiveData<Integer> ownerId = new MutableLiveData<>();
    public MutableLiveData<String> idPath = new MutableLiveData<>();
    public MutableLiveData<String> audioPath = new MutableLiveData<>();

    /**
     * Clears area, id path and house, and keeps cId, ownerId and audioPath.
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

    /**
     * Clears only the owner.
     */
    public void resetThird(){
        ownerId.setValue(null);
    }
}
