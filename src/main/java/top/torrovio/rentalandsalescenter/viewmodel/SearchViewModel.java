/*
 * Holds one observable focus flag, mFocus, which is null until a value is set or posted.
 */
package top.torrovio.rentalandsalescenter.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 地图选点 ViewModel: mFocus 为 true 时处于输入搜索状态(显示联想列表).
 */
public class SearchViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> mFocus = new MutableLiveData<>();
}
