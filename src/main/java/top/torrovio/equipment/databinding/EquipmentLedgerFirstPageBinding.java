/*
 * Declares the typed view holder for the ledger first page layout: four public view fields and a
 * bindable slot for the ledger view model. Its static inflate and bind entry points all resolve to
 * the equipment_ledger_first_page layout. The concrete subclass supplies the views through the
 * constructor and implements the view-model setter.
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
import top.torrovio.equipment.viewmodel.LedgerFirstPageViewModel;

public abstract class EquipmentLedgerFirstPageBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final View viewBack;

  /**
   * Holds the model for getLedgerFirstPageVM; only the subclass setter writes it.
   */
  @Bindable
  protected LedgerFirstPageViewModel mLedgerFirstPageVM;

  /**
   * Stores the four views that the subclass located; _localFieldCount is the number of observed
   * fields, which is 0 for this page.
   */
  protected EquipmentLedgerFirstPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputEditText, RecyclerView recycleView,
      SmartRefreshLayout smartLayout, View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
    this.viewBack = viewBack;
  }

  public abstract void setLedgerFirstPageVM(LedgerFirstPageViewModel ledgerFirstPageVM);

  public LedgerFirstPageViewModel getLedgerFirstPageVM() {
    return mLedgerFirstPageVM;
  }

  @NonNull
  public static EquipmentLedgerFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentLedgerFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentLedgerFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<EquipmentLedgerFirstPageBinding>inflateInternal(inflater, R.layout.equipment_ledger_first_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EquipmentLedgerFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied.
    return ViewDataBinding.<EquipmentLedgerFirstPageBinding>inflateInternal(inflater, R.layout.equipment_ledger_first_page, null, false, component);
  }

  public static EquipmentLedgerFirstPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentLedgerFirstPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (EquipmentLedgerFirstPageBinding)bind(component, view, R.layout.equipment_ledger_first_page);
  }
}
