/*
 * Typed handle on the propertyinspection_inspection layout, holding final references to its views
 * that have ids, including a NineGridView and a TimeLineView, plus a bindable InspectionViewModel
 * slot. The static inflate and bind overloads route through ViewDataBinding with the default
 * DataBindingComponent. The library then creates the concrete subclass, which resolves the views
 * and hands them to the constructor.
 */
package top.torrovio.propertyinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.base.widget.timeline.TimeLineView;
import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.viewmodel.InspectionViewModel;

public abstract class PropertyinspectionInspectionBinding extends ViewDataBinding {
  @NonNull
  public final View baseView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView house;

  @NonNull
  public final TextView name;

  @NonNull
  public final NineGridView ninegridview;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView phone2;

  @NonNull
  public final TextView process;

  @NonNull
  public final TextView say;

  @NonNull
  public final TextView status;

  @NonNull
  public final TimeLineView timeLineRecycle;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView type;

  /**
   * Null until setInspectionFragmentVM is called; the subclass implements that setter.
   */
  @Bindable
  protected InspectionViewModel mInspectionFragmentVM;

  /**
   * Arguments arrive in alphabetical order of field name, matching the fields. Swapping two of the
   * same type, such as phone and phone2, would still compile but wire the wrong view.
   */
  protected PropertyinspectionInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View baseView, LinearLayout bottom, LinearLayout container,
      TextView content, TextView date, TextView house, TextView name, NineGridView ninegridview,
      ImageView phone, ImageView phone2, TextView process, TextView say, TextView status,
      TimeLineView timeLineRecycle, ConstraintLayout topContainer, TextView type) {
    // _localFieldCount sizes the base class's observer table for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.bottom = bottom;
    this.container = container;
    this.content = content;
    this.date = date;
    this.house = house;
    this.name = name;
    this.ninegridview = ninegridview;
    this.phone = phone;
    this.phone2 = phone2;
    this.process = process;
    this.say = say;
    this.status = status;
    this.timeLineRecycle = timeLineRecycle;
    this.topContainer = topContainer;
    this.type = type;
  }

  public abstract void setInspectionFragmentVM(@Nullable InspectionViewModel InspectionFragmentVM);

  @Nullable
  public InspectionViewModel getInspectionFragmentVM() {
    return mInspectionFragmentVM;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static PropertyinspectionInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, so it must match this type for the returned binding
    // to be an instance of it.
    return ViewDataBinding.<PropertyinspectionInspectionBinding>inflateInternal(inflater, R.layout.propertyinspection_inspection, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout parameters until it is added to a container.
   */
  @NonNull
  public static PropertyinspectionInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyinspectionInspectionBinding>inflateInternal(inflater, R.layout.propertyinspection_inspection, null, false, component);
  }

  /**
   * view must be the root of an already inflated propertyinspection_inspection tree; the binding
   * reuses it.
   */
  @NonNull
  public static PropertyinspectionInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (PropertyinspectionInspectionBinding)bind(component, view, R.layout.propertyinspection_inspection);
  }
}
