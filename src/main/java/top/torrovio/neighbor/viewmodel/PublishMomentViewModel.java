package top.torrovio.neighbor.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * The community the new post goes to, shown on the publish page.
 */
public class PublishMomentViewModel extends BaseViewModel {
    /**
     * getValue() returns null until the first setValue or postValue.
     */
    public MutableLiveData<String> mAddr = new MutableLiveData<>();
}
