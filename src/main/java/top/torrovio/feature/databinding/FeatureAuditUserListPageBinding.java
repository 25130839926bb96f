/*
 * Exposes the RecyclerView and the bindable view model of the feature_audit_user_list_page layout,
 * along with static factories that inflate that layout or attach a binding to a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to the matching deprecated overload. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or bind. A subclass supplies the views through the constructor
 * and implements the view-model setter, while the getter here reads back the protected field that
 * setter fills.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.feature.R;
import top.torrovio.feature.process.viewmodel.AuditUserListPageViewModel;

public abstract class FeatureAuditUserListPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView peopleList;

  /**
   * Holds whatever the subclass setter last stored. The getter returns it as is, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected AuditUserListPageViewModel mAuditUserListPageVM;

  protected FeatureAuditUserListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView peopleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleList = peopleList;
  }

  public abstract void setAuditUserListPageVM(@Nullable AuditUserListPageViewModel auditUserListPageVM);

  @Nullable
  public AuditUserListPageViewModel getAuditUserListPageVM() {
    return mAuditUserListPageVM;
  }

  @NonNull
  public static FeatureAuditUserListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works as LayoutInflater does: attachToRoot matters only when root is non-null, and root
    // otherwise just supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAuditUserListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.feature_audit_user_list_page and returns the binding
    // created for that layout id, so the cast type must match the layout.
    return ViewDataBinding.<FeatureAuditUserListPageBinding>inflateInternal(inflater, R.layout.feature_audit_user_list_page, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureAuditUserListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAuditUserListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view belongs to no parent and must be
    // added to a hierarchy by the caller.
    return ViewDataBinding.<FeatureAuditUserListPageBinding>inflateInternal(inflater, R.layout.feature_audit_user_list_page, null, false, component);
  }

  @NonNull
  public static FeatureAuditUserListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAuditUserListPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from feature_audit_user_list_page, because bind
    // picks the binding class by this layout id.
    return (FeatureAuditUserListPageBinding)bind(component, view, R.layout.feature_audit_user_list_page);
  }
}
