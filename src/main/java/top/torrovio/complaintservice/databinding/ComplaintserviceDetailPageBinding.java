/*
 * Holds typed references for the complaint detail page and its sdVM variable of type
 * ComplaintDetailViewModel. The page has an included item binding for base information, a timeline
 * view, a content container, and a bottom bar with three operation text views. The factories
 * inflate or bind R.layout.complaintservice_detail_page through ViewDataBinding. The concrete
 * subclass supplies the views and implements setSdVM.
 */
package top.torrovio.complaintservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.base.widget.timeline.TimeLineView;
import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.viewmodel.ComplaintDetailViewModel;

public abstract class ComplaintserviceDetailPageBinding extends ViewDataBinding {
 /**
  * This is a nested binding rather than a view, with its own variables and pending state, which
  * the subclass keeps in step with this one.
  */
 @NonNull
 public final ComplaintserviceItemBinding baseInfo;
 @NonNull
 public final ConstraintLayout bottomLayout;
 @NonNull
 public final LinearLayout contentLayout;
 @NonNull
 public final View divider;
 @NonNull
 public final TextView operate1;
 @NonNull
 public final TextView operate2;
 @NonNull
 public final TextView operate3;
 @NonNull
 public final ConstraintLayout root;
 @NonNull
 public final Space spaceLeft;
 @NonNull
 public final Space spaceRight;
 @NonNull
 public final Space spacer;
 @NonNull
 public final Space spacer2;
 @NonNull
 public final TimeLineView timeLineRecycle;
 /**
  * Holds the last view model passed to setSdVM; getSdVM returns it, and it is null until a model
  * is set.
  */
 @Bindable
 protected ComplaintDetailViewModel mSdVM;

 protected ComplaintserviceDetailPageBinding(Object _bindingComponent, View _root,
     int _localFieldCount, ComplaintserviceItemBinding baseInfo,
     ConstraintLayout bottomLayout, LinearLayout contentLayout, View divider, TextView operate1,
     TextView operate2, TextView operate3, ConstraintLayout root, Space spaceLeft,
     Space spaceRight, Space spacer, Space spacer2, TimeLineView timeLineRecycle) {
   super(_bindingComponent, _root, _localFieldCount);
   this.baseInfo = baseInfo;
   // Links baseInfo as a child binding, so its rebind requests go through this binding and its
   // views are refreshed during this binding's pass.
   setContainedBinding(this.baseInfo);
   this.bottomLayout = bottomLayout;
   this.contentLayout = contentLayout;
   this.divider = divider;
   this.operate1 = operate1;
   this.operate2 = operate2;
   this.operate3 = operate3;
   this.root = root;
   this.spaceLeft = spaceLeft;
   this.spaceRight = spaceRight;
   this.spacer = spacer;
   this.spacer2 = spacer2;
   this.timeLineRecycle = timeLineRecycle;
 }

 /**
  * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
  */
 public abstract void setSdVM(@Nullable ComplaintDetailViewModel sdVM);

 @Nullable
 public ComplaintDetailViewModel getSdVM() {
   return mSdVM;
 }

 /**
  * Uses the default DataBindingComponent; with attachToRoot true the tree is added to root.
  */
 @NonNull
 public static ComplaintserviceDetailPageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ComplaintserviceDetailPageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // The cast is unchecked, so the layout must resolve to this binding type.
   return ViewDataBinding.<ComplaintserviceDetailPageBinding>inflateInternal(inflater, R.layout.complaintservice_detail_page, root, attachToRoot, component);
 }

 /**
  * Inflates with no parent, so no parent layout params are applied.
  */
 @NonNull
 public static ComplaintserviceDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ComplaintserviceDetailPageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   return ViewDataBinding.<ComplaintserviceDetailPageBinding>inflateInternal(inflater, R.layout.complaintservice_detail_page, null, false, component);
 }

 /**
  * The view must be the root of a complaintservice_detail_page layout.
  */
 public static ComplaintserviceDetailPageBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ComplaintserviceDetailPageBinding bind(@NonNull View view,
     @Nullable Object component) {
   return (ComplaintserviceDetailPageBinding)bind(component, view, R.layout.complaintservice_detail_page);
 }
}
