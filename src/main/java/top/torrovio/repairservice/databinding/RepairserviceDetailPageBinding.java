package top.torrovio.repairservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.base.widget.timeline.TimeLineView;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.ServiceDetailViewModel;

/**
 * Binding for the detail page. baseInfo is a nested item binding, and changes to it propagate
 * through setContainedBinding.
 */
public abstract class RepairserviceDetailPageBinding extends ViewDataBinding {

  public final RepairserviceItemBinding baseInfo;
  public final LinearLayout bottomLayout;
  public final LinearLayout contentLayout;
  public final View divider;
  public final TextView operate0;
  public final TextView operate1;
  public final TextView operate2;
  public final TextView operate3;
  public final ConstraintLayout root;
  /**
   * Declared as TimeLineView, so the layout must use that exact class for this id.
   */
  public final TimeLineView timeLineRecycle;
  @Bindable
  protected ServiceDetailViewModel mSdVM;

  /**
   * The arguments follow alphabetical field order, which is different from their slot order in the
   * Impl.
   */
  protected RepairserviceDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RepairserviceItemBinding baseInfo, LinearLayout bottomLayout,
      LinearLayout contentLayout, View divider, TextView operate0, TextView operate1,
      TextView operate2, TextView operate3, ConstraintLayout root, TimeLineView timeLineRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfo = baseInfo;
    // Registers the nested binding so that lifecycle and rebinds reach the included layout. The
    // field has to be assigned before this call.
    setContainedBinding(this.baseInfo);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.operate0 = operate0;
    this.operate1 = operate1;
    this.operate2 = operate2;
    this.operate3 = operate3;
    this.root = root;
    this.timeLineRecycle = timeLineRecycle;
  }

  /**
   * Setting the view model also pushes it into baseInfo during executeBindings.
   */
  public abstract void setSdVM(@Nullable ServiceDetailViewModel sdVM);

  public ServiceDetailViewModel getSdVM() {
    return mSdVM;
  }

  @NonNull
  public static RepairserviceDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing trouble in case when Data Binding
   * Library is not present. If you want to use custom DataBindingComponent you
   * need to cast it at the call site.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static RepairserviceDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, using the repairservice_detail_page layout.
    return ViewDataBinding.<RepairserviceDetailPageBinding>inflateInternal(inflater, R.layout.repairservice_detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static RepairserviceDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing trouble in case when Data Binding
   * Library is not present. If you want to use custom DataBindingComponent you
   * need to cast it at the call site.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static RepairserviceDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller must add the root itself.
    return ViewDataBinding.<RepairserviceDetailPageBinding>inflateInternal(inflater, R.layout.repairservice_detail_page, null, false, component);
  }

  /**
   * The view must be the root of a repairservice_detail_page layout for the cast to succeed.
   */
  public static RepairserviceDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing trouble in case when Data Binding
   * Library is not present. If you want to use custom DataBindingComponent you
   * need to cast it at the call site.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  public static RepairserviceDetailPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RepairserviceDetailPageBinding)bind(component, view, R.layout.repairservice_detail_page);
  }
}
