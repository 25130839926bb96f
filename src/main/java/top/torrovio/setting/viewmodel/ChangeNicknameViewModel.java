/*
 * Holds the nickname text as LiveData that starts as an empty string rather than null.
 */
package top.torrovio.setting.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

public class ChangeNicknameViewModel extends BaseViewModel {

  public MutableLiveData<String> name;

  public ChangeNicknameViewModel() {
    name = new MutableLiveData<>();
    name.setValue("");
  }
}
