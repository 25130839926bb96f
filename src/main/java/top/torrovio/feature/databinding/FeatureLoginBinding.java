/*
 * Abstract binding for the login layout that exposes its text views, edit texts, clear image,
 * login SuperButton, remember row, two TextInputLayouts, two plain views and the NestedScrollView
 * as public finals. It also holds a bindable LoginViewModule named mLogin. Static inflate and bind
 * methods create or attach an instance for feature_login through ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil's default component. A subclass passes the
 * views in constructor parameter order and implements setLogin.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.google.android.material.textfield.TextInputLayout;

import top.torrovio.feature.R;
import top.torrovio.foundation.widget.NestedScrollView;

public abstract class FeatureLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView featureChangeCompany;
    @NonNull
    public final ImageView featureClearName;
    @NonNull
    public final SuperButton featureLogin;
    @NonNull
    public final EditText featureLoginPhone;
    @NonNull
    public final EditText featurePwd;
    @NonNull
    public final LinearLayout featureRemember;
    @NonNull
    public final TextInputLayout featureTextinputlayout;
    @NonNull
    public final TextInputLayout featureTextinputlayout2;
    @NonNull
    public final TextView featureTextview2;
    @NonNull
    public final View featureView;
    @NonNull
    public final View featureView2;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Set only through a subclass's setLogin and returned by getLogin; null until a model is set.
     */
    @Bindable
    protected top.torrovio.feature.login.viewmodel.LoginViewModule mLogin;

    /**
     * _localFieldCount is the number of observed fields the subclass reports; every view argument
     * is assigned unchanged to the public field of the same name, so argument order must match.
     */
    protected FeatureLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView featureChangeCompany, ImageView featureClearName, SuperButton featureLogin, EditText featureLoginPhone, EditText featurePwd, LinearLayout featureRemember, TextInputLayout featureTextinputlayout, TextInputLayout featureTextinputlayout2, TextView featureTextview2, View featureView, View featureView2, NestedScrollView nestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureChangeCompany = featureChangeCompany;
        this.featureClearName = featureClearName;
        this.featureLogin = featureLogin;
        this.featureLoginPhone = featureLoginPhone;
        this.featurePwd = featurePwd;
        this.featureRemember = featureRemember;
        this.featureTextinputlayout = featureTextinputlayout;
        this.featureTextinputlayout2 = featureTextinputlayout2;
        this.featureTextview2 = featureTextview2;
        this.featureView = featureView;
        this.featureView2 = featureView2;
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * Implementations store the model; whether views refresh depends on the subclass.
     */
    public abstract void setLogin(@Nullable top.torrovio.feature.login.viewmodel.LoginViewModule Login);

    @Nullable
    public top.torrovio.feature.login.viewmodel.LoginViewModule getLogin() {
        return mLogin;
    }

    @NonNull
    public static FeatureLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates feature_login and returns the binding created for it with the
        // given component.
        return ViewDataBinding.<FeatureLoginBinding>inflateInternal(inflater, R.layout.feature_login, root, attachToRoot, component);
    }

    @NonNull
    public static FeatureLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag return the root view detached.
        return ViewDataBinding.<FeatureLoginBinding>inflateInternal(inflater, R.layout.feature_login, null, false, component);
    }

    public static FeatureLoginBinding bind(@NonNull View view) {
        // Binds a view already inflated from feature_login instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeatureLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type, so the view must come from
        // feature_login.
        return (FeatureLoginBinding)bind(component, view, R.layout.feature_login);
    }
}
