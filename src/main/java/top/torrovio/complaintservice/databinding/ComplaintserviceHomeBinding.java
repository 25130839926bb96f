/*
 * Declares the typed binding for the complaint service home layout. Public final fields expose its
 * title bar, tab strip, two dividers, refresh layout and list, and a bindable ServiceHomeViewModel
 * slot is left for a subclass to fill. Static inflate and bind methods create or attach a binding
 * for R.layout.complaintservice_home. The plain overloads pass DataBindingUtil's default component
 * to the deprecated overloads that take the component explicitly.
 */
package top.torrovio.complaintservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.base.widget.titlebar.NavigatorTitleBar;
import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.viewmodel.ServiceHomeViewModel;
import top.torrovio.foundation.widget.PagerSlidingTabStrip;

public abstract class ComplaintserviceHomeBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final PagerSlidingTabStrip pageTab;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final NavigatorTitleBar titleBar;

    @Bindable
    protected ServiceHomeViewModel mServiceHomeVM;

    /**
     * The local field count tells the base class how many observable values it may track. Each
     * view arrives already found and cast by the subclass, in the same order as the fields.
     */
    protected ComplaintserviceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, View divider2,
        PagerSlidingTabStrip pageTab, RecyclerView recycleView, ConstraintLayout rootView,
        SmartRefreshLayout smartLayout, NavigatorTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.divider2 = divider2;
        this.pageTab = pageTab;
        this.recycleView = recycleView;
        this.rootView = rootView;
        this.smartLayout = smartLayout;
        this.titleBar = titleBar;
    }

    /**
     * The subclass implements this and decides whether storing the view model also schedules a
     * rebind.
     */
    public abstract void setServiceHomeVM(@Nullable ServiceHomeViewModel serviceHomeVM);

    @Nullable
    public ServiceHomeViewModel getServiceHomeVM() {
        return mServiceHomeVM;
    }

    @NonNull
    public static ComplaintserviceHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComplaintserviceHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComplaintserviceHomeBinding>inflateInternal(inflater, R.layout.complaintservice_home, root, attachToRoot, component);
    }

    @NonNull
    public static ComplaintserviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComplaintserviceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container and the caller must add it somewhere.
        return ViewDataBinding.<ComplaintserviceHomeBinding>inflateInternal(inflater, R.layout.complaintservice_home, null, false, component);
    }

    public static ComplaintserviceHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComplaintserviceHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from R.layout.complaintservice_home, and
        // casts the result to this type.
        return (ComplaintserviceHomeBinding)bind(component, view, R.layout.complaintservice_home);
    }
}
