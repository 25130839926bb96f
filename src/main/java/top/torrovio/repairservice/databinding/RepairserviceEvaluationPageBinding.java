package top.torrovio.repairservice.databinding;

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
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.EvaluationViewModel;

/**
 * Binding for the evaluation page. Whether its view model is observed depends on the Impl.
 */
public abstract class RepairserviceEvaluationPageBinding extends ViewDataBinding {

  public final View back;
  public final SuperButton determineBtn;
  public final TextView evaluationTitle;
  public final TextView name;
  public final ViewStar starView;
  public final WordLimitEditText suggestions;
  @Bindable
  protected EvaluationViewModel mEvaluationPageVM;

  /**
   * The view arguments are in alphabetical field order and must stay in that order.
   */
  protected RepairserviceEvaluationPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View back, SuperButton determineBtn, TextView evaluationTitle,
      TextView name, ViewStar starView, WordLimitEditText suggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.determineBtn = determineBtn;
    this.evaluationTitle = evaluationTitle;
    this.name = name;
    this.starView = starView;
    this.suggestions = suggestions;
  }

  /**
   * Takes a nullable view model. When the setter triggers a rebind is decided by the Impl.
   */
  public abstract void setEvaluationPageVM(@Nullable EvaluationViewModel evaluationPageVM);

  public EvaluationViewModel getEvaluationPageVM() {
    return mEvaluationPageVM;
  }

  @NonNull
  public static RepairserviceEvaluationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing trouble in case when Data Binding
   * Library is not present. If you want to use custom DataBindingComponent you
   * need to cast it at the call site.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static RepairserviceEvaluationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, using the repairservice_evaluation_page layout.
    return ViewDataBinding.<RepairserviceEvaluationPageBinding>inflateInternal(inflater, R.layout.repairservice_evaluation_page, root, attachToRoot, component);
  }

  @NonNull
  public static RepairserviceEvaluationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing trouble in case when Data Binding
   * Library is not present. If you want to use custom DataBindingComponent you
   * need to cast it at the call site.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static RepairserviceEvaluationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller must add the root itself.
    return ViewDataBinding.<RepairserviceEvaluationPageBinding>inflateInternal(inflater, R.layout.repairservice_evaluation_page, null, false, component);
  }

  /**
   * The view must come from repairservice_evaluation_page, or the cast in the overload fails.
   */
  public static RepairserviceEvaluationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing trouble in case when Data Binding
   * Library is not present. If you want to use custom DataBindingComponent you
   * need to cast it at the call site.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  public static RepairserviceEvaluationPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RepairserviceEvaluationPageBinding)bind(component, view, R.layout.repairservice_evaluation_page);
  }
}
