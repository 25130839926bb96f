/*
 * Abstract binding for the pay result layout that exposes its buttons, status image and two text
 * views as public finals and holds a bindable PayResultViewModel. The static inflate and bind
 * methods create or attach an instance for layout feature_fragment_pay_result through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones. The concrete subclass supplies the views and implements
 * setPayResultViewModel.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.R;

public abstract class FeatureFragmentPayResultBinding extends ViewDataBinding {

    @NonNull
    public final Button propertypaymentBackHome;
    @NonNull
    public final Button propertypaymentCheckPay;
    @NonNull
    public final Button propertypaymentPayAgain;
    @NonNull
    public final Button propertypaymentPayBack;
    @NonNull
    public final ImageView propertypaymentPayStatusImg;
    @NonNull
    public final TextView propertypaymentPayTip;
    @NonNull
    public final TextView propertypaymentPayTitle;
    /**
     * Set only through the subclass's setPayResultViewModel and read back by
     * getPayResultViewModel; null until a model is set.
     */
    @Bindable
    protected top.torrovio.feature.pay.viewmodel.PayResultViewModel mPayResultViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; each
     * view argument is assigned unchanged to the public field of the same name.
     */
    protected FeatureFragmentPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Button propertypaymentBackHome, Button propertypaymentCheckPay, Button propertypaymentPayAgain, Button propertypaymentPayBack, ImageView propertypaymentPayStatusImg, TextView propertypaymentPayTip, TextView propertypaymentPayTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.propertypaymentBackHome = propertypaymentBackHome;
        this.propertypaymentCheckPay = propertypaymentCheckPay;
        this.propertypaymentPayAgain = propertypaymentPayAgain;
        this.propertypaymentPayBack = propertypaymentPayBack;
        this.propertypaymentPayStatusImg = propertypaymentPayStatusImg;
        this.propertypaymentPayTip = propertypaymentPayTip;
        this.propertypaymentPayTitle = propertypaymentPayTitle;
    }

    /**
     * Implementations store the model; whether any view is refreshed as a result depends on the
     * subclass.
     */
    public abstract void setPayResultViewModel(@Nullable top.torrovio.feature.pay.viewmodel.PayResultViewModel PayResultViewModel);

    @Nullable
    public top.torrovio.feature.pay.viewmodel.PayResultViewModel getPayResultViewModel() {
        return mPayResultViewModel;
    }

    @NonNull
    public static FeatureFragmentPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view and, when attachToRoot is true,
        // also becomes its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureFragmentPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates feature_fragment_pay_result and returns the binding created for
        // it with the given component.
        return ViewDataBinding.<FeatureFragmentPayResultBinding>inflateInternal(inflater, R.layout.feature_fragment_pay_result, root, attachToRoot, component);
    }

    @NonNull
    public static FeatureFragmentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureFragmentPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag mean the root view comes back detached.
        return ViewDataBinding.<FeatureFragmentPayResultBinding>inflateInternal(inflater, R.layout.feature_fragment_pay_result, null, false, component);
    }

    public static FeatureFragmentPayResultBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from feature_fragment_pay_result instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeatureFragmentPayResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type, so the view must come from this
        // layout.
        return (FeatureFragmentPayResultBinding)bind(component, view, R.layout.feature_fragment_pay_result);
    }
}
