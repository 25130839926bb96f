/*
 * Holds the three inputs of the change-password form as LiveData, each seeded with an empty string
 * in the constructor so every field reads as a non-null value before the user types anything.
 */
package top.torrovio.feature.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * 修改密码状态管理。
 *
 * 包含"当前旧密码"、"新密码"、"再次输入新密码"三个字段的 {@link MutableLiveData}，初始值均为空字符串。
 */
public class ChangePwdViewModel extends BaseViewModel {

    /** 当前旧密码 */
    public MutableLiveData<String> oldPwd = new MutableLiveData<>();
    /** 新密码 */
    public MutableLiveData<String> newPwd = new MutableLiveData<>();
    /** 再次输入的新密码（确认一致性） */
    public MutableLiveData<String> newPwdAgain = new MutableLiveData<>();

    public ChangePwdViewModel() {
        super();
        oldPwd.setValue("");
        newPwd.setValue("");
        newPwdAgain.setValue("");
    }
}
