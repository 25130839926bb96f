/*
 * Edits the user's mobile number. The field starts with the stored mobile, and saving sends it to
 * the server as the "mobile" parameter. The view model's name LiveData controls whether the clear
 * button shows and whether save is enabled. On success the returned user info replaces the
 * account's copy, and the new number goes back to the caller as a fragment result before the
 * screen closes.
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
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.api.SettingApi;
import top.torrovio.setting.databinding.SettingInputPhoneBinding;
import top.torrovio.setting.viewmodel.InputPhoneViewModel;

public class InputPhoneFragment extends BaseSupportFragment<SettingInputPhoneBinding, InputPhoneViewModel> {
  /**
   * Request code under which the "phone" result bundle is returned.
   */
  public static final int RESULT_CODE = 1003;

  public static InputPhoneFragment newInstance() {
    Bundle bundle = new Bundle();
    InputPhoneFragment fragment = new InputPhoneFragment();
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  protected int getLayoutId() {
    return R.layout.setting_input_phone;
  }

  @Override
  protected int getVariable() {
    return BR.InputPhoneFragmentVM;
  }

  @Override
  protected InputPhoneViewModel getModel() {
    return ViewModelProviders.of(this).get(InputPhoneViewModel.class);
  }

  @Override
  protected void loadData() {

  }

  @Override
  protected void setupUI() {
    // The value is set before observing, so the observer receives the stored number at once and
    // sets both buttons for it.
    mBaseViewModel.name.setValue(ServiceFactory.getInstance().getAccountService().getUserInfoEntity().getMobile());
    mBaseViewModel.name.observe(this, s -> {
      if (!TextUtils.isEmpty(s)) {
        mBinding.settingDel.setVisibility(View.VISIBLE);
        mBinding.settingSave.setEnabled(true);
      } else {
        mBinding.settingDel.setVisibility(View.GONE);
        mBinding.settingSave.setEnabled(false);
      }
    });

    // Clearing empties the LiveData, which hides this button and disables save through the
    // observer above.
    mBinding.settingDel.setOnClickListener(view -> mBaseViewModel.name.setValue(""));

    mBinding.settingSave.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Checked again on click even though save is disabled while the field is empty.
        if (TextUtils.isEmpty(mBaseViewModel.name.getValue())) {
          ToastUtil.show(getString(R.string.setting_input_phone));
          return;
        }

        RequestBody body = ParamsBuilder.builder().put("mobile", mBaseViewModel.name.getValue()).buildBody();
          enqueue(getApi(SettingApi.class).editUserInfo(body), new NetWorkDelegate.BaseEnqueueCall<UserInfoEntity>() {
            @Override
            public void onSuccess(ResponseBean<UserInfoEntity> bean) {
              // When the reply has no data, no result is set and the account keeps its old info,
              // but the screen still closes.
              if (null != bean.getData()) {
                ServiceFactory.getInstance().getAccountService().setUserInfoEntity(bean.getData());
                Bundle bundle = new Bundle();
                // Reads the number from the LiveData when the reply arrives, so the result carries
                // the value shown at that moment.
                bundle.putString("phone", mBaseViewModel.name.getValue());
                setFragmentResult(RESULT_CODE, bundle);
              }
              _mActivity.onBackPressedSupport();
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<UserInfoEntity> bean) {
              ToastUtil.show(bean.getMsg());
            }
          });
      }
    });
  }

  @Override
  protected String getTitle() {
    return getString(R.string.setting_input_phone);
  }
}
