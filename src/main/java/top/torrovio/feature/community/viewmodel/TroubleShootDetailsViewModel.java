/*
 * Holds seven public string LiveData fields, each created with no initial value, that a screen can
 * set and observe. The class adds no methods, so callers read and write these values directly.
 */
package top.torrovio.feature.community.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

public class TroubleShootDetailsViewModel extends BaseViewModel {
    public MutableLiveData<String> mTitle = new MutableLiveData<>();
    public MutableLiveData<String> mStartDate = new MutableLiveData<>();
    public MutableLiveData<String> mContent = new MutableLiveData<>();
    public MutableLiveData<String> mEndDate = new MutableLiveData<>();
    public MutableLiveData<String> mEndDate2 = new MutableLiveData<>();
    public MutableLiveData<String> mUrgeEndDate = new MutableLiveData<>();
    public MutableLiveData<String> mUrgeContent = new MutableLiveData<>();
}
