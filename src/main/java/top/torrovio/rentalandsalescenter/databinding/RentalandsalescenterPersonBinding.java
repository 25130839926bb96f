/*
 * Gives typed access to the single RecyclerView of the rentalandsalescenter_person layout and
 * holds one PersonViewModel slot. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the short forms fill in
 * DataBindingUtil's default component. The concrete subclass provides the setter and supplies the
 * view during construction.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.PersonViewModel;

public abstract class RentalandsalescenterPersonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Written by the subclass setter and returned as-is by the getter; it stays null until assigned.
   */
  @Bindable
  protected PersonViewModel mPersonFragmentVM;

  /**
   * Stores the list view that the subclass took from the inflated tree; the field is final and
   * cannot be reassigned afterward.
   */
  protected RentalandsalescenterPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  public abstract void setPersonFragmentVM(@Nullable PersonViewModel personFragmentVM);

  @Nullable
  public PersonViewModel getPersonFragmentVM() {
    return mPersonFragmentVM;
  }

  @NonNull
  public static RentalandsalescenterPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the same layout as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalandsalescenterPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentalandsalescenterPersonBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_person, root, attachToRoot, component);
  }

  @NonNull
  public static RentalandsalescenterPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalandsalescenterPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the tree detached, with no parent layout parameters.
    return ViewDataBinding.<RentalandsalescenterPersonBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_person, null, false, component);
  }

  public static RentalandsalescenterPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalandsalescenterPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper pick the concrete class for an existing view, and the
    // cast depends on that match.
    return (RentalandsalescenterPersonBinding)bind(component, view, R.layout.rentalandsalescenter_person);
  }
}
