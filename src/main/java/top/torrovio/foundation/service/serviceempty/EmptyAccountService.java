/*
 * Stands in for an account service with no behaviour. It reports a logged-out user, zero ids,
 * empty strings and a blank user entity, and init, login, logout and every setter do nothing.
 */
package top.torrovio.foundation.service.serviceempty;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;
import top.torrovio.foundation.service.serviceinterface.AccountService;

public class EmptyAccountService implements AccountService {
    @Override
    public void init() {

    }

    @Override
    public MutableLiveData<Boolean> observeLoginStatus() {
        // A new LiveData is created on each call and never given a value, so observers attached to
        // it are never notified.
        return new MutableLiveData<>();
    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public void login(String uri) {

    }

    @Override
    public void logout() {

    }

    @Override
    public int getUserId() {
        return 0;
    }

    @Override
    public void setUserId(int mUserId) {

    }

    @Override
    public int getCompanyId() {
        return 0;
    }

    @Override
    public void setCompanyId(int mCompanyId) {

    }

    @Override
    public String getCompanyName() {
        return "";
    }

    @Override
    public void setCompanyName(String mCompanyName) {

    }

    @Override
    public UserInfoEntity getUserInfoEntity() {
        return new UserInfoEntity();
    }

    @Override
    public void setUserInfoEntity(UserInfoEntity mUserInfoEntity) {

    }

    @Override
    public String getToken() {
        return "";
    }
}
