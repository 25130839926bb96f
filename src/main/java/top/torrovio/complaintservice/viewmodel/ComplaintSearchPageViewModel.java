/*
 * Holds complaint search filters as LiveData: a start and end time, location selections, a
 * complaint kind and a list of type-tree beans. The reset methods clear lower-level location
 * choices when a higher one changes.
 */
package top.torrovio.complaintservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.viewmodel.BaseViewModel;

public class ComplaintSearchPageViewModel extends BaseViewModel {
    public MutableLiveData<Long> st = new MutableLiveData<>();
    public MutableLiveData<Long> et = new MutableLiveData<>();
    public MutableLiveData<Integer> cId = new MutableLiveData<>();
    public MutableLiveData<Integer> areaId = new MutableLiveData<>();
    public MutableLiveData<Integer> houseId = new MutableLiveData<>();
    public MutableLiveData<String> idPath = new MutableLiveData<>();
    public MutableLiveData<Integer> complaintKindId = new MutableLiveData<>();
    public MutableLiveData<List<ProcessEntity.RepairTypeTreeBean>> treeList = new MutableLiveData<>();

    /**
     * Setting null explicitly gives these three fields a value, so observers get a null emission,
     * whereas st, et, idPath, complaintKindId and treeList stay unset and emit nothing.
     */
    public ComplaintSearchPageViewModel(){
        cId.setValue(null);
        areaId.setValue(null);
        houseId.setValue(null);
    }

    /**
     * Clears area, path and house but keeps cId, both times and the kind filter.
     */
    public void resetFirst() {
        areaId.setValue(null);
        idPath.setValue(null);
        houseId.setValue(null);
    }

    /**
     * Clears only the house, so the chosen area and its path survive.
     */
    public void resetSecond() {
        houseId.setValue(null);
    }
}
