/*
 * Holds typed references to the views of the inspection add page and the
 * InspectionAddPageViewModel variable, with static factories that inflate that layout or bind to a
 * view already inflated. The eight view fields are set once in the constructor from the subclass.
 * The view model field changes only through the abstract setter. The factory overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one.
 */
package top.torrovio.groupinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;

import top.torrovio.foundation.widget.audio.RecordingView;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.viewmodel.InspectionAddPageViewModel;

public abstract class GroupinspectionInspectionAddPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final View grayBand;

  @NonNull
  public final SuperTextView name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SuperTextView propertyAdd;

  @NonNull
  public final RecordingView recordMask;

  @NonNull
  public final SuperTextView superCommit;

  /**
   * getInspectionAddPageVM reads this layout variable; only the subclass setter writes it.
   */
  @Bindable
  protected InspectionAddPageViewModel mInspectionAddPageVM;

  /**
   * The views are stored in parameter order; the subclass must pass the slot that matches each
   * parameter, since a mismatch casts the wrong view.
   */
  protected GroupinspectionInspectionAddPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, SuperButton determineBtn,
      View grayBand, SuperTextView name, NestedScrollView nestedScrollView,
      SuperTextView propertyAdd, RecordingView recordMask, SuperTextView superCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.determineBtn = determineBtn;
    this.grayBand = grayBand;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.propertyAdd = propertyAdd;
    this.recordMask = recordMask;
    this.superCommit = superCommit;
  }

  /**
   * The subclass implements this by storing the value in mInspectionAddPageVM.
   */
  public abstract void setInspectionAddPageVM(
      InspectionAddPageViewModel InspectionAddPageVM);

  public InspectionAddPageViewModel getInspectionAddPageVM() {
    return mInspectionAddPageVM;
  }

  @NonNull
  public static GroupinspectionInspectionAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupinspectionInspectionAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the add-page layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<GroupinspectionInspectionAddPageBinding>inflateInternal(inflater, R.layout.groupinspection_inspection_add_page, root, attachToRoot, component);
  }

  @NonNull
  public static GroupinspectionInspectionAddPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupinspectionInspectionAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout parameters from a parent are
    // applied.
    return ViewDataBinding.<GroupinspectionInspectionAddPageBinding>inflateInternal(inflater, R.layout.groupinspection_inspection_add_page, null, false, component);
  }

  public static GroupinspectionInspectionAddPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GroupinspectionInspectionAddPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the add-page layout, since the lookup is keyed by that
    // layout id.
    return (GroupinspectionInspectionAddPageBinding)bind(component, view, R.layout.groupinspection_inspection_add_page);
  }
}
