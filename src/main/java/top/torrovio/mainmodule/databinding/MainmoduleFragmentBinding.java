/*
 * Abstract data binding for the mainmodule_fragment layout. It exposes a FrameLayout and three
 * LottieImageView icons named home, neighbor and mine, and holds a MainModuleViewModel variable
 * named mainModel. The static inflate overloads pass DataBindingUtil's default component to
 * inflateInternal with this layout id. The bind overloads cast the binding for an existing root
 * view. The subclass implements setMainModel, which drives the icons' click listeners.
 */
package top.torrovio.mainmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.viewmodel.MainModuleViewModel;
import top.torrovio.mainmodule.widget.LottieImageView;

public abstract class MainmoduleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LottieImageView mainmoduleHome;

  @NonNull
  public final LottieImageView mainmoduleMine;

  @NonNull
  public final LottieImageView mainmoduleNeighbor;

  @Bindable
  protected MainModuleViewModel mMainModel;

  /**
   * The parameter order here is container, home, mine, neighbor, which differs from the view slots
   * the subclass reads (4, 1, 3, 2). Both must change together if the layout changes.
   */
  protected MainmoduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LottieImageView mainmoduleHome, LottieImageView mainmoduleMine,
      LottieImageView mainmoduleNeighbor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.mainmoduleHome = mainmoduleHome;
    this.mainmoduleMine = mainmoduleMine;
    this.mainmoduleNeighbor = mainmoduleNeighbor;
  }

  /**
   * Setting this causes the icons' click listeners to be rebuilt on the next binding pass.
   */
  public abstract void setMainModel(@Nullable MainModuleViewModel mainModel);

  @Nullable
  public MainModuleViewModel getMainModel() {
    return mMainModel;
  }

  @NonNull
  public static MainmoduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainmoduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainmoduleFragmentBinding>inflateInternal(inflater, R.layout.mainmodule_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainmoduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainmoduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MainmoduleFragmentBinding>inflateInternal(inflater, R.layout.mainmodule_fragment, null, false, component);
  }

  public static MainmoduleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainmoduleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a mainmodule_fragment layout for this cast to match.
    return (MainmoduleFragmentBinding)bind(component, view, R.layout.mainmodule_fragment);
  }
}
