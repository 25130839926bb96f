/*
 * Exposes typed references to the views of the rentalandsalescenter_m_house_center layout (a
 * search EditText, a PagerSlidingTabStrip, a SmartRefreshLayout, a RecyclerView, a LinearLayout
 * and a plain View) plus one bindable MHouseCenterViewModel slot. Callers get an instance only
 * through the inflate or bind overloads. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the shorter forms fill in DataBindingUtil's
 * default component. The concrete subclass looks up the views, passes them to the constructor and
 * implements the setter, so the view fields are fixed once construction finishes.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.foundation.widget.PagerSlidingTabStrip;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.MHouseCenterViewModel;

public abstract class RentalandsalescenterMHouseCenterBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputSearchText;

  @NonNull
  public final PagerSlidingTabStrip pagerslidingtabstrip;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout rentalandsalescenterLinearlayout;

  @NonNull
  public final View rentalandsalescenterView37;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Written by the subclass setter and returned unchanged by the getter below; it stays null until
   * a view model is assigned.
   */
  @Bindable
  protected MHouseCenterViewModel mMHouseCenterFragmentVM;

  /**
   * Receives views the subclass has already pulled out of the inflated tree and stores them in
   * final fields; _localFieldCount goes straight to ViewDataBinding.
   */
  protected RentalandsalescenterMHouseCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputSearchText, PagerSlidingTabStrip pagerslidingtabstrip,
      RecyclerView recycleView, LinearLayout rentalandsalescenterLinearlayout,
      View rentalandsalescenterView37, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearchText = inputSearchText;
    this.pagerslidingtabstrip = pagerslidingtabstrip;
    this.recycleView = recycleView;
    this.rentalandsalescenterLinearlayout = rentalandsalescenterLinearlayout;
    this.rentalandsalescenterView37 = rentalandsalescenterView37;
    this.smartLayout = smartLayout;
  }

  /**
   * Abstract so the concrete class decides what assignment does; the implementation in this
   * document only stores the reference.
   */
  public abstract void setMHouseCenterFragmentVM(@Nullable MHouseCenterViewModel mHouseCenterFragmentVM);

  @Nullable
  public MHouseCenterViewModel getMHouseCenterFragmentVM() {
    return mMHouseCenterFragmentVM;
  }

  @NonNull
  public static RentalandsalescenterMHouseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalandsalescenterMHouseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return ViewDataBinding.<RentalandsalescenterMHouseCenterBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_m_house_center, root, attachToRoot, component);
  }

  @NonNull
  public static RentalandsalescenterMHouseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalandsalescenterMHouseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // parameters; the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<RentalandsalescenterMHouseCenterBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_m_house_center, null, false, component);
  }

  public static RentalandsalescenterMHouseCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalandsalescenterMHouseCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets the binding mapper choose which
    // concrete class to build, and the cast depends on the view coming from this layout.
    return (RentalandsalescenterMHouseCenterBinding)bind(component, view, R.layout.rentalandsalescenter_m_house_center);
  }
}
