/*
 * Declares the binding type for the company-choose layout. It exposes that layout's RecyclerView
 * and holds a CompanyChooseModel that subclasses set through the abstract setter. The static
 * inflate overloads create a new view tree from R.layout.feature_login_company_choose, while bind
 * attaches to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.feature.R;
import top.torrovio.feature.login.viewmodel.CompanyChooseModel;

public abstract class FeatureLoginCompanyChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CompanyChooseModel mCompanyChooseModel;

  protected FeatureLoginCompanyChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setCompanyChooseModel(@Nullable CompanyChooseModel companyChooseModel);

  @Nullable
  public CompanyChooseModel getCompanyChooseModel() {
    return mCompanyChooseModel;
  }

  @NonNull
  public static FeatureLoginCompanyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater semantics: with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureLoginCompanyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FeatureLoginCompanyChooseBinding>inflateInternal(inflater, R.layout.feature_login_company_choose, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeatureLoginCompanyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureLoginCompanyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so parent layout params are not applied.
    return ViewDataBinding.<FeatureLoginCompanyChooseBinding>inflateInternal(inflater, R.layout.feature_login_company_choose, null, false, bindingComponent);
  }

  public static FeatureLoginCompanyChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureLoginCompanyChooseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects view to be the root of the company-choose layout.
    return (FeatureLoginCompanyChooseBinding)bind(bindingComponent, view, R.layout.feature_login_company_choose);
  }
}
