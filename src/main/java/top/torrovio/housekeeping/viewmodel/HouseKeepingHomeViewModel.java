/*
 * Builds the entries for the housekeeping home screen. getItemList appends HomeItem entries with
 * fixed titles, typed 1 to 3, to the single list held in homeItems, and returns that same list.
 */
package top.torrovio.housekeeping.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.housekeeping.entity.HomeItem;

public class HouseKeepingHomeViewModel extends BaseViewModel
{
    /**
     * The constructor sets an empty ArrayList here, so getValue is non-null when getItemList first
     * adds to it.
     */
    public MutableLiveData<List<HomeItem>> homeItems = new MutableLiveData<>();

    public HouseKeepingHomeViewModel()
    {
        homeItems.setValue(new ArrayList<HomeItem>());
    }

    /**
     * Appends to the held list without clearing it, so each call adds its entries again. On a
     * fresh instance with both flags true, the list reads types 1, 2, 3 in that order.
     */
    public List<HomeItem> getItemList(boolean watchWorkOrder, boolean getOrderData)
    {
        if (watchWorkOrder)
        {
            HomeItem item = new HomeItem();
            item.setTitle("工单处理");
            item.setType(1);
            homeItems.getValue().add(item);
        }

        if (getOrderData)
        {
            HomeItem orderItem = new HomeItem();
            orderItem.setTitle("订单查询");
            orderItem.setType(2);
            homeItems.getValue().add(orderItem);

            HomeItem itemStatistics = new HomeItem();
            itemStatistics.setTitle("统计数据");
            itemStatistics.setType(3);
            homeItems.getValue().add(itemStatistics);
        }

        // Items were added to the held list in place with no setValue, so observers of homeItems
        // get no new notification; callers use this returned reference.
        return homeItems.getValue();
    }

}
