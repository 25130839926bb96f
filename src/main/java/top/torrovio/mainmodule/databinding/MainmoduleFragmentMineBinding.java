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
import androidx.constraintlayout.widget.ConstraintLayout;

import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.viewmodel.MineViewModule;

/**
 * Binding for the mine tab layout: the profile banner and the four shortcut rows.
 */
public abstract class MainmoduleFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final ImageView mainmoduleImageview;

  @NonNull
  public final TextView mainmoduleTag;

  @NonNull
  public final TextView mineEstate;

  @NonNull
  public final TextView mineOffday;

  @NonNull
  public final TextView minePost;

  @NonNull
  public final TextView mineSet;

  @NonNull
  public final TextView name;

  @Bindable
  protected MineViewModule mMineViewModel;

  protected MainmoduleFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout banner, ImageView mainmoduleImageview, TextView mainmoduleTag, TextView mineEstate, TextView mineOffday, TextView minePost, TextView mineSet, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.mainmoduleImageview = mainmoduleImageview;
    this.mainmoduleTag = mainmoduleTag;
    this.mineEstate = mineEstate;
    this.mineOffday = mineOffday;
    this.minePost = minePost;
    this.mineSet = mineSet;
    this.name = name;
  }

  public abstract void setMineViewModel(@Nullable MineViewModule mineViewModel);

  @Nullable
  public MineViewModule getMineViewModel() {
    return mMineViewModel;
  }

  @NonNull
  public static MainmoduleFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainmoduleFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainmoduleFragmentMineBinding>inflateInternal(inflater, R.layout.mainmodule_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MainmoduleFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainmoduleFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainmoduleFragmentMineBinding>inflateInternal(inflater, R.layout.mainmodule_fragment_mine, null, false, component);
  }

  public static MainmoduleFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainmoduleFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainmoduleFragmentMineBinding)bind(component, view, R.layout.mainmodule_fragment_mine);
  }
}
