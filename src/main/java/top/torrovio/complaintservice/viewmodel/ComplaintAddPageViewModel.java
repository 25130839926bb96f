/*
 * Holds the inputs of a complaint-entry page as LiveData: an audio path, several numeric
 * selections and a path string; the reset methods clear selections that depend on an earlier
 * choice.
 */
package top.torrovio.complaintservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

public class ComplaintAddPageViewModel extends BaseViewModel {
    public MutableLiveData<String> audioPath = new MutableLiveData<>();
    public MutableLiveData<Integer> cId = new MutableLiveData<>();
    public MutableLiveData<Integer> areaId = new MutableLiveData<>();
    public MutableLiveData<Integer> houseId = new MutableLiveData<>();
    public MutableLiveData<String> idPath = new MutableLiveData<>();
    public MutableLiveData<Integer> ownerId = new MutableLiveData<>();

    /**
     * Clears area, path and house together but keeps cId and ownerId; setValue must run on the
     * main thread.
     */
    public void resetFirst() {
        areaId.setValue(null);
        idPath.setValue(null);
        houseId.setValue(null);
    }

    public void resetSecond() {
        houseId.setValue(null);
    }
    /**
     * Clears only ownerId, leaving every location selection in place.
     */
    public void resetThird() {
        ownerId.setValue(null);
    }
}
