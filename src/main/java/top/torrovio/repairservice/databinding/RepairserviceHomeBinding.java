/*
 * Abstract binding for the repairservice home layout. It exposes the title bar, the refresh
 * layout, the RecyclerView and the root LinearLayout as public fields and keeps the bindable home
 * view model. Callers obtain it through the static inflate or bind factories, which all route to
 * the data-binding library with R.layout.repairservice_home. The shorter overloads fill in
 * DataBindingUtil's default component before delegating to the deprecated forms.
 */
package top.torrovio.repairservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.base.widget.titlebar.NavigatorTitleBar;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.RepairServiceHomeViewModel;

public abstract class RepairserviceHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * This is the layout's root, taken from slot 0 of the bindings array, so it is the same view the
   * binding tags with setRootTag.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final NavigatorTitleBar titleBar;

  @Bindable
  protected RepairServiceHomeViewModel mRsHomeVM;

  protected RepairserviceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, LinearLayout rootView, SmartRefreshLayout smartLayout,
      NavigatorTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.rootView = rootView;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the subclass; getRsHomeVM returns whatever was last stored, or null before any
   * call.
   */
  public abstract void setRsHomeVM(@Nullable RepairServiceHomeViewModel rsHomeVM);

  @Nullable
  public RepairServiceHomeViewModel getRsHomeVM() {
    return mRsHomeVM;
  }

  @NonNull
  public static RepairserviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root as a child; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RepairserviceHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.repairservice_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RepairserviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root in a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RepairserviceHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.repairservice_home, null, false, bindingComponent);
  }

  @NonNull
  public static RepairserviceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a repairservice_home layout.
    return (RepairserviceHomeBinding)bind(bindingComponent, view, R.layout.repairservice_home);
  }
}
