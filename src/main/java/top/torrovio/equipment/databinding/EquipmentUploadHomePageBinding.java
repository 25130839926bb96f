/*
 * Declares the binding type for the upload home layout. It exposes a PagerSlidingTabStrip, a
 * divider View and a CustomViewPager, along with the bindable view model reference. Each inflate
 * overload calls inflateInternal with R.layout.equipment_upload_home_page, and bind wraps an
 * existing root. A subclass supplies the setter and receives the three views through the
 * constructor.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.UploadHomePageViewModel;
import top.torrovio.foundation.widget.CustomViewPager;
import top.torrovio.foundation.widget.PagerSlidingTabStrip;

/**
 * Binding for R.layout.equipment_upload_home_page: the tab strip over the pages of offline records.
 */
public abstract class EquipmentUploadHomePageBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and final afterwards, like the other two views.
     */
    @NonNull
    public final PagerSlidingTabStrip tabStrip;

    /**
     * A plain View, so any view type under this id would satisfy the subclass cast.
     */
    @NonNull
    public final View divider;

    /**
     * The last constructor parameter. A subclass must pass the views as tab strip, divider, pager.
     */
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Exposed by getUploadHomePageVM. Only an implementation of the abstract setter writes it.
     */
    @Bindable
    protected UploadHomePageViewModel mUploadHomePageVM;

    protected EquipmentUploadHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PagerSlidingTabStrip tabStrip, View divider, CustomViewPager viewPager) {
        // Passes the subclass's count of observable fields to the base class before the three
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabStrip = tabStrip;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    public abstract void setUploadHomePageVM(@Nullable UploadHomePageViewModel UploadHomePageVM);

    @Nullable
    public UploadHomePageViewModel getUploadHomePageVM() {
        return mUploadHomePageVM;
    }

    @NonNull
    public static EquipmentUploadHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentUploadHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the inflated tree is
        // returned unattached.
        return ViewDataBinding.<EquipmentUploadHomePageBinding>inflateInternal(inflater, R.layout.equipment_upload_home_page, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentUploadHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentUploadHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root detached and without parent layout parameters.
        return ViewDataBinding.<EquipmentUploadHomePageBinding>inflateInternal(inflater, R.layout.equipment_upload_home_page, null, false, component);
    }

    @NonNull
    public static EquipmentUploadHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentUploadHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated equipment_upload_home_page layout. The cast relies on
        // that layout resolving to this binding type.
        return (EquipmentUploadHomePageBinding) bind(component, view, R.layout.equipment_upload_home_page);
    }
}
