/*
 * Declares the typed view holder for the equipment_ledger_second_page layout: four public final
 * view references plus one bindable view-model slot. Every static inflate and bind overload ends
 * in the ViewDataBinding base with this layout id. The concrete subclass
 * EquipmentLedgerSecondPageBindingImpl fills the view fields through the protected constructor.
 * Callers read views straight from the fields and attach the view model through the abstract
 * setter.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.LedgerSecondPageViewModel;

public abstract class EquipmentLedgerSecondPageBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final View viewBack;

  /**
   * Null until the setter stores a value; the getter returns whatever was stored last, unchanged.
   */
  @Bindable
  protected LedgerSecondPageViewModel mLedgerSecondPageVM;

  /**
   * Each view argument is assigned exactly once, so every field stays tied to the tree it came
   * from for the binding's lifetime.
   */
  protected EquipmentLedgerSecondPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEditText, RecyclerView recycleView, SmartRefreshLayout smartLayout,
      View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
    this.viewBack = viewBack;
  }

  public abstract void setLedgerSecondPageVM(@Nullable LedgerSecondPageViewModel ledgerSecondPageVM);

  @Nullable
  public LedgerSecondPageViewModel getLedgerSecondPageVM() {
    return mLedgerSecondPageVM;
  }

  @NonNull
  public static EquipmentLedgerSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentLedgerSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentLedgerSecondPageBinding>inflateInternal(inflater, R.layout.equipment_ledger_second_page, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentLedgerSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-derived layout parameters
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentLedgerSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EquipmentLedgerSecondPageBinding>inflateInternal(inflater, R.layout.equipment_ledger_second_page, null, false, component);
  }

  public static EquipmentLedgerSecondPageBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from equipment_ledger_second_page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentLedgerSecondPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (EquipmentLedgerSecondPageBinding)bind(component, view, R.layout.equipment_ledger_second_page);
  }
}
