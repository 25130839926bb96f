/*
 * Exposes the views of the repairservice_repair_date layout as typed final fields, together with a
 * RepairDateViewModel slot. Two inflate overloads take an explicit component and call
 * ViewDataBinding.inflateInternal with that layout id; the other two first supply
 * DataBindingUtil.getDefaultComponent(). The bind overloads follow the same pattern through
 * ViewDataBinding.bind. The subclass RepairserviceRepairDateBindingImpl fills every view field and
 * supplies the setter; this class keeps the field and its getter.
 */
package top.torrovio.repairservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.RepairDateViewModel;

public abstract class RepairserviceRepairDateBinding extends ViewDataBinding {
  /**
   * One of two RecyclerViews in the layout, taken from slot 7 of the subclass's array;
   * recyclerview comes from slot 8.
   */
  @NonNull
  public final RecyclerView menu;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView repairserviceTextview3;

  @NonNull
  public final TextView repairserviceTextview4;

  @NonNull
  public final TextView repairserviceTextview5;

  @NonNull
  public final TextView repairserviceTextview6;

  /**
   * Typed only as View because its slot is cast to View, so none of the TextView methods are
   * available on it.
   */
  @NonNull
  public final View repairserviceView;

  @NonNull
  public final TextView title;

  /**
   * Named RepairDateFragmentVM to match the variable id BR.RepairDateFragmentVM that the
   * subclass's setVariable checks; it is null until set.
   */
  @Bindable
  protected RepairDateViewModel mRepairDateFragmentVM;

  /**
   * The view parameters arrive in field order, not slot order; the subclass does the
   * slot-to-parameter mapping.
   */
  protected RepairserviceRepairDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView menu, RecyclerView recyclerview,
      TextView repairserviceTextview3, TextView repairserviceTextview4,
      TextView repairserviceTextview5, TextView repairserviceTextview6, View repairserviceView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.recyclerview = recyclerview;
    this.repairserviceTextview3 = repairserviceTextview3;
    this.repairserviceTextview4 = repairserviceTextview4;
    this.repairserviceTextview5 = repairserviceTextview5;
    this.repairserviceTextview6 = repairserviceTextview6;
    this.repairserviceView = repairserviceView;
    this.title = title;
  }

  /**
   * Abstract so that the subclass can decide what setting the model does.
   */
  public abstract void setRepairDateFragmentVM(@Nullable RepairDateViewModel RepairDateFragmentVM);

  @Nullable
  public RepairDateViewModel getRepairDateFragmentVM() {
    return mRepairDateFragmentVM;
  }

  /**
   * Keeps a parent for layout params; attachToRoot decides whether the inflated view is also added
   * to root.
   */
  @NonNull
  public static RepairserviceRepairDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because of the untyped component parameter; passes the layout id straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static RepairserviceRepairDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairserviceRepairDateBinding>inflateInternal(inflater, R.layout.repairservice_repair_date, root, attachToRoot, component);
  }

  @NonNull
  public static RepairserviceRepairDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static RepairserviceRepairDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepairserviceRepairDateBinding>inflateInternal(inflater, R.layout.repairservice_repair_date, null, false, component);
  }

  /**
   * Uses a view inflated elsewhere; nothing is inflated here.
   */
  public static RepairserviceRepairDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairserviceRepairDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general type, so the result is cast to this class.
    return (RepairserviceRepairDateBinding)bind(component, view, R.layout.repairservice_repair_date);
  }
}
