/*
 * Abstract binding for the repairservice guide page layout: it exposes the layout's RecyclerView
 * as a public field and holds the bindable guide page view model, and a subclass supplies the
 * setter. Every inflate and bind overload ends in the data-binding library's inflateInternal or
 * bind with R.layout.repairservice_guide_page. The non-deprecated forms fill in the default
 * component, so callers get a binding already wired to the inflated or existing view.
 */
package top.torrovio.repairservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.GuidePageViewModel;

public abstract class RepairserviceGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected GuidePageViewModel mGuidePageVM;

  /**
   * The subclass passes the view it found for recycle_view; _localFieldCount is the number of
   * observed fields, which the shown subclass sets to 0.
   */
  protected RepairserviceGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  /**
   * Implemented by the subclass; the getter below only returns whatever was last stored there,
   * null until then.
   */
  public abstract void setGuidePageVM(@Nullable GuidePageViewModel guidePageVM);

  @Nullable
  public GuidePageViewModel getGuidePageVM() {
    return mGuidePageVM;
  }

  @NonNull
  public static RepairserviceGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RepairserviceGuidePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.repairservice_guide_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RepairserviceGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is not attached and the
    // caller must add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RepairserviceGuidePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.repairservice_guide_page, null, false, bindingComponent);
  }

  @NonNull
  public static RepairserviceGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceGuidePageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a repairservice_guide_page layout.
    return (RepairserviceGuidePageBinding)bind(bindingComponent, view, R.layout.repairservice_guide_page);
  }
}
