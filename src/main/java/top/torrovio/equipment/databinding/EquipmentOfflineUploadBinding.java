/*
 * Declares the typed view holder for the equipment_offline_upload layout: six public final views,
 * one of them a ConstraintLayout Group, plus one bindable OfflineUploadViewModel slot. Every
 * static inflate and bind overload ends in the ViewDataBinding base with this layout id. The
 * concrete subclass supplies the views through the protected constructor. Screens then read the
 * fields directly and pass the view model through the abstract setter.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.OfflineUploadViewModel;

public abstract class EquipmentOfflineUploadBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tips2;

  /**
   * Null until setOfflineUploadVM runs; getOfflineUploadVM returns the last stored value.
   */
  @Bindable
  protected OfflineUploadViewModel mOfflineUploadVM;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array. Each
   * view is assigned once here and never replaced.
   */
  protected EquipmentOfflineUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Group errorGroup, ImageView noData, TextView noDataText,
      RecyclerView recycleView, TextView tips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.errorGroup = errorGroup;
    this.noData = noData;
    this.noDataText = noDataText;
    this.recycleView = recycleView;
    this.tips2 = tips2;
  }

  public abstract void setOfflineUploadVM(@Nullable OfflineUploadViewModel offlineUploadVM);

  @Nullable
  public OfflineUploadViewModel getOfflineUploadVM() {
    return mOfflineUploadVM;
  }

  @NonNull
  public static EquipmentOfflineUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. With attachToRoot false, root only lends
    // layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentOfflineUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentOfflineUploadBinding>inflateInternal(inflater, R.layout.equipment_offline_upload, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentOfflineUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentOfflineUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<EquipmentOfflineUploadBinding>inflateInternal(inflater, R.layout.equipment_offline_upload, null, false, component);
  }

  public static EquipmentOfflineUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentOfflineUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from equipment_offline_upload.
    return (EquipmentOfflineUploadBinding)bind(component, view, R.layout.equipment_offline_upload);
  }
}
