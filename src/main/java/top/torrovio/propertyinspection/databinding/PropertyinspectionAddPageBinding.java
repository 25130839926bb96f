/*
 * Holds typed references to every view with an id in the propertyinspection_add_page layout, plus
 * a bindable InspectionAddPageViewModel slot, and offers static inflate and bind factories. Each
 * factory goes through ViewDataBinding.inflateInternal or bind with the default
 * DataBindingComponent, and the library builds the concrete subclass, which resolves the views and
 * passes them to the constructor here. Callers reach widgets through the public final fields
 * instead of findViewById, and those fields never change after construction.
 */
package top.torrovio.propertyinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;

import top.torrovio.foundation.widget.PhoneEditText;
import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.viewmodel.InspectionAddPageViewModel;

public abstract class PropertyinspectionAddPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView concatPeople;

  @NonNull
  public final AppCompatEditText concatPeopleValue;

  @NonNull
  public final TextView concatPhone;

  @NonNull
  public final PhoneEditText concatPhoneValue;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View grayBand;

  @NonNull
  public final SuperTextView name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SuperTextView propertyAdd;

  @NonNull
  public final EditText selectHandler;

  @NonNull
  public final SuperTextView superCommit;

  /**
   * Filled only through setInspectionAddPageVM, which the subclass implements; it stays null until
   * then, and getInspectionAddPageVM returns it as it is.
   */
  @Bindable
  protected InspectionAddPageViewModel mInspectionAddPageVM;

  protected PropertyinspectionAddPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView concatPeople, AppCompatEditText concatPeopleValue,
      TextView concatPhone, PhoneEditText concatPhoneValue, LinearLayout contentContainer,
      SuperButton determineBtn, View divider, View divider2, View grayBand, SuperTextView name,
      NestedScrollView nestedScrollView, SuperTextView propertyAdd, EditText selectHandler,
      SuperTextView superCommit) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.concatPeople = concatPeople;
    this.concatPeopleValue = concatPeopleValue;
    this.concatPhone = concatPhone;
    this.concatPhoneValue = concatPhoneValue;
    this.contentContainer = contentContainer;
    this.determineBtn = determineBtn;
    this.divider = divider;
    this.divider2 = divider2;
    this.grayBand = grayBand;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.propertyAdd = propertyAdd;
    this.selectHandler = selectHandler;
    this.superCommit = superCommit;
  }

  public abstract void setInspectionAddPageVM(@Nullable InspectionAddPageViewModel InspectionAddPageVM);

  @Nullable
  public InspectionAddPageViewModel getInspectionAddPageVM() {
    return mInspectionAddPageVM;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static PropertyinspectionAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library instantiates, so it must stay
    // R.layout.propertyinspection_add_page for the return type to hold.
    return ViewDataBinding.<PropertyinspectionAddPageBinding>inflateInternal(inflater, R.layout.propertyinspection_add_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static PropertyinspectionAddPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyinspectionAddPageBinding>inflateInternal(inflater, R.layout.propertyinspection_add_page, null, false, component);
  }

  /**
   * view must be the root of an already inflated propertyinspection_add_page; the binding reuses
   * that tree instead of inflating a new one.
   */
  @NonNull
  public static PropertyinspectionAddPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionAddPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (PropertyinspectionAddPageBinding)bind(component, view, R.layout.propertyinspection_add_page);
  }
}
