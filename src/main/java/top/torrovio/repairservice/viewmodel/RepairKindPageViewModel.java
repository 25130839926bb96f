/*
 * Exposes a list of repair-kind beans from InitEntity as LiveData, which has no value until
 * something calls setValue on it.
 */
package top.torrovio.repairservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.repairservice.entity.InitEntity;

public class RepairKindPageViewModel extends BaseViewModel {
    public MutableLiveData<List<InitEntity.RepairKindListBean>> listBeans = new MutableLiveData<>();
}
