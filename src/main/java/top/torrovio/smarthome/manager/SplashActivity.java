/*
 * Startup screen that asks for storage-write permission and then decides where the user goes. When
 * permission is granted and a user id above zero is stored, it requests a token. A successful
 * response logs in with the new token and opens the main activity. A failure flag in the response
 * logs out and goes to login. A request error logs in again with the stored token and still opens
 * main. Without a stored user, login opens directly, and a denial shows a permission dialog. The
 * launch intent's extras are forwarded to the main activity.
 */
package top.torrovio.smarthome.manager;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.feature.login.api.LoginApi;
import top.torrovio.feature.login.entity.TokenEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;

public class SplashActivity extends BaseSupportActivity implements NetWorkDelegate.INetWork {

    // filled from the "notificationExtras" intent extra by the ARouter syringe
    public String extra;
    /**
     * Never null after onCreate: it is an empty Bundle when the intent or its extras are missing.
     */
    Bundle mBundle;

    /**
     * The delegate is bound to this activity and released in onDestroy.
     */
    NetWorkDelegate mNetWorkDelegate = new NetWorkDelegate(this);

    @Override
    protected boolean keepFragment() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        // The log prints the negation of push_status. An unset flag defaults to true, so it logs
        // false.
        LogUtil.e("PushStatus:" + !PreferencesManager.getBoolean("push_status", true));
        mBundle = getIntent() == null ? new Bundle() : getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();

        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        AndPermission.with(this).runtime().permission(permission).onGranted(strings -> {
            // The application stores -1 on logout, so both 0 and -1 send the user to login here.
            if (ServiceFactory.getInstance().getAccountService().getUserId() > 0) {
                mNetWorkDelegate.enqueue(mNetWorkDelegate.getApi(LoginApi.class).getToken(), new NetWorkDelegate.CustomEnqueueCall<ResponseBean<TokenEntity>>() {

                    @Override
                    public void onRequestStart(Disposable disposable) {

                    }

                    @Override
                    public void onRequestEnd(Throwable throwable) {
                        // Only an error acts here. The previously stored token is reused for
                        // login, so a network failure does not force the user back to the login
                        // screen.
                        if (throwable != null) {
                            String token = ServiceFactory.getInstance().getAccountService().getToken();
                            ServiceFactory.getInstance().getAccountService().login(token);
                            ARouter.getInstance().build("/mainmodule/MainActivity").with(mBundle).navigation();
                            finish();
                        }
                    }

                    @Override
                    public void onSuccess(ResponseBean<TokenEntity> resp) {
                        // On a failure flag the stale session is cleared and navigationToLogin
                        // opens login. On success the new token replaces the stored one before
                        // main opens.
                        if (resp.isSuccess()) {
                            TokenEntity data = resp.getData();
                            ServiceFactory.getInstance().getAccountService().login(data.getToken());
                            ARouter.getInstance().build("/mainmodule/MainActivity").with(mBundle).navigation();
                        } else {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_login_invalid));
                            ServiceFactory.getInstance().getAccountService().logout();
                            navigationToLogin();
                        }
                        // The splash screen is finished after either outcome so Back does not
                        // return to it.
                        finish();
                    }

                }, false);

            } else {
                navigationToLogin();
            }
        }).onDenied(strings -> {
            PermissionDialog.permissionDialog(strings, this);
        }).start();
    }

    /**
     * Clears the session, then picks the login entry. A company id above zero opens LoginActivity
     * with fragment "LoginFragment"; otherwise LoginActivity opens with no arguments.
     */
    final void navigationToLogin() {
        ServiceFactory.getInstance().getAccountService().logout();
        if (ServiceFactory.getInstance().getAccountService().getCompanyId() > 0) {
            ARouter.getInstance().build("/login/LoginActivity").withString("fragment", "LoginFragment").navigation();
        } else {
            ARouter.getInstance().build("/login/LoginActivity").navigation();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mNetWorkDelegate.onDestroy();
    }

    @Override
    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {

    }

    @Override
    public Context getCurrentContext() {
        // Hands the delegate this activity as its context.
        return this;
    }
}
