/*
 * Holds typed references to the views of the statistics page layout and a bindable slot for its
 * view model, and gives static entry points that create or attach such a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.housekeeping_statistics_page. The
 * bind overloads hand an already inflated view to ViewDataBinding.bind with the same layout id.
 * Both paths return a concrete subclass, whose constructor fills the final view fields once
 * through the protected constructor, while the view model setter is left abstract for that
 * subclass.
 */
package top.torrovio.housekeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.StatisticsPageViewModel;

public abstract class HousekeepingStatisticsPageBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final ConstraintLayout condition;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dateClose;

  @NonNull
  public final Group dateGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameClose;

  @NonNull
  public final Group nameGroup;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View right;

  /**
   * In HousekeepingStatisticsPageBindingImpl this comes from bindings slot 0, while the separate
   * _root argument carries the root View passed to its public constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView typeClose;

  @NonNull
  public final Group typeGroup;

  /**
   * Written only through setStatisticsPageVM and returned as is by the getter, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected StatisticsPageViewModel mStatisticsPageVM;

  /**
   * Receives every view already located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks, which HousekeepingStatisticsPageBindingImpl passes as
   * 0.
   */
  protected HousekeepingStatisticsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLayout, ConstraintLayout condition, TextView date,
      ImageView dateClose, Group dateGroup, View divider, TextView name, ImageView nameClose,
      Group nameGroup, RecyclerView recycleView, View right, ConstraintLayout root,
      ConstraintLayout topLayout, TextView type, ImageView typeClose, Group typeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.condition = condition;
    this.date = date;
    this.dateClose = dateClose;
    this.dateGroup = dateGroup;
    this.divider = divider;
    this.name = name;
    this.nameClose = nameClose;
    this.nameGroup = nameGroup;
    this.recycleView = recycleView;
    this.right = right;
    this.root = root;
    this.topLayout = topLayout;
    this.type = type;
    this.typeClose = typeClose;
    this.typeGroup = typeGroup;
  }

  /**
   * HousekeepingStatisticsPageBindingImpl implements this by storing the value in
   * mStatisticsPageVM without marking anything dirty or requesting a rebind.
   */
  public abstract void setStatisticsPageVM(@Nullable StatisticsPageViewModel statisticsPageVM);

  @Nullable
  public StatisticsPageViewModel getStatisticsPageVM() {
    return mStatisticsPageVM;
  }

  /**
   * Uses the default binding component; root only supplies layout parameters unless attachToRoot
   * is true, in which case the inflated view is added to it.
   */
  @NonNull
  public static HousekeepingStatisticsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingStatisticsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HousekeepingStatisticsPageBinding>inflateInternal(inflater, R.layout.housekeeping_statistics_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, delegating to the two-argument overload below.
   */
  @NonNull
  public static HousekeepingStatisticsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingStatisticsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HousekeepingStatisticsPageBinding>inflateInternal(inflater, R.layout.housekeeping_statistics_page, null, false, component);
  }

  /**
   * The view must have been inflated from housekeeping_statistics_page, because the overload below
   * casts the result to this type.
   */
  public static HousekeepingStatisticsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousekeepingStatisticsPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HousekeepingStatisticsPageBinding)bind(component, view, R.layout.housekeeping_statistics_page);
  }
}
