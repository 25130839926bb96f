package top.torrovio.repairservice.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.allen.library.SuperButton;

import top.torrovio.foundation.widget.PhoneEditText;
import top.torrovio.foundation.widget.audio.BetterViewAnimator;
import top.torrovio.foundation.widget.audio.RecordingView;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.RepairAddPageViewModel;

/**
 * Binding for the repair add page. Each final field is one view from the layout, so a field can
 * only change by editing the layout and regenerating. No field is ever reassigned after
 * construction.
 */
public abstract class RepairserviceAddPageBinding extends ViewDataBinding {

  public final BGASortableNinePhotoLayout addPhotos;
  public final EditText area;
  public final SuperButton commitBtn;
  public final EditText community;
  public final EditText des;
  public final View divider;
  public final View divider2;
  public final View divider3;
  public final View divider4;
  public final View divider5;
  public final EditText estate;
  public final View grayBand;
  public final View grayBand1;
  public final View grayBand2;
  public final View grayBand3;
  public final EditText owner;
  public final TextView peoplePhone;
  public final PhoneEditText peoplePhoneValue;
  public final TextView peopleText;
  public final EditText peopleValue;
  public final RecordingView recordMask;
  public final TextView repairserviceTextview;
  public final Space space;
  public final RecyclerView typeRecycler;
  public final BetterViewAnimator voiceLayout;
  /**
   * The only bound variable. The Impl setter stores it without marking anything dirty, so setting
   * it never triggers a rebind.
   */
  @Bindable
  protected RepairAddPageViewModel mRepairAddPageVM;

  /**
   * The views come in alphabetical order of their field names, not layout order. A subclass must
   * pass them in exactly this order.
   */
  protected RepairserviceAddPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGASortableNinePhotoLayout addPhotos, EditText area, SuperButton commitBtn, EditText community,
      EditText des, View divider, View divider2, View divider3, View divider4, View divider5,
      EditText estate, View grayBand, View grayBand1, View grayBand2, View grayBand3, EditText owner,
      TextView peoplePhone, PhoneEditText peoplePhoneValue, TextView peopleText,
      EditText peopleValue, RecordingView recordMask, TextView repairserviceTextview, Space space,
      RecyclerView typeRecycler, BetterViewAnimator voiceLayout) {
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
    this.grayBand2 = grayBand2;
    this.grayBand3 = grayBand3;
    this.owner = owner;
    this.peoplePhone = peoplePhone;
    this.peoplePhoneValue = peoplePhoneValue;
    this.peopleText = peopleText;
    this.peopleValue = peopleValue;
    this.recordMask = recordMask;
    this.repairserviceTextview = repairserviceTextview;
    this.space = space;
    this.typeRecycler = typeRecycler;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Takes a nullable view model. A null simply clears the stored reference.
   */
  public abstract void setRepairAddPageVM(@Nullable RepairAddPageViewModel repairAddPageVM);

  public RepairAddPageViewModel getRepairAddPageVM() {
    return mRepairAddPageVM;
  }

  /**
   * Uses the default component, so custom binding adapters only apply through the deprecated
   * overload.
   */
  @NonNull
  public static RepairserviceAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing trouble in case when Data Binding
   * Library is not present. If you want to use custom DataBindingComponent you
   * need to cast it at the call site.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static RepairserviceAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, always with the repairservice_add_page layout.
    return ViewDataBinding.<RepairserviceAddPageBinding>inflateInternal(inflater, R.layout.repairservice_add_page, root, attachToRoot, component);
  }

  @NonNull
  public static RepairserviceAddPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing trouble in case when Data Binding
   * Library is not present. If you want to use custom DataBindingComponent you
   * need to cast it at the call site.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static RepairserviceAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent. The caller must add the root view itself.
    return ViewDataBinding.<RepairserviceAddPageBinding>inflateInternal(inflater, R.layout.repairservice_add_page, null, false, component);
  }

  /**
   * The view must be the root of a repairservice_add_page layout, or the cast in the overload
   * below fails.
   */
  public static RepairserviceAddPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing trouble in case when Data Binding
   * Library is not present. If you want to use custom DataBindingComponent you
   * need to cast it at the call site.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  public static RepairserviceAddPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from passing this page's own layout id.
    return (RepairserviceAddPageBinding)bind(component, view, R.layout.repairservice_add_page);
  }
}
