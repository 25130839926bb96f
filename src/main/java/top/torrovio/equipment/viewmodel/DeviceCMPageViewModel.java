/*
 * Holds two integer plan flags for a device page and builds its two tab titles from string
 * resources, picking check titles or maintain titles by type.
 */
package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.equipment.R;
import top.torrovio.foundation.utils.ResourceUtil;

public class DeviceCMPageViewModel extends BaseViewModel
{
    /**
     * Has no initial value, so getValue returns null until set, unlike isPlan, which starts at 0.
     */
    public MutableLiveData<Integer> isDayPlan = new MutableLiveData<>();
    public MutableLiveData<Integer> isPlan = new MutableLiveData<>();

    public DeviceCMPageViewModel()
    {
        isPlan.setValue(0);
    }

    /**
     * A type of 1 gives the check plan and check history names; any other value, such as 0 or 2,
     * gives the maintain plan and maintain history names.
     */
    public String[] getNameList(int type)
    {
        return 1 == type ? new String[]{ResourceUtil.getString(R.string.equipment_check_name_plan),
            ResourceUtil.getString(R.string.equipment_check_name_history)} : new String[]{
            ResourceUtil.getString(R.string.equipment_maintain_name_plan),
            ResourceUtil.getString(R.string.equipment_maintain_name_history)};
    }

}
