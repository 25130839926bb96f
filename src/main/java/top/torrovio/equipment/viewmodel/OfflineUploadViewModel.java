package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.foundation.datasource.db.entity.OfflineTable;

/**
 * Upload progress state; mPos is the current index and starts at 0.
 */
public class OfflineUploadViewModel extends BaseViewModel
{
    public MutableLiveData<Integer> mPos = new MutableLiveData<>(), mSuccessId = new MutableLiveData<>();
    public MutableLiveData<List<OfflineTable>> mData = new MutableLiveData<>();

    public OfflineUploadViewModel()
    {
        mPos.setValue(0);
        // The list starts null on purpose, not empty, so getOfflineTables returns null until data
        // is loaded.
        mData.setValue(null);
    }

    /**
     * Unboxes mPos, so it throws if mPos is ever set to null.
     */
    public int getPosition()
    {
        return mPos.getValue();
    }

    public List<OfflineTable> getOfflineTables()
    {
        return mData.getValue();
    }
}
