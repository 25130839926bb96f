/*
 * Declares what an account service offers: login state as both a flag and an observable LiveData,
 * login and logout, user and company ids and name, the user info entity and the token.
 * EmptyAccountService is a no-op version.
 */
package top.torrovio.foundation.service.serviceinterface;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;

public interface AccountService {

    /**
     * init this service
     */
    void init();

    MutableLiveData<Boolean> observeLoginStatus();

    boolean isLogin();

    void login(String uri);

    void logout();

    int getUserId();

    void setUserId(int mUserId);

    int getCompanyId();

    void setCompanyId(int mCompanyId);

    String getCompanyName();

    void setCompanyName(String mCompanyName);

    UserInfoEntity getUserInfoEntity();

    void setUserInfoEntity(UserInfoEntity mUserInfoEntity);

    String getToken();
}
