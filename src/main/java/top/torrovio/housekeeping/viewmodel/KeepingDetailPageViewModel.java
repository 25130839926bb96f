/*
 * Holds one ProcessDetailEntity in LiveData, created at construction so getEntity starts non-null,
 * and formats its house fields into one line for display.
 */
package top.torrovio.housekeeping.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.viewmodel.BaseViewModel;

public class KeepingDetailPageViewModel extends BaseViewModel
{
    public MutableLiveData<ProcessDetailEntity> detailEntity = new MutableLiveData<>();

    public KeepingDetailPageViewModel()
    {
        detailEntity.setValue(new ProcessDetailEntity());
    }

    public ProcessDetailEntity getEntity()
    {
        return detailEntity.getValue();
    }

    public String getHouseInfo()
    {
        ProcessDetailEntity entity = getEntity();
        // Community and house name join with no separator. The area follows a full-width comma
        // only when TextUtils.isEmpty finds it neither null nor empty, so community A, house 1 and
        // area 80 give A1，80, while a blank area gives A1.
        return entity.getCommunityName() +
            entity.getHouseName() +
            (TextUtils.isEmpty(entity.getHouseArea()) ? "" : "，" + entity.getHouseArea());
    }
}
