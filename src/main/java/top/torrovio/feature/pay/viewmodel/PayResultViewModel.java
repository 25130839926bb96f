package top.torrovio.feature.pay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * Whether the payment succeeded; the result page switches its views on it.
 */
public class PayResultViewModel extends BaseViewModel {
    /**
     * Holds no value until the page sets the outcome.
     */
    public MutableLiveData<Boolean> mPayResult = new MutableLiveData<>();
}
