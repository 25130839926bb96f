/*
 * An abstract binding for the neighbor_home_moment layout that exposes a CustomViewPager and a
 * PagerSlidingTabStrip as final fields and holds a bindable HomeMomentViewModel. The inflate and
 * bind factories all load or match R.layout.neighbor_home_moment through ViewDataBinding. The
 * two-argument overloads fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * view model setter and the view lookup.
 */
package top.torrovio.neighbor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.foundation.widget.CustomViewPager;
import top.torrovio.foundation.widget.PagerSlidingTabStrip;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.viewmodel.HomeMomentViewModel;

public abstract class NeighborHomeMomentBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip pagerSlidingTabStrip;

  /**
   * Stays null until setHomeMomentFragmentVM runs; the getter returns whatever the subclass setter
   * last stored.
   */
  @Bindable
  protected HomeMomentViewModel mHomeMomentFragmentVM;

  /**
   * The subclass passes views already taken from its slot array, so the order of pager and tab
   * strip here must match its casts.
   */
  protected NeighborHomeMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager pager, PagerSlidingTabStrip pagerSlidingTabStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.pagerSlidingTabStrip = pagerSlidingTabStrip;
  }

  public abstract void setHomeMomentFragmentVM(@Nullable HomeMomentViewModel homeMomentFragmentVM);

  @Nullable
  public HomeMomentViewModel getHomeMomentFragmentVM() {
    return mHomeMomentFragmentVM;
  }

  /**
   * With attachToRoot true the new view joins root; otherwise root only provides layout params.
   */
  @NonNull
  public static NeighborHomeMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborHomeMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeighborHomeMomentBinding>inflateInternal(inflater, R.layout.neighbor_home_moment, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the returned root view has no parent until the caller adds
   * it.
   */
  @NonNull
  public static NeighborHomeMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborHomeMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeighborHomeMomentBinding>inflateInternal(inflater, R.layout.neighbor_home_moment, null, false, component);
  }

  public static NeighborHomeMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Matches the view against the neighbor_home_moment layout id and casts the result to this type.
   */
  @Deprecated
  public static NeighborHomeMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeighborHomeMomentBinding)bind(component, view, R.layout.neighbor_home_moment);
  }
}
