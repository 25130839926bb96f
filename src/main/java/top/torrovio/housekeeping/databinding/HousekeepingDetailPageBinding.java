/*
 * Data-binding base for the housekeeping_detail_page layout. The layout embeds a list-item layout
 * as a nested binding, above a timeline and a bottom bar with two operation texts. The generated
 * Impl subclass locates the views, passes them in the constructor's parameter order, and
 * implements the view model setter. Every static inflate and bind method ends in ViewDataBinding
 * with this layout id, and the component-free ones pass DataBindingUtil's default component.
 */
package top.torrovio.housekeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.base.widget.timeline.TimeLineView;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingDetailPageViewModel;

public abstract class HousekeepingDetailPageBinding extends ViewDataBinding {
  /**
   * Binding of the included housekeeping_list_item layout rather than a plain view, so the item's
   * own bindings run inside this page.
   */
  @NonNull
  public final HousekeepingListItemBinding baseInfo;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView operate1;

  @NonNull
  public final TextView operate2;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TimeLineView timeLineRecycle;

  /**
   * Set by the subclass setter, which also hands it to baseInfo on the next rebind.
   */
  @Bindable
  protected KeepingDetailPageViewModel mKeepingDetailPageVM;

  protected HousekeepingDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HousekeepingListItemBinding baseInfo,
      ConstraintLayout bottomLayout, View divider, TextView operate1, TextView operate2,
      ConstraintLayout root, Space spacer, TimeLineView timeLineRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfo = baseInfo;
    // Makes this binding the container of baseInfo, so the nested binding's rebind requests are
    // routed through this one instead of being scheduled on their own.
    setContainedBinding(this.baseInfo);
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.operate1 = operate1;
    this.operate2 = operate2;
    this.root = root;
    this.spacer = spacer;
    this.timeLineRecycle = timeLineRecycle;
  }

  public abstract void setKeepingDetailPageVM(
      @Nullable KeepingDetailPageViewModel keepingDetailPageVM);

  @Nullable
  public KeepingDetailPageViewModel getKeepingDetailPageVM() {
    return mKeepingDetailPageVM;
  }

  @NonNull
  public static HousekeepingDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot has the same
    // meaning as in LayoutInflater.
    return ViewDataBinding.<HousekeepingDetailPageBinding>inflateInternal(inflater, R.layout.housekeeping_detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static HousekeepingDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HousekeepingDetailPageBinding>inflateInternal(inflater, R.layout.housekeeping_detail_page, null, false, component);
  }

  public static HousekeepingDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousekeepingDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the base bind result.
    return (HousekeepingDetailPageBinding)bind(component, view, R.layout.housekeeping_detail_page);
  }
}
