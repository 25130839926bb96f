/*
 * Holds typed references for the complaint handling page: a NestedScrollView wrapping a
 * ProcessComplaintContainer, a confirm SuperButton, and the ComplaintHandlePageViewModel variable.
 * The factories inflate or bind R.layout.complaintservice_handle_page through ViewDataBinding and
 * return it as this type. A concrete subclass fills the view fields in its constructor and
 * implements setComplaintHandlePageVM.
 */
package top.torrovio.complaintservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.base.widget.process.ProcessComplaintContainer;
import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.viewmodel.ComplaintHandlePageViewModel;

public abstract class ComplaintserviceHandlePageBinding extends ViewDataBinding {
 @NonNull
 public final SuperButton determineBtn;
 @NonNull
 public final NestedScrollView nestedScrollView;
 @NonNull
 public final ProcessComplaintContainer processContainer;
 /**
  * Holds the last model given to the setter; getComplaintHandlePageVM returns it, and it is null
  * until a model is set.
  */
 @Bindable
 protected ComplaintHandlePageViewModel mComplaintHandlePageVM;

 /**
  * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
  * ViewDataBinding.
  */
 protected ComplaintserviceHandlePageBinding(Object _bindingComponent, View _root,
     int _localFieldCount, SuperButton determineBtn, NestedScrollView nestedScrollView,
     ProcessComplaintContainer processContainer) {
   super(_bindingComponent, _root, _localFieldCount);
   this.determineBtn = determineBtn;
   this.nestedScrollView = nestedScrollView;
   this.processContainer = processContainer;
 }

 /**
  * Implemented by the subclass, which decides whether storing the model also schedules a rebind.
  */
 public abstract void setComplaintHandlePageVM(
     @Nullable ComplaintHandlePageViewModel complaintHandlePageVM);

 @Nullable
 public ComplaintHandlePageViewModel getComplaintHandlePageVM() {
   return mComplaintHandlePageVM;
 }

 /**
  * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
  * root.
  */
 @NonNull
 public static ComplaintserviceHandlePageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ComplaintserviceHandlePageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // The cast is unchecked, so the layout must resolve to this binding type.
   return ViewDataBinding.<ComplaintserviceHandlePageBinding>inflateInternal(inflater, R.layout.complaintservice_handle_page, root, attachToRoot, component);
 }

 /**
  * Inflates with no parent, so no parent layout params are applied and nothing is attached.
  */
 @NonNull
 public static ComplaintserviceHandlePageBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ComplaintserviceHandlePageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   return ViewDataBinding.<ComplaintserviceHandlePageBinding>inflateInternal(inflater, R.layout.complaintservice_handle_page, null, false, component);
 }

 /**
  * The view must be the root of a complaintservice_handle_page layout.
  */
 public static ComplaintserviceHandlePageBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ComplaintserviceHandlePageBinding bind(@NonNull View view,
     @Nullable Object component) {
   return (ComplaintserviceHandlePageBinding)bind(component, view, R.layout.complaintservice_handle_page);
 }
}
