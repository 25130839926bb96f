/*
 * Abstract data binding for the mainmodule_fragment_home layout. It exposes the layout's images,
 * left text, RecyclerView, SmartRefreshLayout and a plain View as final fields, and holds a
 * HomeViewModel variable named homeViewModule. The inflate overloads that take no component pass
 * DataBindingUtil's default component to inflateInternal with this layout id. The bind overloads
 * cast the binding for an existing root view, and the subclass implements the variable setter.
 */
package top.torrovio.mainmodule.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.viewmodel.HomeViewModel;

public abstract class MainmoduleFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView message;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Pull-to-refresh container from the scwang SmartRefreshLayout library, exposed so the screen
   * can attach refresh and load handlers.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final View view;

  @Bindable
  protected HomeViewModel mHomeViewModule;

  /**
   * Each view is passed in by the subclass after it maps the layout, and is stored in a final
   * field, so the references stay fixed for the life of the binding.
   */
  protected MainmoduleFragmentHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image1, ImageView leftIcon, TextView leftText,
      ImageView message, RecyclerView recycleView, SmartRefreshLayout smartLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.message = message;
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
    this.view = view;
  }

  /**
   * Implemented by the subclass, which decides whether a new view model schedules a rebind.
   */
  public abstract void setHomeViewModule(@Nullable HomeViewModel homeViewModule);

  @Nullable
  public HomeViewModel getHomeViewModule() {
    return mHomeViewModule;
  }

  @NonNull
  public static MainmoduleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainmoduleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainmoduleFragmentHomeBinding>inflateInternal(inflater, R.layout.mainmodule_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static MainmoduleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainmoduleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MainmoduleFragmentHomeBinding>inflateInternal(inflater, R.layout.mainmodule_fragment_home, null, false, component);
  }

  public static MainmoduleFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainmoduleFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a mainmodule_fragment_home layout for this cast to
    // match.
    return (MainmoduleFragmentHomeBinding)bind(component, view, R.layout.mainmodule_fragment_home);
  }
}
