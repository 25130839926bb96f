package top.torrovio.feature.pay.viewmodel;

import android.text.SpannableString;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * The cashier's amount due (already styled) and the order's description, shown by the pay
 * layout.
 */
public class PayViewModel extends BaseViewModel {
    /**
     * A SpannableString, so the amount's styling reaches the view intact.
     */
    public MutableLiveData<SpannableString> mTotalFee = new MutableLiveData<>();
    public MutableLiveData<String> mTransDigest = new MutableLiveData<>();
}
