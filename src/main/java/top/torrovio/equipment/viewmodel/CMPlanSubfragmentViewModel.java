/*
 * Holds observable state for a plan subfragment: an integer plan flag that starts at 1, and two
 * Long values, st and et, that stay unset until an owner stores them.
 */
package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

public class CMPlanSubfragmentViewModel extends BaseViewModel
{
    public MutableLiveData<Integer> isDayPlan = new MutableLiveData<>();
    public MutableLiveData<Long> st = new MutableLiveData<>();
    public MutableLiveData<Long> et = new MutableLiveData<>();

    public CMPlanSubfragmentViewModel()
    {
        isDayPlan.setValue(1);
    }

}
