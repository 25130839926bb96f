/*
 * Holds typed references to the views of the complaint add page (text fields, phone field, photo
 * grid, voice recorder and submit button) and the bound ComplaintAddPageViewModel. Callers get an
 * instance from an inflate or bind factory, which passes the layout resource
 * R.layout.complaintservice_add_page to ViewDataBinding. The concrete binding behind that fills
 * these final fields in its constructor and decides what setting the view model does. The fields
 * are set once and stay fixed for the life of the binding.
 */
package top.torrovio.complaintservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.allen.library.SuperButton;

import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.viewmodel.ComplaintAddPageViewModel;
import top.torrovio.foundation.widget.PhoneEditText;
import top.torrovio.foundation.widget.audio.BetterViewAnimator;
import top.torrovio.foundation.widget.audio.RecordingView;

public abstract class ComplaintserviceAddPageBinding extends ViewDataBinding {
 @NonNull
 public final BGASortableNinePhotoLayout addPhotos;
 @NonNull
 public final EditText area;
 @NonNull
 public final SuperButton commitBtn;
 @NonNull
 public final EditText community;
 @NonNull
 public final EditText des;
 @NonNull
 public final View divider;
 @NonNull
 public final View divider2;
 @NonNull
 public final View divider3;
 @NonNull
 public final View divider4;
 @NonNull
 public final View divider5;
 @NonNull
 public final EditText estate;
 @NonNull
 public final View grayBand;
 @NonNull
 public final View grayBand1;
 @NonNull
 public final View grayBand3;
 @NonNull
 public final EditText owner;
 @NonNull
 public final TextView peoplePhone;
 @NonNull
 public final PhoneEditText peoplePhoneValue;
 @NonNull
 public final TextView peopleText;
 @NonNull
 public final EditText peopleValue;
 @NonNull
 public final RecordingView recordMask;
 @NonNull
 public final Space space;
 @NonNull
 public final BetterViewAnimator voiceLayout;
 /**
  * Holds the view model last passed to setRepairAddPageVM; getRepairAddPageVM returns it, and it
  * is null until a model is set.
  */
 @Bindable
 protected ComplaintAddPageViewModel mRepairAddPageVM;

 /**
  * Receives views the subclass has already located and stores them; _localFieldCount is the number
  * of observable slots the subclass tracks, passed straight to ViewDataBinding.
  */
 protected ComplaintserviceAddPageBinding(Object _bindingComponent, View _root,
     int _localFieldCount, BGASortableNinePhotoLayout addPhotos, EditText area,
     SuperButton commitBtn, EditText community, EditText des, View divider, View divider2,
     View divider3, View divider4, View divider5, EditText estate, View grayBand,
     View grayBand1, View grayBand3, EditText owner, TextView peoplePhone,
     PhoneEditText peoplePhoneValue, TextView peopleText, EditText peopleValue,
     RecordingView recordMask, Space space, BetterViewAnimator voiceLayout) {
   super(_bindingComponent, _root, _localFieldCount);
   this.addPhotos = addPhotos;
   this.area = area;
   this.commitBtn = commitBtn;
   this.community = community;
   this.des = des;
   this.divider = divider;
   this.divider2 = divider2;
   this.divider3 = divider3;
   this.divider4 = divider4;
   this.divider5 = divider5;
   this.estate = estate;
   this.grayBand = grayBand;
   this.grayBand1 = grayBand1;
   this.grayBand3 = grayBand3;
   this.owner = owner;
   this.peoplePhone = peoplePhone;
   this.peoplePhoneValue = peoplePhoneValue;
   this.peopleText = peopleText;
   this.peopleValue = peopleValue;
   this.recordMask = recordMask;
   this.space = space;
   this.voiceLayout = voiceLayout;
 }

 /**
  * Implemented by the subclass, which decides whether storing the view model also marks it dirty
  * and schedules a rebind.
  */
 public abstract void setRepairAddPageVM(
     @Nullable ComplaintAddPageViewModel repairAddPageVM);

 @Nullable
 public ComplaintAddPageViewModel getRepairAddPageVM() {
   return mRepairAddPageVM;
 }

 /**
  * Uses the process-wide default DataBindingComponent; with attachToRoot true the inflated tree is
  * added to root, otherwise root only supplies layout params.
  */
 @NonNull
 public static ComplaintserviceAddPageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ComplaintserviceAddPageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // The cast is unchecked, so the layout must resolve to this binding type or the caller gets a
   // ClassCastException.
   return ViewDataBinding.<ComplaintserviceAddPageBinding>inflateInternal(inflater, R.layout.complaintservice_add_page, root, attachToRoot, component);
 }

 /**
  * Inflates with no parent, so no parent layout params are applied and the root view is attached
  * nowhere.
  */
 @NonNull
 public static ComplaintserviceAddPageBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ComplaintserviceAddPageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   return ViewDataBinding.<ComplaintserviceAddPageBinding>inflateInternal(inflater, R.layout.complaintservice_add_page, null, false, component);
 }

 /**
  * The view must be the root of a complaintservice_add_page layout for the lookup to yield this
  * binding type.
  */
 public static ComplaintserviceAddPageBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ComplaintserviceAddPageBinding bind(@NonNull View view, @Nullable Object component) {
   return (ComplaintserviceAddPageBinding)bind(component, view, R.layout.complaintservice_add_page);
 }
}
