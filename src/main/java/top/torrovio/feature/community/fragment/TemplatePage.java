/*
 * Lets the user pick one template string as a reply. It fetches the strings for the type passed as
 * "id" and lists them. Tapping one hands that text back to the host activity as its result and
 * closes the activity. The callbacks in loadData update the adapter and status manager that
 * setupUI creates, so those must exist before a response arrives.
 */
package top.torrovio.feature.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.Collections;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.community.adapter.TemplateAdapter;
import top.torrovio.feature.community.api.CommunityApi;
import top.torrovio.feature.community.viewmodel.TemplatePageViewModel;
import top.torrovio.feature.databinding.FeatureTemplatePageBinding;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

/**
 * <模板应答选择页面>.
 */
public class TemplatePage extends BaseSupportFragment<FeatureTemplatePageBinding, TemplatePageViewModel> {

  /**
   * Result code set on the host activity when a template is picked; the caller compares against
   * this value and reads the chosen text under the key "content".
   */
  public static final int RESULT_SUCCESS_CODE = 111;
  /**
   * Template type read from the "id" argument in setupUI and sent as the only parameter of the
   * template request.
   */
  private int mType;
  private TemplateAdapter mTemplateAdapter;
  private StatusLayoutManager mStatusLayoutManager;

  /**
   * Create the new instance.
   *
   * @param id id
   * @return {@link TemplatePage}
   */
  public static TemplatePage newInstance(int id) {
    Bundle bundle = new Bundle();
    // Stored under "id", the same key setupUI reads back into mType.
    bundle.putInt("id", id);
    TemplatePage templatePage = new TemplatePage();
    templatePage.setArguments(bundle);
    return templatePage;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.feature_template_page;
  }

  @Override
  protected int getVariable() {
    return BR.TemplatePageVM;
  }

  @Override
  protected TemplatePageViewModel getModel() {
    return ViewModelProviders.of(this).get(TemplatePageViewModel.class);
  }

  @Override
  protected void setupUI() {
    mType = ResourceUtil.getBundleInt(getArguments(), "id");
    // Starts with an empty list; loadData swaps in the fetched strings with setNewData once the
    // request succeeds.
    mTemplateAdapter = new TemplateAdapter(Collections.emptyList());
    mBinding.recycleView.setAdapter(mTemplateAdapter);
    // Returns the tapped row's string under "content" with RESULT_SUCCESS_CODE, then finishes the
    // host activity, so the page closes as soon as one template is picked.
    mTemplateAdapter.setOnItemClickListener((adapter, view, position) -> {
      Bundle bundle = new Bundle();
      bundle.putString("content", mTemplateAdapter.getItem(position));
      _mActivity.setResult(RESULT_SUCCESS_CODE, new Intent().putExtras(bundle));
      _mActivity.finish();
    });
    // The status layout wraps the list. The empty view's click button is hidden, and only the
    // error view reacts, by calling loadData again.
    mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.recycleView).setDefaultEmptyClickViewVisible(false).setOnStatusChildClickListener(new OnStatusChildClickListener() {
      @Override
      public void onEmptyChildClick(View view) {

      }

      @Override
      public void onErrorChildClick(View view) {
        loadData();
      }

      @Override
      public void onCustomerChildClick(View view) {

      }
    }).build();
    // Loading stays visible until a loadData callback replaces it with the success, empty or error
    // layout.
    mStatusLayoutManager.showLoadingLayout();
  }

  @Override
  protected void loadData() {
    enqueue(getApi(CommunityApi.class).template(mType), new NetWorkDelegate.BaseEnqueueCall<List<String>>() {
      @Override
      public void onFailure(Throwable throwable, ResponseBean<List<String>> responseBean) {
        // Any failure shows the error layout, and its click handler retries the request.
        mStatusLayoutManager.showErrorLayout();
      }

      @Override
      public void onSuccess(ResponseBean<List<String>> responseBean) {
        mStatusLayoutManager.showSuccessLayout();
        // A null response shows the empty layout straight after the success layout. A non-null
        // response passes its data list to the adapter.
        if (ObjectUtils.isNotNull(responseBean)) {
          List<String> data = responseBean.getData();
          mTemplateAdapter.setNewData(data);
        } else {
          mStatusLayoutManager.showEmptyLayout();
        }
      }
    }, false);
  }

  @Override
  protected String getTitle() {
    return ResourceUtil.getString(R.string.foundation_service_template);
  }
}
