/*
 * Runs the settings home screen: it shows and clears the app cache size, toggles push delivery,
 * opens the about, personal info and password screens, and logs the user in or out. Cache work
 * runs in Observables passed to the base class's enqueue(), and their callbacks set the cache
 * row's right-hand text. The logout row's label follows the account service's login state. That
 * state is read once at setup and then observed, so the label changes when login status changes
 * elsewhere. Logging out first tells the server, and clears the local account and push state only
 * after the server accepts it.
 */
package top.torrovio.setting.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.login.api.LoginApi;
import top.torrovio.feature.push.PushManager;
import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.CleanDataUtils;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.databinding.SettingHomeBinding;
import top.torrovio.setting.viewmodel.HomeViewModel;

public class HomeFragment extends BaseSupportFragment<SettingHomeBinding, HomeViewModel> {

  /**
   * Passes an empty bundle; this screen reads no arguments.
   */
  public static HomeFragment newInstance() {
    Bundle bundle = new Bundle();
    HomeFragment fragment = new HomeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getVariable() {
    return BR.HomeFragmentVM;
  }

  @Override
  protected HomeViewModel getModel() {
    return ViewModelProviders.of(this).get(HomeViewModel.class);
  }

  @Override
  protected void loadData() {
    //计算缓存大小
    enqueue(Observable.create(e -> e.onNext(CleanDataUtils.getTotalCacheSize(mContext))), new NetWorkDelegate.CustomEnqueueCall<String>() {
      @Override
      public void onSuccess(String s) {
        mBinding.settingPersonCache.setRightString(s);
      }

      @Override
      public void onRequestStart(Disposable d) {
        // Blanks the old size while the new one is counted.
        mBinding.settingPersonCache.setRightString("");
      }

      @Override
      public void onRequestEnd(Throwable throwable) {
        // When the size can't be counted, the row shows the "cleared" string instead.
        if (throwable != null) {
          mBinding.settingPersonCache.setRightString(ResourceUtil.getString(R.string.setting_cache_clear));
        }
      }
    });

  }

  @Override
  protected int getLayoutId() {
    return R.layout.setting_home;
  }

  @Override
  protected void setupUI() {
    // Push defaults to on when the preference has never been written.
    boolean status = PreferencesManager.getBoolean("push_status", true);
    mBinding.pushStatus.setSwitchIsChecked(status);
    mBinding.pushStatus.setSwitchCheckedChangeListener((compoundButton, isChecked) -> {
      // The choice is saved before JPush is stopped or resumed, so the switch shows it again on
      // the next setup.
      PreferencesManager.putObject("push_status", isChecked);
      if (!isChecked) {
        JPushInterface.stopPush(_mActivity.getApplicationContext());
      } else {
        JPushInterface.resumePush(_mActivity.getApplicationContext());
      }
      LogUtil.e("PushStatus:" + !isChecked);
    });
    // The current state is applied directly, so the label is right even before the observed login
    // status emits.
    updateUI(ServiceFactory.getInstance().getAccountService().isLogin());
    // Bound to this fragment as lifecycle owner, so updates stop when its lifecycle ends.
    ServiceFactory.getInstance().getAccountService().observeLoginStatus().observe(this, this::updateUI);

    mBinding.settingPersonCache.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        MyDialog myDialog = new MyDialog(mContext);
        myDialog.setContent(ResourceUtil.getString(R.string.setting_cache))
            .setLeftText(ResourceUtil.getString(R.string.foundation_cancel))
            .setRightText(ResourceUtil.getString(R.string.foundation_confirm))
            .setBottomListener(new MyDialog.OnClickBottomListener() {
              @Override
              public void onRightClick() {
                // Clearing runs inside the Observable, and the cleared string is emitted only
                // after clearAllCache returns. An exception thrown there reaches the observer as
                // an error instead of as an emitted string.
                Observable<String> observable = Observable.create(emitter -> {
                  CleanDataUtils.clearAllCache(mContext);
                  emitter.onNext(ResourceUtil.getString(R.string.setting_cache_clear));
                });
                enqueue(observable, new NetWorkDelegate.CustomEnqueueCall<String>() {
                  @Override
                  public void onRequestStart(Disposable d) {

                  }

                  @Override
                  public void onSuccess(String s) {
                    // Replaces the size with the cleared string.
                    mBinding.settingPersonCache.setRightString(s);
                  }

                  @Override
                  public void onRequestEnd(Throwable throwable) {
                    // The failure toast is shown when clearing failed.
                    if (throwable != null) {
                      ToastUtil.show(ResourceUtil.getString(R.string.setting_cache_fail));
                    }
                  }

                }, true);
              }

              @Override
              public void onLeftClick() {
              }
            });
        myDialog.show();

      }
    });

    mBinding.settingAbout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        start(AboutUsFragment.newInstance());
      }
    });

    mBinding.settingPersonInfo.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        startFragmentWithCheckLogin(PersonInfoFragment.newInstance());
      }
    });

    mBinding.settingAccount.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Opens the login activity route with "ChangePwdFragment" as the "fragment" extra.
        ARouter.getInstance().build("/login/LoginActivity").withString("fragment", "ChangePwdFragment").navigation();
      }
    });

    // The server switch row is always hidden here.
    mBinding.changeServer.setVisibility(View.GONE);
    mBinding.settingLogout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // When not logged in, the row reads as login, so a tap goes straight to the login screen
        // without a request.
        if (!ServiceFactory.getInstance().getAccountService().isLogin()) {
          ARouterNavigator.navigationToLogin();
          return;
        }
        // The JPush registration id is sent with the logout request.
        enqueue(getApi(LoginApi.class).logout(JPushInterface.getRegistrationID(mContext)), new NetWorkDelegate.BaseEnqueueCall<Void>() {
          @Override
          public void onFailure(Throwable throwable, ResponseBean<Void> bean) {
            ToastUtil.show(bean.getMsg());
          }

          @Override
          public void onSuccess(ResponseBean<Void> bean) {
            // Local account and push state are cleared only on success. On failure the user stays
            // logged in and sees the server message.
            ARouterNavigator.navigationToLogin();
            ServiceFactory.getInstance().getAccountService().logout();
            PushManager.getInstance().logout();
          }
        });
      }
    });
  }

  /**
   * Called with the login state at setup and again on each login status change.
   */
  private void updateUI(boolean isLogin) {
    if (isLogin) {
      mBinding.settingLogout.setCenterString(ResourceUtil.getString(R.string.setting_logout));
    } else {
      mBinding.settingLogout.setCenterString(ResourceUtil.getString(R.string.foundation_login));
    }
  }

  @Override
  protected String getCollapsingTitle() {
    return ResourceUtil.getString(R.string.setting_name);
  }

}
