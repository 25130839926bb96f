/*
 * Abstract binding for the rentalandsalescenter_search layout, exposing ten views by id. These are
 * a Baidu TextureMapView, an indicator image and a RecyclerView, plus a search area made of two
 * LinearLayouts, a close image, a search image, an EditText, a plain View named line and a
 * TextView named determine. It also declares the bindable SearchViewModel. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which resolve R.layout.rentalandsalescenter_search through inflateInternal or
 * ViewDataBinding.bind.
 */
package top.torrovio.rentalandsalescenter.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.SearchViewModel;

/**
 * Base type for the rentalandsalescenter_search layout.
 */
@SuppressWarnings("unchecked")
public abstract class RentalandsalescenterSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView determine;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final EditText inputEdit;

    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View line;

    /**
     * The binding only holds this reference and makes no map calls.
     */
    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final LinearLayout search;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final LinearLayout searchInput;

    /**
     * Null until setSearchFragmentVM runs in the subclass; the getter hands back that reference.
     */
    @Bindable
    protected SearchViewModel mSearchFragmentVM;

    /**
     * Parameters come in the same order as the fields, not in the subclass's slot order, so each
     * argument there is cast from a differently numbered slot.
     */
    protected RentalandsalescenterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView determine, ImageView indicator, EditText inputEdit, View line, TextureMapView mapView, RecyclerView recycleView, LinearLayout search, ImageView searchImage, LinearLayout searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.determine = determine;
        this.indicator = indicator;
        this.inputEdit = inputEdit;
        this.line = line;
        this.mapView = mapView;
        this.recycleView = recycleView;
        this.search = search;
        this.searchImage = searchImage;
        this.searchInput = searchInput;
    }

    public abstract void setSearchFragmentVM(@Nullable SearchViewModel searchFragmentVM);

    @Nullable
    public SearchViewModel getSearchFragmentVM() {
        return mSearchFragmentVM;
    }

    @NonNull
    public static RentalandsalescenterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies its layout params.
        return ViewDataBinding.<RentalandsalescenterSearchBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_search, root, attachToRoot, component);
    }

    @NonNull
    public static RentalandsalescenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params apply.
        return ViewDataBinding.<RentalandsalescenterSearchBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_search, null, false, component);
    }

    public static RentalandsalescenterSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentalandsalescenterSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root, because the binding is chosen by
        // R.layout.rentalandsalescenter_search.
        return (RentalandsalescenterSearchBinding) bind(component, view, R.layout.rentalandsalescenter_search);
    }
}
