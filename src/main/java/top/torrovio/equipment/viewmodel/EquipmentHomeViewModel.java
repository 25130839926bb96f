/*
 * Builds the home page grid by pairing a list of drawable ids with a list of resource names into
 * HomeEntity items, indexed from 0 and published through homeEntityList. updateTabs and mCheckType
 * start unset and are left for the owner to fill.
 */
package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.HomeEntity;
import top.torrovio.foundation.datasource.db.entity.UpdateTable;
import top.torrovio.foundation.utils.ResourceUtil;

public class EquipmentHomeViewModel extends BaseViewModel
{
    public List<Integer> iconList;
    public List<String> iconName;
    public MutableLiveData<List<HomeEntity>> homeEntityList = new MutableLiveData<>();
    public MutableLiveData<List<UpdateTable>> updateTabs = new MutableLiveData<>();
    public MutableLiveData<Integer> mCheckType = new MutableLiveData<>();

    public EquipmentHomeViewModel()
    {
        // Arrays.asList gives a fixed-size list; its order sets each entry's index and must match
        // iconName position by position.
        iconList = Arrays.asList(R.drawable.equipment_inspection_scan, R.drawable.equipment_maintain_scan,
            R.drawable.equipment_inspection, R.drawable.equipment_maintenance, R.drawable.equipment_ledger,
            R.drawable.equipment_repair, R.drawable.equipment_offline, R.drawable.equipment_offline_upload,
            R.drawable.equipment_my_repair);
        // Must hold as many names as iconList has icons, because the loop reads both lists with
        // the same index i.
        iconName = Arrays.asList(ResourceUtil.getString(R.string.equipment_inspection_scan),
            ResourceUtil.getString(R.string.equipment_maintain_scan),
            ResourceUtil.getString(R.string.equipment_inspection), ResourceUtil.getString(R.string.equipment_maintain),
            ResourceUtil.getString(R.string.equipment_ledger), ResourceUtil.getString(R.string.equipment_repair),
            ResourceUtil.getString(R.string.equipment_offline), ResourceUtil.getString(R.string.equipment_upload),
            ResourceUtil.getString(R.string.equipment_my_repair));
        // Items are added in place to this list instead of being published with another setValue,
        // which works because no observer can be attached during construction.
        homeEntityList.setValue(new ArrayList<>());
        for (int i = 0; i < iconList.size(); i++)
        {
            // Entry i gets index i, so the inspection scan entry is 0 and the my-repair entry is
            // 8.
            HomeEntity entity = new HomeEntity(i, iconName.get(i), iconList.get(i));
            homeEntityList.getValue().add(entity);
        }
    }
}
