/*
 * Shows a list of audit entries passed in through the fragment arguments and returns the tapped
 * entry to the calling activity. getTitle reads the "type" argument, stores it and picks the title
 * from it. setupUI reads the "entity" list and installs an empty adapter, and loadData then gives
 * that list to the adapter. A tap puts the chosen entry and the stored type into a result intent
 * under AUDIT_USER_CODE and finishes the activity.
 */
package top.torrovio.feature.process.subfragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.databinding.FeatureAuditUserListPageBinding;
import top.torrovio.feature.process.adapter.PeopleItemAdapter;
import top.torrovio.feature.process.viewmodel.AuditUserListPageViewModel;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class AuditUserListPage extends BaseSupportFragment<FeatureAuditUserListPageBinding, AuditUserListPageViewModel> {

  /**
   * Used as the result code passed to setResult, not as a request code.
   */
  public static final int AUDIT_USER_CODE = 1213;

  private PeopleItemAdapter mAdapter;
  private List<ProcessEntity.TaskOutListBean.AuditListBean> list;
  private String type;

  public AuditUserListPage() {
  }

  /**
   * Copies the caller's bundle into a new one, so the keys this page reads ("entity" and "type")
   * must already be in it.
   */
  public static AuditUserListPage newInstance(Bundle bundle) {
    Bundle args = new Bundle();
    args.putAll(bundle);
    AuditUserListPage fragment = new AuditUserListPage();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.feature_audit_user_list_page;
  }

  @Override
  protected int getVariable() {
    return BR.AuditUserListPageVM;
  }

  @Override
  protected AuditUserListPageViewModel getModel() {
    return ViewModelProviders.of(this).get(AuditUserListPageViewModel.class);
  }

  @Override
  protected void setupUI() {
    // Unchecked cast: the "entity" argument must hold a serializable list of AuditListBean.
    this.list = (List<ProcessEntity.TaskOutListBean.AuditListBean>) ResourceUtil.getBundleSerializable(getArguments(), "entity");
    mAdapter = new PeopleItemAdapter(new ArrayList<>());
    mBinding.peopleList.setAdapter(mAdapter);
    mBinding.peopleList.setHasFixedSize(true);

    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      // isFastClick drops rapid repeat taps, so the result is not set and finish called twice.
      if (!NoDoubleClickListener.isFastClick()) {
        Bundle bundle = new Bundle();
        // The entry comes from the adapter's own data at the tapped position, not from the list
        // field.
        bundle.putSerializable("entity", mAdapter.getData().get(position));
        bundle.putString("type", type);
        _mActivity.setResult(AUDIT_USER_CODE, new Intent().putExtras(bundle));
        _mActivity.finish();
      }

    });
  }

  @Override
  protected void loadData() {
    mAdapter.setNewData(list);
  }

  @Override
  protected String getTitle() {

    // The type field is assigned only here, so the click result carries it only after the title
    // has been built.
    this.type = getArguments().getString("type");
    if ("auditUserId".equals(type)) {
      return ResourceUtil.getString(R.string.foundation_select_handler);
    } else if ("auditOrgId".equals(type)) {
      return ResourceUtil.getString(R.string.foundation_select_org);
    } else if ("problemType".equals(type)) {
      return ResourceUtil.getString(R.string.foundation_select_problem);
    } else {
      // A missing or unknown type falls back to the same title as "auditUserId".
      return ResourceUtil.getString(R.string.foundation_select_handler);
    }
  }
}
