/*
 * Holds one LiveData string with no initial value, so it reads null until something is set.
 */
package top.torrovio.setting.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

public class InputPhoneViewModel extends BaseViewModel {
  public MutableLiveData<String> name = new MutableLiveData<>();
}
