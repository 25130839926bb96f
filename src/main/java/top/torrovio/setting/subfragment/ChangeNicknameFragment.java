/*
 * Lets the user edit their name and save it to the server. setupUI seeds the view model's name
 * LiveData from the account service. An observer shows the clear icon and enables save only while
 * the text is non-empty. The save click sends the name as realName through
 * SettingApi.editUserInfo. On success the returned user info replaces the stored one, the new name
 * goes back as a fragment result under RESULT_CODE, and the page closes; on failure the server's
 * message is shown in a toast.
 */
package top.torrovio.setting.subfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.api.SettingApi;
import top.torrovio.setting.databinding.SettingChangeNicknameBinding;
import top.torrovio.setting.viewmodel.ChangeNicknameViewModel;

public class ChangeNicknameFragment extends BaseSupportFragment<SettingChangeNicknameBinding, ChangeNicknameViewModel> {
    /**
     * Sent with the fragment result after a successful save, together with the new name under the
     * key "name".
     */
    public static final int RESULT_CODE = 1001;

    public static ChangeNicknameFragment newInstance() {

        Bundle args = new Bundle();

        ChangeNicknameFragment fragment = new ChangeNicknameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_change_nickname;
    }

    @Override
    protected int getVariable() {
        return BR.ChangeNicknameFragmentVM;
    }

    @Override
    protected ChangeNicknameViewModel getModel() {
        return ViewModelProviders.of(this).get(ChangeNicknameViewModel.class);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupUI() {
        // The value is set before observe is attached; LiveData hands the current value to a new
        // observer once the fragment is started, so the clear icon and the save button start in
        // the matching state.
        mBaseViewModel.name.setValue(ServiceFactory.getInstance().getAccountService().getUserInfoEntity().getName());
        mBaseViewModel.name.observe(this, s -> {
            // TextUtils.isEmpty treats null and "" alike, so a user with no stored name starts
            // with save disabled.
            if (!TextUtils.isEmpty(s)) {
                mBinding.settingDel.setVisibility(View.VISIBLE);
                mBinding.settingSave.setEnabled(true);
            } else {
                mBinding.settingDel.setVisibility(View.GONE);
                mBinding.settingSave.setEnabled(false);
            }

        });

        // Clearing goes through the LiveData, so the observer above hides this icon and disables
        // save.
        mBinding.settingDel.setOnClickListener((view) -> mBaseViewModel.name.setValue(""));

        mBinding.settingSave.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the LiveData value at click time; save is only enabled while that value is
                // non-empty.
                RequestBody body = ParamsBuilder.builder().put("realName",
                        mBaseViewModel.name.getValue()).buildBody();
                enqueue(getApi(SettingApi.class).editUserInfo(body), new NetWorkDelegate.BaseEnqueueCall<UserInfoEntity>() {
                    @Override
                    public void onSuccess(ResponseBean<UserInfoEntity> bean) {
                        // If the response has no data, the stored user info is left alone and no
                        // result is sent, but the page still closes.
                        if (bean.getData() != null) {
                            ServiceFactory.getInstance().getAccountService().setUserInfoEntity(bean.getData());
                            Bundle bundle = new Bundle();
                            bundle.putString("name", bean.getData().getName());
                            setFragmentResult(RESULT_CODE, bundle);
                        }
                        // Runs on every success and returns to the previous page.
                        _mActivity.onBackPressedSupport();
                    }

                    @Override
                    public void onFailure(Throwable t, ResponseBean<UserInfoEntity> bean) {
                        // Only shows the message; the page stays open so the user can try again.
                        ToastUtil.show(bean.getMsg());
                    }
                });

            }
        });

    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.setting_change_nickname);
    }
}
