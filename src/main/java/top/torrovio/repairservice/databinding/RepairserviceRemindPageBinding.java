/*
 * Holds typed references to the views of the repairservice_remind_page layout and a
 * ServiceRemindViewModel slot, and creates instances through static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in ViewDataBinding.bind with the same id, so callers get this type without naming a concrete
 * subclass. The view fields are final and are set once in the constructor. The model sits in
 * mSrVM: getSrVM reads it, while setSrVM is left to RepairserviceRemindPageBindingImpl, which also
 * fills the view fields from its slot array.
 */
package top.torrovio.repairservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.allen.library.SuperButton;

import top.torrovio.foundation.widget.WordLimitEditText;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.ServiceRemindViewModel;

public abstract class RepairserviceRemindPageBinding extends ViewDataBinding {
  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final View back;

  /**
   * Root view of the layout; RepairserviceRemindPageBindingImpl fills it from slot 0 of its
   * bindings array, not from an id slot.
   */
  @NonNull
  public final ConstraintLayout collapsingBar;

  @NonNull
  public final WordLimitEditText content;

  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * Protected so that the subclass setter can assign it; getSrVM returns null until a model has
   * been set.
   */
  @Bindable
  protected ServiceRemindViewModel mSrVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * RepairserviceRemindPageBindingImpl passes 0, and the views arrive already cast to their types.
   */
  protected RepairserviceRemindPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGASortableNinePhotoLayout addPhotos, View back, ConstraintLayout collapsingBar,
      WordLimitEditText content, SuperButton determineBtn, View divider, View divider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotos = addPhotos;
    this.back = back;
    this.collapsingBar = collapsingBar;
    this.content = content;
    this.determineBtn = determineBtn;
    this.divider = divider;
    this.divider1 = divider1;
  }

  public abstract void setSrVM(@Nullable ServiceRemindViewModel srVM);

  @Nullable
  public ServiceRemindViewModel getSrVM() {
    return mSrVM;
  }

  /**
   * Delegates with the default DataBindingComponent; when attachToRoot is true the inflated layout
   * is added to root.
   */
  @NonNull
  public static RepairserviceRemindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceRemindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairserviceRemindPageBinding>inflateInternal(inflater, R.layout.repairservice_remind_page, root, attachToRoot, component);
  }

  @NonNull
  public static RepairserviceRemindPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result stays detached and the
   * root's XML layout params are not resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static RepairserviceRemindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepairserviceRemindPageBinding>inflateInternal(inflater, R.layout.repairservice_remind_page, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, again with the
   * default component.
   */
  public static RepairserviceRemindPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairserviceRemindPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type.
    return (RepairserviceRemindPageBinding)bind(component, view, R.layout.repairservice_remind_page);
  }
}
