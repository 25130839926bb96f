/*
 * Login screen that reads the chosen company from its arguments and shows the company name. It
 * wires four buttons: switch company, clear the account, toggle remember, and log in. Logging in
 * checks the account and password held in LoginViewModule and posts them with the company id to
 * LoginApi. On success it stores company, user and token through AccountService, saves the form
 * state, registers push, opens the main screen and finishes the host activity. On failure it only
 * shows the server message.
 */
package top.torrovio.feature.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.databinding.FeatureLoginBinding;
import top.torrovio.feature.login.api.LoginApi;
import top.torrovio.feature.login.viewmodel.LoginViewModule;
import top.torrovio.feature.push.PushManager;
import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.service.serviceinterface.AccountService;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * 登录：在选定的企业下用账号和密码登录，成功后保存令牌、用户和企业，登录即时通讯账号并进入首页。
 */
public class LoginFragment extends BaseSupportFragment<FeatureLoginBinding, LoginViewModule> {

    /**
     * These Bundle keys are shared by newInstance and setupUI and must match, or the company will
     * not round-trip through the arguments.
     */
    private static final String COMPANY_ID = "companyId";
    private static final String COMPANY_NAME = "companyName";

    private int mCompanyId;
    private String mCompanyName;

    /**
     * Logs in to the company stored by the last login.
     */
    public static LoginFragment newInstance() {
        // Reuses the company saved by the last successful login, which onSuccess writes with
        // setCompanyId and setCompanyName.
        AccountService accountService = ServiceFactory.getInstance().getAccountService();
        return newInstance(accountService.getCompanyId(), accountService.getCompanyName());
    }

    public static LoginFragment newInstance(int companyId, String companyName) {
        Bundle args = new Bundle();
        args.putInt(COMPANY_ID, companyId);
        args.putString(COMPANY_NAME, companyName);
        LoginFragment fragment = new LoginFragment();
        // setupUI reads these arguments, so create instances through newInstance rather than the
        // bare constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feature_login;
    }

    @Override
    protected int getVariable() {
        return BR.login;
    }

    @Override
    protected LoginViewModule getModel() {
        return ViewModelProviders.of(this).get(LoginViewModule.class);
    }

    @Override
    protected void setupUI() {
        // Turns swipe-back off so the login page cannot be dismissed by a gesture.
        setSwipeBackEnable(false);
        mCompanyId = getArguments().getInt(COMPANY_ID);
        mCompanyName = getArguments().getString(COMPANY_NAME);
        mBinding.featureTextview2.setText(mCompanyName);
        mBinding.featureChangeCompany.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // startWithPop replaces this page with the company chooser instead of stacking on
                // top of it.
                startWithPop(CompanyChooseFragment.newInstance());
            }
        });
        mBinding.featureClearName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clears only the account; the password is left as it is.
                mBaseViewModel.userName.setValue("");
            }
        });
        mBinding.featureRemember.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A null value counts as unticked, so the first tap on an unset flag turns
                // remember on.
                mBaseViewModel.remember.setValue(!Boolean.TRUE.equals(mBaseViewModel.remember.getValue()));
            }
        });
        mBinding.featureLogin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                login();
            }
        });
    }

    private void login() {
        String userName = mBaseViewModel.userName.getValue();
        String password = mBaseViewModel.password.getValue();
        // Both fields are checked before any request is sent; each empty field shows its own tip
        // and stops the login.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.show(getString(R.string.feature_login_account_tip));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(getString(R.string.feature_login_pwd_tip));
            return;
        }
        // The company id comes from this page's arguments, not from AccountService, so the user
        // logs in to the company shown on screen.
        RequestBody body = ParamsBuilder.builder()
            .put("companyId", mCompanyId)
            .put("account", userName)
            .put("password", password)
            .buildBody();
        enqueue(getApi(LoginApi.class).login(body), new NetWorkDelegate.BaseEnqueueCall<UserInfoEntity>() {
            @Override
            public void onFailure(final Throwable throwable, final ResponseBean<UserInfoEntity> bean) {
                // Only the server message is shown; nothing is stored or changed on failure.
                ToastUtil.show(bean.getMsg());
            }

            @Override
            public void onSuccess(final ResponseBean<UserInfoEntity> bean) {
                UserInfoEntity user = bean.getData();
                AccountService accountService = ServiceFactory.getInstance().getAccountService();
                // Company and user data are written before accountService.login, which publishes
                // true on the login-status LiveData, so observers already find a complete account.
                accountService.setCompanyId(mCompanyId);
                accountService.setCompanyName(mCompanyName);
                accountService.setUserId(user.getId());
                accountService.setUserInfoEntity(user);
                accountService.login(user.getToken());
                // save runs only after a successful login, so a failed attempt never overwrites
                // the remembered account or password.
                mBaseViewModel.save();
                PushManager.getInstance().register();
                ARouterNavigator.navigationMain();
                // Finishing the host activity after navigating to the main screen takes the login
                // page off the back stack.
                _mActivity.finish();
            }
        });
    }
}
