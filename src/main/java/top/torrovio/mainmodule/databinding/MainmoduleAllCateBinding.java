/*
 * Abstract data binding for the mainmodule_all_cate layout. It exposes the layout's RecyclerView
 * and holds one AllCateViewModel variable. The inflate overloads that take no component pass
 * DataBindingUtil's default component to the overloads that call inflateInternal with this layout
 * id. The bind methods cast the binding found for an existing view, and the concrete subclass
 * supplies the variable setter.
 */
package top.torrovio.mainmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.viewmodel.AllCateViewModel;

public abstract class MainmoduleAllCateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected AllCateViewModel mAllCateFragmentVM;

  protected MainmoduleAllCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  /**
   * Implemented by the subclass, which decides whether setting the variable schedules a rebind.
   */
  public abstract void setAllCateFragmentVM(@Nullable AllCateViewModel allCateFragmentVM);

  @Nullable
  public AllCateViewModel getAllCateFragmentVM() {
    return mAllCateFragmentVM;
  }

  @NonNull
  public static MainmoduleAllCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainmoduleAllCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainmoduleAllCateBinding>inflateInternal(inflater, R.layout.mainmodule_all_cate, root, attachToRoot, component);
  }

  @NonNull
  public static MainmoduleAllCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainmoduleAllCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MainmoduleAllCateBinding>inflateInternal(inflater, R.layout.mainmodule_all_cate, null, false, component);
  }

  public static MainmoduleAllCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainmoduleAllCateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a mainmodule_all_cate layout for this cast to match.
    return (MainmoduleAllCateBinding)bind(component, view, R.layout.mainmodule_all_cate);
  }
}
