/*
 * Provides a fixed list of four people strings as LiveData, set once in the constructor.
 */
package top.torrovio.repairservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.List;

import top.torrovio.base.viewmodel.BaseViewModel;

public class ServicePeopleViewModel extends BaseViewModel {

    public MutableLiveData<List<String>> peopleList = new MutableLiveData<>();

    public ServicePeopleViewModel() {
        // Arrays.asList returns a fixed-size list, so adding or removing entries throws
        // UnsupportedOperationException, and changing the list means calling setValue with a new
        // one.
        peopleList.setValue(Arrays.asList("物业维修工—张三", "物业维修工—李四", "物业项目维修工—王五", "物业木匠艺术家—赵六"));
    }
}
