/*
 * Holds two observable Long values, st and et, both unset at construction.
 */
package top.torrovio.equipment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

public class OfflineUploadedViewModel extends BaseViewModel
{
    public MutableLiveData<Long> st = new MutableLiveData<>(), et = new MutableLiveData<>();
}
