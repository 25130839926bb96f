/*
 * Shows the About Us page. The base fragment drives the lifecycle using the layout id, binding
 * variable id, view model and title supplied here. The only real work happens in setupUI, which
 * shows the app's version name on the settingVersion row.
 */
package top.torrovio.setting.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.utils.AppUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.databinding.SettingAboutUsBinding;
import top.torrovio.setting.viewmodel.AboutUsViewModel;

public class AboutUsFragment extends BaseSupportFragment<SettingAboutUsBinding, AboutUsViewModel> {

  public static AboutUsFragment newInstance() {

    Bundle args = new Bundle();
    AboutUsFragment fragment = new AboutUsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.setting_about_us;
  }

  @Override
  protected int getVariable() {
    return BR.AboutUsFragmentVM;
  }

  @Override
  protected AboutUsViewModel getModel() {
    // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance is
    // returned while the fragment lives.
    return ViewModelProviders.of(this).get(AboutUsViewModel.class);
  }

  @Override
  protected void loadData() {

  }

  @Override
  protected void setupUI() {

    // The version name gets a leading "v" before it is shown as the row's right-hand text; it is
    // read through mContext, so this runs only once the fragment has a context.
    String version = "v" + AppUtil.getVersionName(mContext);
    mBinding.settingVersion.setRightString(version);

  }

  @Override
  protected String getTitle() {
    return ResourceUtil.getString(R.string.setting_about_us);
  }
}
