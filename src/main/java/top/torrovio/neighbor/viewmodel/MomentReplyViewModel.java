package top.torrovio.neighbor.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * The comment shown on the reply page: author, text, time, number of replies and whether it was
 * deleted.
 */
public class MomentReplyViewModel extends BaseViewModel {
    public MutableLiveData<String> mName = new MutableLiveData<>();
    public MutableLiveData<String> mContent = new MutableLiveData<>();
    public MutableLiveData<String> mTime = new MutableLiveData<>();
    /**
     * The LiveData starts empty, so unboxing getValue() before the first set throws
     * NullPointerException.
     */
    public MutableLiveData<Integer> mComments = new MutableLiveData<>();
    /**
     * The value is null until it is set, so a null check must come before reading it as a boolean.
     */
    public MutableLiveData<Boolean> mDelete = new MutableLiveData<>();
}
