/*
 * Form state for the login screen. It is loaded from preferences when the model is built and
 * written back by save after a successful login.
 */
package top.torrovio.feature.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.preference.PreferencesManager;

/**
 * 登录页状态：账号、密码和"记住密码"。记住时账号和密码从上次登录带出。
 */
public class LoginViewModule extends BaseViewModel {

    public static final String KEY_REMEMBER = "login_remember";
    public static final String KEY_PASSWORD = "login_password";

    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<Boolean> remember = new MutableLiveData<>();

    public LoginViewModule() {
        super();
        boolean remembered = PreferencesManager.getBoolean(KEY_REMEMBER);
        remember.setValue(remembered);
        userName.setValue(PreferencesManager.getString(Constants.KEYS.USER_ACCOUNT));
        // The account is always restored. The password is restored only when remember was saved as
        // true; otherwise the field starts empty.
        password.setValue(remembered ? PreferencesManager.getString(KEY_PASSWORD) : "");
    }

    /**
     * Keeps the account for the next login, and the password too when "remember" is ticked.
     */
    public void save() {
        // A null remember value is stored as false.
        boolean remembered = Boolean.TRUE.equals(remember.getValue());
        PreferencesManager.putObject(KEY_REMEMBER, remembered);
        PreferencesManager.putObject(Constants.KEYS.USER_ACCOUNT, userName.getValue());
        // Writing an empty password when remember is unticked also erases any password remembered
        // earlier.
        PreferencesManager.putObject(KEY_PASSWORD, remembered ? password.getValue() : "");
    }
}
