/*
 * Account settings page with two rows, password and phone. Each row opens the login screen through
 * ARouter at /login/LoginActivity, passing a login_type extra of reset or change_phone. The phone
 * number on the phone row is refreshed each time the page becomes visible, read from the account
 * service's current user info.
 */
package top.torrovio.setting.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.databinding.SettingAccountBinding;
import top.torrovio.setting.viewmodel.AccountViewModel;

public class AccountFragment extends BaseSupportFragment<SettingAccountBinding, AccountViewModel> {

  public static AccountFragment newInstance() {

    Bundle args = new Bundle();

    AccountFragment fragment = new AccountFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.setting_account;
  }

  @Override
  protected int getVariable() {
    return BR.AccountFragmentVM;
  }

  @Override
  protected AccountViewModel getModel() {
    // Scoped to this fragment through ViewModelProviders.of(this).
    return ViewModelProviders.of(this).get(AccountViewModel.class);

  }

  @Override
  protected void loadData() {

  }

  @Override
  protected void setupUI() {
    // Both rows go through NoDoubleClickListener, so the navigation code lives in onNoDoubleClick
    // rather than onClick.
    mBinding.settingPassword.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        ARouter.getInstance().build("/login/LoginActivity").withString("login_type", "reset").navigation();
      }
    });

    mBinding.settingChangePhone.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        ARouter.getInstance().build("/login/LoginActivity").withString("login_type", "change_phone").navigation();
      }
    });
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Read in onSupportVisible rather than setupUI, so a number changed in the change_phone flow
    // appears when the user comes back to this page.
    String phoneNumber = ServiceFactory.getInstance().getAccountService().getUserInfoEntity().getMobile();
    mBinding.settingChangePhone.setRightString(phoneNumber);
  }

  @Override
  protected String getTitle() {
    return ResourceUtil.getString(R.string.setting_account);
  }
}
