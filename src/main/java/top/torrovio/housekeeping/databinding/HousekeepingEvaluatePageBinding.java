/*
 * Declares the typed view holder for the evaluation page layout. It exposes six views of that
 * layout as final, non-null fields and holds one bindable view-model reference. Callers get
 * instances only through the static inflate and bind factories, and each of those ends in
 * ViewDataBinding with the housekeeping_evaluate_page layout id. A concrete subclass finds the
 * views, passes them to the protected constructor and implements the view-model setter.
 */
package top.torrovio.housekeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.foundation.widget.ViewStar;
import top.torrovio.foundation.widget.WordLimitEditText;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingEvaluatePageViewModel;

public abstract class HousekeepingEvaluatePageBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final TextView evaluationTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ViewStar starView;

  @NonNull
  public final WordLimitEditText suggestions;

  /**
   * Only the subclass's setter writes this, so getKeepingEvaluatePageVM returns null until a view
   * model has been set.
   */
  @Bindable
  protected KeepingEvaluatePageViewModel mKeepingEvaluatePageVM;

  /**
   * The subclass has already looked up and cast the view arguments; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected HousekeepingEvaluatePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, SuperButton determineBtn, TextView evaluationTitle, TextView name,
      ViewStar starView, WordLimitEditText suggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.determineBtn = determineBtn;
    this.evaluationTitle = evaluationTitle;
    this.name = name;
    this.starView = starView;
    this.suggestions = suggestions;
  }

  public abstract void setKeepingEvaluatePageVM(
      @Nullable KeepingEvaluatePageViewModel keepingEvaluatePageVM);

  @Nullable
  public KeepingEvaluatePageViewModel getKeepingEvaluatePageVM() {
    return mKeepingEvaluatePageVM;
  }

  @NonNull
  public static HousekeepingEvaluatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads add DataBindingUtil's default component and delegate, so every
    // inflation runs through the same four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingEvaluatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<HousekeepingEvaluatePageBinding>inflateInternal(inflater, R.layout.housekeeping_evaluate_page, root, attachToRoot, component);
  }

  @NonNull
  public static HousekeepingEvaluatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingEvaluatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<HousekeepingEvaluatePageBinding>inflateInternal(inflater, R.layout.housekeeping_evaluate_page, null, false, component);
  }

  public static HousekeepingEvaluatePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousekeepingEvaluatePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // housekeeping_evaluate_page, because the layout id decides which binding class is built.
    return (HousekeepingEvaluatePageBinding)bind(component, view, R.layout.housekeeping_evaluate_page);
  }
}
