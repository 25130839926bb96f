package top.torrovio.message.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * Holds counters for the detail screen as strings so the layout can bind them directly as text.
 */
public class SystemMessageDetailsModuleViewModel extends BaseViewModel {

    public MutableLiveData<String> mBrowse = new MutableLiveData<>();
    public MutableLiveData<String> mComments = new MutableLiveData<>();

    public MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData<Boolean> mError = new MutableLiveData<>();


    /**
     * Both counters must start at "0", because the methods below parse them with Integer.parseInt.
     */
    public SystemMessageDetailsModuleViewModel() {
        mBrowse.setValue(String.valueOf(0));
        mComments.setValue(String.valueOf(0));
    }

    public void addComment() {
        int i = Integer.parseInt(mComments.getValue());
        i++;
        mComments.setValue(String.valueOf(i));
    }

    /**
     * The comment count never drops below zero. A decrement from 0 stays at 0.
     */
    public void reduceComment() {
        int i = Integer.parseInt(mComments.getValue());
        i--;
        if (i < 0) {
            i = 0;
        }
        mComments.setValue(String.valueOf(i));
    }
}
