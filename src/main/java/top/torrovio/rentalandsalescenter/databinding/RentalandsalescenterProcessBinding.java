/*
 * Typed handle for the rentalandsalescenter_process layout. It exposes three SuperTextView widgets
 * (cancel, deal and fail) and one ProcessViewModel slot. Instances come only through the inflate
 * and bind overloads, each ending in ViewDataBinding.inflateInternal or bind with this layout id;
 * the shorter overloads insert DataBindingUtil's default component. The concrete subclass finds
 * the views and implements the setter.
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

import com.allen.library.SuperTextView;

import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.ProcessViewModel;

public abstract class RentalandsalescenterProcessBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView cancel;

  @NonNull
  public final SuperTextView deal;

  @NonNull
  public final SuperTextView fail;

  /**
   * Set by the subclass setter and read by getProcessFragmentVM; it stays null until assigned.
   */
  @Bindable
  protected ProcessViewModel mProcessFragmentVM;

  /**
   * Parameters arrive in the order cancel, deal, fail, and all three share a type. A subclass that
   * passes them in the wrong order would still compile but would attach each widget to the wrong
   * field.
   */
  protected RentalandsalescenterProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView cancel, SuperTextView deal, SuperTextView fail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.deal = deal;
    this.fail = fail;
  }

  public abstract void setProcessFragmentVM(@Nullable ProcessViewModel processFragmentVM);

  @Nullable
  public ProcessViewModel getProcessFragmentVM() {
    return mProcessFragmentVM;
  }

  @NonNull
  public static RentalandsalescenterProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it inflates the same layout as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalandsalescenterProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentalandsalescenterProcessBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_process, root, attachToRoot, component);
  }

  @NonNull
  public static RentalandsalescenterProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalandsalescenterProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, no attachment and no parent layout parameters, so the
    // caller must place the root view.
    return ViewDataBinding.<RentalandsalescenterProcessBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_process, null, false, component);
  }

  public static RentalandsalescenterProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalandsalescenterProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout; the id lets the mapper build the right concrete
    // binding before the cast.
    return (RentalandsalescenterProcessBinding)bind(component, view, R.layout.rentalandsalescenter_process);
  }
}
