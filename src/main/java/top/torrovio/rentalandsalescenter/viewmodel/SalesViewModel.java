/*
 * Holds the option lists for a sale listing form as LiveData. Of its eleven holders, the
 * constructor fills only the three room-count lists and the top flag; the decoration, building
 * type, orientation, parking, year, storage and tax holders start with no value.
 */
package top.torrovio.rentalandsalescenter.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.rentalandsalescenter.entity.ConditionItem;

public class SalesViewModel extends BaseViewModel{
    //装修类型
    public MutableLiveData<List<ConditionItem>> mDecorateTypeList;
    //房屋类型
    public MutableLiveData<List<ConditionItem>> mBuildingType;
    //房源朝向
    public MutableLiveData<List<ConditionItem>> mOrientationList;
    //停车位置
    public MutableLiveData<List<ConditionItem>> mParkingTypeList;
    //房屋年代类型
    public MutableLiveData<List<ConditionItem>> mYearTypeList;
    //房屋列表配置
    public MutableLiveData<List<ConditionItem>> mChamberNum;
    public MutableLiveData<List<ConditionItem>> mHallNum;
    public MutableLiveData<List<ConditionItem>> mBathroomNum;
    public MutableLiveData<List<ConditionItem>> mHasStorage;
    public MutableLiveData<List<ConditionItem>> mOutTaxList;
    public MutableLiveData<List<ConditionItem>> mIsTop;

    public SalesViewModel(){
        mDecorateTypeList = new MutableLiveData<>();
        mBuildingType = new MutableLiveData<>();
        mOrientationList = new MutableLiveData<>();
        mParkingTypeList = new MutableLiveData<>();
        mYearTypeList = new MutableLiveData<>();
        mChamberNum = new MutableLiveData<>();
        mHallNum = new MutableLiveData<>();
        mBathroomNum = new MutableLiveData<>();
        mHasStorage = new MutableLiveData<>();
        mOutTaxList = new MutableLiveData<>();
        mIsTop = new MutableLiveData<>();

        // Each instance builds its own lists, so ConditionItem objects, including their select
        // flag, are not shared between view models.
        List<ConditionItem> chamberNum = new LinkedList<>();
        List<ConditionItem> hallNum = new LinkedList<>();
        List<ConditionItem> bathroomNum = new LinkedList<>();

        // Ten entries per list, with ids 0 to 9 matching the count; i = 0 gives "0室", "0厅" and
        // "0卫", so a zero count is selectable.
        for (int i = 0; i <= 9; i++) {
            chamberNum.add(new ConditionItem(i, i + "室"));
            hallNum.add(new ConditionItem(i, i + "厅"));
            bathroomNum.add(new ConditionItem(i, i + "卫"));
        }
        // LiveData.setValue asserts the main thread, so instances must be constructed there.
        mChamberNum.setValue(chamberNum);
        mHallNum.setValue(hallNum);
        mBathroomNum.setValue(bathroomNum);
        // Top flag options are id 0 "否" and id 1 "是", held in a new list for each instance.
        List<ConditionItem> top = new LinkedList<>();
        top.add(new ConditionItem(0, "否"));
        top.add(new ConditionItem(1, "是"));
        mIsTop.setValue(top);

    }
}
