/*
 * Lets the user edit the account's remark and save it to the server. setupUI prefills the input
 * from the user info cached by the account service, and the save button sends the text through
 * SettingApi.editUserInfo. A response with data replaces the cached user info and hands the
 * submitted text back to the caller under RESULT_CODE, and then the screen closes.
 */
package top.torrovio.setting.subfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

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
import top.torrovio.setting.databinding.SettingRemarkBinding;
import top.torrovio.setting.viewmodel.RemarkViewModel;

public class RemarkFragment extends BaseSupportFragment<SettingRemarkBinding, RemarkViewModel> {

  /**
   * Result code passed to setFragmentResult after a successful save; the opening fragment has to
   * check for this same value.
   */
  public static final int RESULT_CODE = 1002;

  public static RemarkFragment newInstance() {
    Bundle args = new Bundle();
    RemarkFragment fragment = new RemarkFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.setting_remark;
  }

  @Override
  protected int getVariable() {
    return BR.RemarkFragmentVM;
  }

  @Override
  protected RemarkViewModel getModel() {
    return ViewModelProviders.of(this).get(RemarkViewModel.class);
  }

  @Override
  protected String getTitle() {
    return getString(R.string.setting_remark);
  }

  @Override
  protected void setupUI() {
    mBinding.content.setHint(R.string.setting_input_remark);
    // Prefills the input with the remark already cached, so the user edits the current value
    // instead of starting blank.
    String remark = ServiceFactory.getInstance().getAccountService().getUserInfoEntity().getRemark();
    mBinding.content.setValue(remark);

    mBinding.settingSave.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        String remark = mBinding.content.getValue();
        // Null or empty input only shows the prompt as a toast, and no request is sent.
        if (TextUtils.isEmpty(remark)) {
          ToastUtil.show(getString(R.string.setting_input_remark));
          return;
        }
        // The request body is built with a single put, so it carries only the remark key.
        enqueue(getApi(SettingApi.class).editUserInfo(ParamsBuilder.builder().put("remark", remark).buildBody()), new NetWorkDelegate.BaseEnqueueCall<UserInfoEntity>() {
          @Override
          public void onSuccess(ResponseBean<UserInfoEntity> body) {
            // Without data the cache update and the fragment result are skipped, but the screen
            // still closes below.
            if (null != body.getData()) {
              ServiceFactory.getInstance().getAccountService().setUserInfoEntity(body.getData());
              Bundle data = new Bundle();
              // Hands back the text the user typed, not a value read back from the response.
              data.putString("remark", remark);
              setFragmentResult(RESULT_CODE, data);
            }
            _mActivity.onBackPressedSupport();
          }

          @Override
          public void onFailure(Throwable throwable, ResponseBean<UserInfoEntity> bean) {
            // On failure the screen stays open with the server message shown, so the user can try
            // again.
            ToastUtil.show(bean.getMsg());
          }
        });
      }
    });
  }

  @Override
  protected void loadData() {

  }
}
