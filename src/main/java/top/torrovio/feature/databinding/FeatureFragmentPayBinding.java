/*
 * Exposes the pay button, tip text, payment-method RecyclerView, total-money and digest TextViews,
 * a plain View, and the bindable PayViewModel of the feature_fragment_pay layout. Static factories
 * inflate that layout or bind an existing view from it. Overloads without a component forward to
 * deprecated ones with DataBindingUtil's default component, which pass
 * R.layout.feature_fragment_pay to inflateInternal or bind. A subclass fills the six view fields
 * through the constructor and implements setPayViewModel, which stores into mPayViewModel for the
 * getter.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.feature.R;
import top.torrovio.feature.pay.viewmodel.PayViewModel;

public abstract class FeatureFragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final Button featurePay;

  @NonNull
  public final TextView featurePayTip;

  @NonNull
  public final RecyclerView methodRecyclerView;

  @NonNull
  public final TextView propertypaymentPayBillTotalMoney;

  @NonNull
  public final TextView propertypaymentTranDigest;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View propertypaymentView5;

  /**
   * Holds the view model stored by the subclass setter. The getter returns it unchanged and null
   * until set.
   */
  @Bindable
  protected PayViewModel mPayViewModel;

  protected FeatureFragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button featurePay, TextView featurePayTip, RecyclerView methodRecyclerView,
      TextView propertypaymentPayBillTotalMoney, TextView propertypaymentTranDigest,
      View propertypaymentView5) {
    // The base constructor receives the local field count the subclass passes, that is, how many
    // observables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.featurePay = featurePay;
    this.featurePayTip = featurePayTip;
    this.methodRecyclerView = methodRecyclerView;
    this.propertypaymentPayBillTotalMoney = propertypaymentPayBillTotalMoney;
    this.propertypaymentTranDigest = propertypaymentTranDigest;
    this.propertypaymentView5 = propertypaymentView5;
  }

  public abstract void setPayViewModel(@Nullable PayViewModel payViewModel);

  @Nullable
  public PayViewModel getPayViewModel() {
    return mPayViewModel;
  }

  @NonNull
  public static FeatureFragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot matters only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureFragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class registered for R.layout.feature_fragment_pay, which
    // is why the result can be typed as this class.
    return ViewDataBinding.<FeatureFragmentPayBinding>inflateInternal(inflater, R.layout.feature_fragment_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureFragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureFragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached for the caller to place.
    return ViewDataBinding.<FeatureFragmentPayBinding>inflateInternal(inflater, R.layout.feature_fragment_pay, null, false, component);
  }

  @NonNull
  public static FeatureFragmentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureFragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from feature_fragment_pay, because bind resolves the
    // binding class from this layout id.
    return (FeatureFragmentPayBinding)bind(component, view, R.layout.feature_fragment_pay);
  }
}
