/*
 * Holds two observable unread counters for the message screens, both starting at zero.
 */
package top.torrovio.message.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * Unread totals of the two message tabs.
 */
public class MainModuleViewModel extends BaseViewModel {

    /**
     * Observers receive 0 at once, before any count is posted.
     */
    public MutableLiveData<Integer> noticeMessageCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> systemMessageCount = new MutableLiveData<>(0);
}
