/*
 * Lets the user change the password. The commit button checks the old and new passwords with
 * VerificationUtil and checks that the repeat matches, then sends both to the change endpoint. On
 * success it opens login, logs out of the account and push services and closes the activity; on
 * failure it only shows the server message.
 */
package top.torrovio.feature.login.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.databinding.FeatureChangePwdBinding;
import top.torrovio.feature.login.api.LoginApi;
import top.torrovio.feature.login.viewmodel.ChangePwdViewModel;
import top.torrovio.feature.push.PushManager;
import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.utils.VerificationUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class ChangePwdFragment extends BaseSupportFragment<FeatureChangePwdBinding, ChangePwdViewModel> {

    /**
     * Takes no arguments; the empty Bundle only makes getArguments non-null.
     */
    public static ChangePwdFragment newInstance() {
        Bundle args = new Bundle();
        ChangePwdFragment fragment = new ChangePwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feature_change_pwd;
    }

    @Override
    protected int getVariable() {
        return BR.ChangePwdFragmentVM;
    }

    @Override
    protected ChangePwdViewModel getModel() {
        return ViewModelProviders.of(this).get(ChangePwdViewModel.class);
    }

    @Override
    protected String getTitle() {
        return "修改密码";
    }

    @Override
    protected void setupUI() {
        setSwipeBackEnable(false);
        mBinding.commitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(final View v) {
                // Checks run in order and stop at the first failure, each with its own toast: old
                // password format, new password format, then the repeat against the new one.
                String oldPwd = mBaseViewModel.oldPwd.getValue();
                if (!VerificationUtil.validPwd(oldPwd)) {
                    ToastUtil.show(getString(R.string.feature_old_tip));
                    return;
                }
                String newPwd = mBaseViewModel.newPwd.getValue();
                if (!VerificationUtil.validPwd(newPwd)) {
                    ToastUtil.show(getString(R.string.feature_new_tip));
                    return;
                }
                String newPwdAgain = mBaseViewModel.newPwdAgain.getValue();
                // equals makes the match exact and case-sensitive.
                if (!newPwdAgain.equals(newPwd)) {
                    ToastUtil.show(getString(R.string.feature_pwd_again));
                    return;
                }
                // newPwdAgain equals newPwd here, so either could be sent as newPassword.
                RequestBody body = ParamsBuilder.builder()
                    .put("newPassword", newPwdAgain)
                    .put("oldPassword", oldPwd)
                    .buildBody();
                enqueue(getApi(LoginApi.class).changePwd(body), new NetWorkDelegate.BaseEnqueueCall<UserInfoEntity>() {
                    @Override
                    public void onFailure(final Throwable throwable, final ResponseBean<UserInfoEntity> bean) {
                        // The form keeps its input, so the user can submit again.
                        ToastUtil.show(bean.getMsg());
                    }

                    @Override
                    public void onSuccess(final ResponseBean<UserInfoEntity> bean) {
                        ToastUtil.show(bean.getMsg());
                        // Login is opened before the account and push sessions are cleared and
                        // this activity is finished, so the user must sign in again.
                        ARouterNavigator.navigationToLogin();
                        ServiceFactory.getInstance().getAccountService().logout();
                        PushManager.getInstance().logout();
                        _mActivity.finish();
                    }
                });
            }
        });
    }

    /**
     * Nothing is fetched on open; the only request is the one the commit button sends.
     */
    @Override
    protected void loadData() {

    }

}
