/*
 * Declares the invalid-form binding's Button, SuperTextView, plain View, EditText and TextView
 * fields, its InvalidViewModel slot, and static factories for rentalandsalescenter_invalid. The
 * component-free inflate and bind calls take DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those reach ViewDataBinding.inflateInternal or bind with that layout
 * id. A subclass provides the five views via the protected constructor and implements
 * setInvalidFragmentVM, which getInvalidFragmentVM reads back.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.InvalidViewModel;

/**
 * Base type for the rentalandsalescenter_invalid layout.
 */
@SuppressWarnings("unchecked")
public abstract class RentalandsalescenterInvalidBinding extends ViewDataBinding {
    @NonNull
    public final Button commit;

    @NonNull
    public final SuperTextView invalidType;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final EditText remark;

    @NonNull
    public final TextView remarkTip;

    @Bindable
    protected InvalidViewModel mInvalidFragmentVM;

    /**
     * _localFieldCount sizes ViewDataBinding's observed-field table; each view is stored as
     * passed.
     */
    protected RentalandsalescenterInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount, Button commit, SuperTextView invalidType, View line, EditText remark, TextView remarkTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.invalidType = invalidType;
        this.line = line;
        this.remark = remark;
        this.remarkTip = remarkTip;
    }

    public abstract void setInvalidFragmentVM(@Nullable InvalidViewModel invalidFragmentVM);

    @Nullable
    public InvalidViewModel getInvalidFragmentVM() {
        return mInvalidFragmentVM;
    }

    @NonNull
    public static RentalandsalescenterInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false means the new view is not added to root, as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<RentalandsalescenterInvalidBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_invalid, root, attachToRoot, component);
    }

    @NonNull
    public static RentalandsalescenterInvalidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the caller attaches the returned root.
        return ViewDataBinding.<RentalandsalescenterInvalidBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_invalid, null, false, component);
    }

    public static RentalandsalescenterInvalidBinding bind(@NonNull View view) {
        // Binds an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentalandsalescenterInvalidBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the result is cast to this type.
        return (RentalandsalescenterInvalidBinding) bind(component, view, R.layout.rentalandsalescenter_invalid);
    }
}
