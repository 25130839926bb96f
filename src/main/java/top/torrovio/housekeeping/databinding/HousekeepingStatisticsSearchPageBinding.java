/*
 * Holds typed references to the search page's name and service-type inputs, its time-range picker
 * and its search button, plus a bindable slot for the search page view model. The inflate
 * overloads build the tree from R.layout.housekeeping_statistics_search_page through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view with the
 * same layout id. Both return the concrete subclass, whose constructor fills the final fields
 * once.
 */
package top.torrovio.housekeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.base.widget.picker.TimeRangeVerticalPicker;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.StatisticsSearchPageViewModel;

public abstract class HousekeepingStatisticsSearchPageBinding extends ViewDataBinding {
  @NonNull
  public final EditText name;

  @NonNull
  public final SuperButton searchButton;

  @NonNull
  public final EditText serviceType;

  @NonNull
  public final TimeRangeVerticalPicker timePicker;

  /**
   * Stays null until setStatisticsSearchPageVM stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected StatisticsSearchPageViewModel mStatisticsSearchPageVM;

  /**
   * The four views arrive already located in the inflated tree; _localFieldCount is passed as 0 by
   * HousekeepingStatisticsSearchPageBindingImpl.
   */
  protected HousekeepingStatisticsSearchPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText name, SuperButton searchButton, EditText serviceType,
      TimeRangeVerticalPicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.searchButton = searchButton;
    this.serviceType = serviceType;
    this.timePicker = timePicker;
  }

  public abstract void setStatisticsSearchPageVM(
      @Nullable StatisticsSearchPageViewModel statisticsSearchPageVM);

  @Nullable
  public StatisticsSearchPageViewModel getStatisticsSearchPageVM() {
    return mStatisticsSearchPageVM;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and the view is added to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static HousekeepingStatisticsSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingStatisticsSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HousekeepingStatisticsSearchPageBinding>inflateInternal(inflater, R.layout.housekeeping_statistics_search_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, via the overload below.
   */
  @NonNull
  public static HousekeepingStatisticsSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingStatisticsSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HousekeepingStatisticsSearchPageBinding>inflateInternal(inflater, R.layout.housekeeping_statistics_search_page, null, false, component);
  }

  /**
   * The view must come from housekeeping_statistics_search_page, since the next overload casts the
   * result to this type.
   */
  public static HousekeepingStatisticsSearchPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousekeepingStatisticsSearchPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HousekeepingStatisticsSearchPageBinding)bind(component, view, R.layout.housekeeping_statistics_search_page);
  }
}
