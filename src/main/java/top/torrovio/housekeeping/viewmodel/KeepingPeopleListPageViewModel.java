/*
 * Supplies the people page with four fixed display strings through LiveData.
 */
package top.torrovio.housekeeping.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.List;

import top.torrovio.base.viewmodel.BaseViewModel;

public class KeepingPeopleListPageViewModel extends BaseViewModel
{
    public MutableLiveData<List<String>> peopleList = new MutableLiveData<>();

    public KeepingPeopleListPageViewModel()
    {
        // Arrays.asList gives a fixed-size list, so add or remove on it throws
        // UnsupportedOperationException; set a new list instead.
        peopleList.setValue(Arrays.asList("物业维修工—张三", "物业维修工—李四", "物业项目维修工—王五", "物业木匠艺术家—赵六"));
    }
}
