/*
 * AccountService backed by preferences. The token, user id, company id and company name are read
 * from and written to PreferencesManager on every call. The user entity is also cached in memory
 * after its first read. isLogin needs both a positive user id and a non-empty token. login and
 * logout publish true or false on the login-status LiveData.
 */
package top.torrovio.feature.login.service;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import top.torrovio.base.BaseApp;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.foundation.service.serviceinterface.AccountService;

/**
 * 账号服务：令牌、用户、企业都保存在 PreferencesManager 中，跨启动保留；登录状态的变化通过
 * LiveData 通知。退出登录清除令牌和用户，保留企业，下次启动直接进入该企业的登录页。
 */
public class IAccountService implements AccountService {

    private static final String USER_INFO = "user_info";

    /**
     * Created in init, so observeLoginStatus, login and logout all depend on init having run
     * first.
     */
    private MutableLiveData<Boolean> mLoginStatus;
    private UserInfoEntity mUserInfoEntity;

    /**
     * Opens the preference store the account is kept in; FeatureApp calls it before any module
     * reads the account.
     */
    @Override
    public void init() {
        PreferencesManager.init(BaseApp.getInstance());
        mLoginStatus = new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<Boolean> observeLoginStatus() {
        return mLoginStatus;
    }

    @Override
    public boolean isLogin() {
        // Example: after logout the user id is -1 and the token is empty, so this returns false.
        return getUserId() > 0 && !TextUtils.isEmpty(getToken());
    }

    @Override
    public void login(String token) {
        PreferencesManager.putObject(Constants.KEYS.TOKEN, token);
        // LiveData.setValue must be called on the main thread.
        mLoginStatus.setValue(true);
    }

    @Override
    public void logout() {
        // The company id and name are left in place so the no-argument login page can reopen the
        // same company.
        PreferencesManager.putObject(Constants.KEYS.TOKEN, "");
        PreferencesManager.putObject(USER_INFO, "");
        setUserId(-1);
        // Dropping the cache makes the next getUserInfoEntity reread the now-empty preference and
        // return a new empty entity.
        mUserInfoEntity = null;
        mLoginStatus.setValue(false);
    }

    @Override
    public int getUserId() {
        return PreferencesManager.getInt(Constants.KEYS.USER_ID);
    }

    @Override
    public void setUserId(int mUserId) {
        PreferencesManager.putObject(Constants.KEYS.USER_ID, mUserId);
    }

    @Override
    public int getCompanyId() {
        return PreferencesManager.getInt(Constants.KEYS.COMPANY_ID);
    }

    @Override
    public void setCompanyId(int mCompanyId) {
        PreferencesManager.putObject(Constants.KEYS.COMPANY_ID, mCompanyId);
    }

    @Override
    public String getCompanyName() {
        return PreferencesManager.getString(Constants.KEYS.COMPANY_NAME);
    }

    @Override
    public void setCompanyName(String mCompanyName) {
        PreferencesManager.putObject(Constants.KEYS.COMPANY_NAME, mCompanyName);
    }

    /**
     * Never null: an empty entity when no user is stored.
     */
    @Override
    public UserInfoEntity getUserInfoEntity() {
        if (mUserInfoEntity == null) {
            String json = PreferencesManager.getString(USER_INFO);
            // The result is cached after the first read, so later changes must go through
            // setUserInfoEntity to keep the cache and the store in step.
            mUserInfoEntity = TextUtils.isEmpty(json) ? new UserInfoEntity() : new Gson().fromJson(json, UserInfoEntity.class);
        }
        return mUserInfoEntity;
    }

    @Override
    public void setUserInfoEntity(UserInfoEntity mUserInfoEntity) {
        this.mUserInfoEntity = mUserInfoEntity;
        // Stored as JSON so getUserInfoEntity can rebuild the object with Gson after a restart.
        PreferencesManager.putObject(USER_INFO, new Gson().toJson(mUserInfoEntity));
    }

    @Override
    public String getToken() {
        return PreferencesManager.getString(Constants.KEYS.TOKEN);
    }
}
