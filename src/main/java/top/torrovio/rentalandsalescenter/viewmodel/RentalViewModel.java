/*
 * Holds the option lists for a rental listing form as LiveData for the UI to observe. The
 * constructor creates all ten holders but fills only the three room-count lists and the top flag;
 * the six other holders start with no value.
 */
package top.torrovio.rentalandsalescenter.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.rentalandsalescenter.entity.ConditionItem;

public class RentalViewModel extends BaseViewModel{
    //装修类型
    public MutableLiveData<List<ConditionItem>> mDecorateTypeList;
    //租赁类型
    public MutableLiveData<List<ConditionItem>> mLeaseTypeList;
    //房源朝向
    public MutableLiveData<List<ConditionItem>> mOrientationList;
    //付款方式
    public MutableLiveData<List<ConditionItem>> mPayTypeList;
    //性别限制
    public MutableLiveData<List<ConditionItem>> mSexLimitList;
    //配套设施
    public MutableLiveData<List<ConditionItem>> mSupportList;
    //房屋列表配置
    public MutableLiveData<List<ConditionItem>> mChamberNum;
    public MutableLiveData<List<ConditionItem>> mHallNum;
    public MutableLiveData<List<ConditionItem>> mBathroomNum;
    public MutableLiveData<List<ConditionItem>> mIsTop;

    public RentalViewModel(){
        mDecorateTypeList = new MutableLiveData<>();
        mLeaseTypeList = new MutableLiveData<>();
        mOrientationList = new MutableLiveData<>();
        mPayTypeList = new MutableLiveData<>();
        mSexLimitList = new MutableLiveData<>();
        mSupportList = new MutableLiveData<>();
        mChamberNum = new MutableLiveData<>();
        mHallNum = new MutableLiveData<>();
        mBathroomNum = new MutableLiveData<>();
        mIsTop = new MutableLiveData<>();

        List<ConditionItem> chamberNum = new LinkedList<>();
        List<ConditionItem> hallNum = new LinkedList<>();
        List<ConditionItem> bathroomNum = new LinkedList<>();

        // The inclusive bound gives ten entries per list, with id equal to the count; for example,
        // i = 3 yields id 3 named "3室", "3厅" and "3卫".
        for (int i = 0; i <= 9; i++) {
            chamberNum.add(new ConditionItem(i, i + "室"));
            hallNum.add(new ConditionItem(i, i + "厅"));
            bathroomNum.add(new ConditionItem(i, i + "卫"));
        }
        // LiveData.setValue must run on the main thread, so this ViewModel has to be created
        // there.
        mChamberNum.setValue(chamberNum);
        mHallNum.setValue(hallNum);
        mBathroomNum.setValue(bathroomNum);
        // Id 0 is "否" and id 1 is "是", so the chosen item's id reads directly as a 0/1 flag.
        List<ConditionItem> top = new LinkedList<>();
        top.add(new ConditionItem(0, "否"));
        top.add(new ConditionItem(1, "是"));
        mIsTop.setValue(top);
    }
}
