/*
 * Holds typed references to the views of the choose-building layout and the
 * ChooseBuildingViewModel bound to it, with static factories that inflate that layout or attach to
 * a view already inflated. The subclass constructor sets each view field once, so after
 * construction they are final and not null. The view model field changes only through the abstract
 * setter. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the variants that take one.
 */
package top.torrovio.groupinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.foundation.widget.PagerSlidingTabStrip;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.viewmodel.ChooseBuildingViewModel;

public abstract class GroupinspectionChooseBuildingBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupinspectionTextview2;

  @NonNull
  public final TextView groupinspectionTextview3;

  @NonNull
  public final TextView groupinspectionTextview4;

  @NonNull
  public final TextView groupinspectionTextview5;

  @NonNull
  public final PagerSlidingTabStrip pagerslidingtabstrip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView typeImage1;

  @NonNull
  public final ImageView typeImage2;

  @NonNull
  public final ImageView typeImage3;

  @NonNull
  public final ImageView typeImage4;

  @NonNull
  public final View view1;

  @Bindable
  protected ChooseBuildingViewModel mChooseBuildingFragmentVM;

  /**
   * _localFieldCount is the number of observable fields this binding tracks and goes straight to
   * ViewDataBinding; the view arguments are stored in the order given.
   */
  protected GroupinspectionChooseBuildingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupinspectionTextview2, TextView groupinspectionTextview3,
      TextView groupinspectionTextview4, TextView groupinspectionTextview5,
      PagerSlidingTabStrip pagerslidingtabstrip, RecyclerView recyclerView, ImageView typeImage1,
      ImageView typeImage2, ImageView typeImage3, ImageView typeImage4, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupinspectionTextview2 = groupinspectionTextview2;
    this.groupinspectionTextview3 = groupinspectionTextview3;
    this.groupinspectionTextview4 = groupinspectionTextview4;
    this.groupinspectionTextview5 = groupinspectionTextview5;
    this.pagerslidingtabstrip = pagerslidingtabstrip;
    this.recyclerView = recyclerView;
    this.typeImage1 = typeImage1;
    this.typeImage2 = typeImage2;
    this.typeImage3 = typeImage3;
    this.typeImage4 = typeImage4;
    this.view1 = view1;
  }

  /**
   * The subclass implements this by storing the value in mChooseBuildingFragmentVM.
   */
  public abstract void setChooseBuildingFragmentVM(ChooseBuildingViewModel ChooseBuildingFragmentVM);

  public ChooseBuildingViewModel getChooseBuildingFragmentVM() {
    return mChooseBuildingFragmentVM;
  }

  @NonNull
  public static GroupinspectionChooseBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters,
    // and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupinspectionChooseBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the choose-building layout and returns the binding made for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<GroupinspectionChooseBuildingBinding>inflateInternal(inflater, R.layout.groupinspection_choose_building, root, attachToRoot, component);
  }

  @NonNull
  public static GroupinspectionChooseBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupinspectionChooseBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent until it is added somewhere.
    return ViewDataBinding.<GroupinspectionChooseBuildingBinding>inflateInternal(inflater, R.layout.groupinspection_choose_building, null, false, component);
  }

  public static GroupinspectionChooseBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GroupinspectionChooseBuildingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the choose-building layout, since the lookup is keyed
    // by that layout id.
    return (GroupinspectionChooseBuildingBinding)bind(component, view, R.layout.groupinspection_choose_building);
  }
}
