/*
 * Exposes the commit button, the old-password EditText and the bindable ChangePwdViewModel of the
 * feature_change_pwd layout, along with static factories that inflate the layout or bind an
 * existing view. Overloads without a component fall through to the deprecated ones with
 * DataBindingUtil's default component. Those pass R.layout.feature_change_pwd to inflateInternal
 * or bind. A subclass provides the two views and implements the setter that fills
 * mChangePwdFragmentVM.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.feature.R;
import top.torrovio.feature.login.viewmodel.ChangePwdViewModel;

public abstract class FeatureChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton commitBtn;

  @NonNull
  public final EditText old;

  /**
   * Read by the getter and by the subclass's inverse listeners at each text change, so a null
   * value stops edits from reaching the view model.
   */
  @Bindable
  protected ChangePwdViewModel mChangePwdFragmentVM;

  protected FeatureChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton commitBtn, EditText old) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.old = old;
  }

  public abstract void setChangePwdFragmentVM(@Nullable ChangePwdViewModel changePwdFragmentVM);

  @Nullable
  public ChangePwdViewModel getChangePwdFragmentVM() {
    return mChangePwdFragmentVM;
  }

  @NonNull
  public static FeatureChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect with a non-null root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureChangePwdBinding>inflateInternal(inflater, R.layout.feature_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must add to a hierarchy.
    return ViewDataBinding.<FeatureChangePwdBinding>inflateInternal(inflater, R.layout.feature_change_pwd, null, false, component);
  }

  @NonNull
  public static FeatureChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from feature_change_pwd, because bind chooses the binding
    // class by that layout id.
    return (FeatureChangePwdBinding)bind(component, view, R.layout.feature_change_pwd);
  }
}
