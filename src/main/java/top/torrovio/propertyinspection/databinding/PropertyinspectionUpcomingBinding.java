/*
 * Declares the binding type for the upcoming-records layout: public handles on a
 * SmartRefreshLayout and the RecyclerView inside it, a bindable UpcomingViewModel, and static
 * factories. The inflate overloads all reach inflateInternal with the propertyinspection_upcoming
 * id. The bind overloads attach to a view that is already inflated. The default-component variants
 * delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(). The setter is
 * abstract so the subclass decides what setting the model does.
 */
package top.torrovio.propertyinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.viewmodel.UpcomingViewModel;

/**
 * Binding for the propertyinspection_upcoming layout: a refresh layout around the record list.
 */
public abstract class PropertyinspectionUpcomingBinding extends ViewDataBinding {
  /**
   * Taken from the view with id recyclerView when the subclass is built.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Taken from the view with id smart_layout.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Null until setUpcomingFragmentVM is called; the getter returns it as is.
   */
  @Bindable
  protected UpcomingViewModel mUpcomingFragmentVM;

  /**
   * The two views come in alphabetical order, list before refresh layout; a subclass has to pass
   * them in that order.
   */
  protected PropertyinspectionUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  public abstract void setUpcomingFragmentVM(@Nullable UpcomingViewModel UpcomingFragmentVM);

  @Nullable
  public UpcomingViewModel getUpcomingFragmentVM() {
    return mUpcomingFragmentVM;
  }

  @NonNull
  public static PropertyinspectionUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyinspectionUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component is passed to inflateInternal unchanged.
    return ViewDataBinding.<PropertyinspectionUpcomingBinding>inflateInternal(inflater, R.layout.propertyinspection_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyinspectionUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyinspectionUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyinspectionUpcomingBinding>inflateInternal(inflater, R.layout.propertyinspection_upcoming, null, false, component);
  }

  public static PropertyinspectionUpcomingBinding bind(@NonNull View view) {
    // view must be the root of an inflated upcoming layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyinspectionUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id yields this type or its subclass.
    return (PropertyinspectionUpcomingBinding)bind(component, view, R.layout.propertyinspection_upcoming);
  }
}
