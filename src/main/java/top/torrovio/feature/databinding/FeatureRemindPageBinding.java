/*
 * Declares the binding type for the remind page layout. It exposes a sortable photo grid, a back
 * view, a word-limited edit text, a confirm button and two divider views, along with a bindable
 * RemindPageViewModel that subclasses set through the abstract setter. The inflate overloads
 * create the view tree from R.layout.feature_remind_page, and bind wraps an existing view of that
 * layout. Overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated forms that take one.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.allen.library.SuperButton;

import top.torrovio.feature.R;
import top.torrovio.feature.process.viewmodel.RemindPageViewModel;
import top.torrovio.foundation.widget.WordLimitEditText;

public abstract class FeatureRemindPageBinding extends ViewDataBinding {
  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final View back;

  @NonNull
  public final WordLimitEditText content;

  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @Bindable
  protected RemindPageViewModel mRemindPageVM;

  protected FeatureRemindPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGASortableNinePhotoLayout addPhotos, View back, WordLimitEditText content,
      SuperButton determineBtn, View divider, View divider1) {
    // The base class receives the observed field count, and each view below is stored as passed,
    // in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotos = addPhotos;
    this.back = back;
    this.content = content;
    this.determineBtn = determineBtn;
    this.divider = divider;
    this.divider1 = divider1;
  }

  public abstract void setRemindPageVM(@Nullable RemindPageViewModel remindPageVM);

  @Nullable
  public RemindPageViewModel getRemindPageVM() {
    return mRemindPageVM;
  }

  @NonNull
  public static FeatureRemindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureRemindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FeatureRemindPageBinding>inflateInternal(inflater, R.layout.feature_remind_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeatureRemindPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureRemindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FeatureRemindPageBinding>inflateInternal(inflater, R.layout.feature_remind_page, null, false, bindingComponent);
  }

  public static FeatureRemindPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureRemindPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of the remind page layout.
    return (FeatureRemindPageBinding)bind(bindingComponent, view, R.layout.feature_remind_page);
  }
}
