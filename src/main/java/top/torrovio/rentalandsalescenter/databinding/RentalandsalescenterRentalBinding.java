/*
 * Typed view holder for the rentalandsalescenter_rental layout. It exposes thirteen views (a
 * NestedScrollView, two LinearLayouts, five BaseInfo widgets, a TextView and four Buttons: commit,
 * invalid, publish and update) plus one RentalViewModel slot. Instances come from the inflate or
 * bind overloads, all of which reach ViewDataBinding.inflateInternal or bind with this layout's
 * id; the short forms fill in DataBindingUtil's default component. A concrete subclass supplies
 * the views to the constructor and implements setRentalViewModel, after which the view fields
 * cannot change.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.RentalViewModel;
import top.torrovio.rentalandsalescenter.widget.BaseInfoComFooterView;
import top.torrovio.rentalandsalescenter.widget.BaseInfoFooterView;
import top.torrovio.rentalandsalescenter.widget.BaseInfoHeaderView;
import top.torrovio.rentalandsalescenter.widget.BaseInfoMHeaderView;
import top.torrovio.rentalandsalescenter.widget.BaseInfoView;

public abstract class RentalandsalescenterRentalBinding extends ViewDataBinding {
  @NonNull
  public final BaseInfoView baseInfo;

  @NonNull
  public final BaseInfoComFooterView baseInfoComFooter;

  @NonNull
  public final BaseInfoFooterView baseInfoFooter;

  @NonNull
  public final BaseInfoHeaderView baseInfoHeader;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button commit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button invalid;

  @NonNull
  public final BaseInfoMHeaderView mHeaderView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button publish;

  @NonNull
  public final TextView rentalandsalescenterTextview53;

  @NonNull
  public final Button update;

  /**
   * Protected so that the subclass setter can write it; it stays null until set and is returned
   * unchanged by the getter.
   */
  @Bindable
  protected RentalViewModel mRentalViewModel;

  /**
   * Takes thirteen views by position. Several share a type (four Buttons and two LinearLayouts),
   * so swapping two arguments would still compile but would attach the wrong view to a field; a
   * subclass must match each position exactly.
   */
  protected RentalandsalescenterRentalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseInfoView baseInfo, BaseInfoComFooterView baseInfoComFooter,
      BaseInfoFooterView baseInfoFooter, BaseInfoHeaderView baseInfoHeader,
      LinearLayout bottomLayout, Button commit, LinearLayout container, Button invalid,
      BaseInfoMHeaderView mHeaderView, NestedScrollView nestedScrollView, Button publish,
      TextView rentalandsalescenterTextview53, Button update) {
    // ViewDataBinding must be initialised before any field is assigned, so _localFieldCount and
    // the root are passed on first.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfo = baseInfo;
    this.baseInfoComFooter = baseInfoComFooter;
    this.baseInfoFooter = baseInfoFooter;
    this.baseInfoHeader = baseInfoHeader;
    this.bottomLayout = bottomLayout;
    this.commit = commit;
    this.container = container;
    this.invalid = invalid;
    this.mHeaderView = mHeaderView;
    this.nestedScrollView = nestedScrollView;
    this.publish = publish;
    this.rentalandsalescenterTextview53 = rentalandsalescenterTextview53;
    this.update = update;
  }

  /**
   * Abstract, so the concrete class decides whether assigning the view model also schedules a
   * rebind.
   */
  public abstract void setRentalViewModel(@Nullable RentalViewModel rentalViewModel);

  @Nullable
  public RentalViewModel getRentalViewModel() {
    return mRentalViewModel;
  }

  @NonNull
  public static RentalandsalescenterRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it inflates the same layout as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalandsalescenterRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters. In both cases the result is the binding for this layout's own root view.
    return ViewDataBinding.<RentalandsalescenterRentalBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_rental, root, attachToRoot, component);
  }

  @NonNull
  public static RentalandsalescenterRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalandsalescenterRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the tree detached, with no parent layout parameters; the
    // caller must add the root view to a hierarchy.
    return ViewDataBinding.<RentalandsalescenterRentalBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_rental, null, false, component);
  }

  public static RentalandsalescenterRentalBinding bind(@NonNull View view) {
    // For a rental layout view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalandsalescenterRentalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding class, and the cast holds only when the view
    // belongs to this layout.
    return (RentalandsalescenterRentalBinding)bind(component, view, R.layout.rentalandsalescenter_rental);
  }
}
