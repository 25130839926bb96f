/*
 * Holds the guide page's menu entries as LiveData and fills it once, at construction, with two
 * GuideItems of types 1 and 2.
 */
package top.torrovio.repairservice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.repairservice.entity.GuideItem;

public class GuidePageViewModel extends BaseViewModel {

    public MutableLiveData<List<GuideItem>> homeItems = new MutableLiveData<>();

    public GuidePageViewModel() {
        // The list is set first so the getValue() calls below return it, and items are then added
        // in place without another setValue.
        homeItems.setValue(new ArrayList<>());
        GuideItem guideItem = new GuideItem();
        guideItem.setTitle("报修列表");
        guideItem.setType(1);
        homeItems.getValue().add(guideItem);
        // A new object for each entry keeps the two list items distinct.
        guideItem = new GuideItem();
        guideItem.setTitle("新增报修");
        guideItem.setType(2);
        homeItems.getValue().add(guideItem);
    }
}
