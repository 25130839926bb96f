/*
 * Declares the typed view holder for the inspection detail page layout: one public final field per
 * view that has an id or a binding expression, plus the bindable view-model slot that the concrete
 * subclass reads during its binding pass. All the static inflate overloads end in
 * ViewDataBinding.inflateInternal with the equipment_inspection_detail_page layout. The bind
 * overloads instead wrap a view tree already built from that layout. Callers reach the views
 * through the fields and hand over the view model through the abstract setter, so the subclass can
 * mark it dirty and schedule the pass that writes the texts.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.InspectionDetailPageViewModel;
import top.torrovio.equipment.widget.InspectionTextView;
import top.torrovio.equipment.widget.LabelEditText;
import top.torrovio.foundation.widget.WordLimitEditText;
import top.torrovio.weblib.TBSWebView;

public abstract class EquipmentInspectionDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView check;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so this field shows or hides a whole block of the page in one call.
   */
  @NonNull
  public final Group checkGroup;

  @NonNull
  public final SuperButton commitBtn;

  @NonNull
  public final LabelEditText current;

  @NonNull
  public final WordLimitEditText des;

  @NonNull
  public final WordLimitEditText desSelf;

  @NonNull
  public final View desSelfDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final SuperTextView equipmentName;

  @NonNull
  public final TextView equipmentTextview13;

  @NonNull
  public final TextView equipmentTextview14;

  @NonNull
  public final TextView equipmentTextview15;

  @NonNull
  public final TextView equipmentTextview2;

  @NonNull
  public final View equipmentView;

  @NonNull
  public final View grayBand3;

  @NonNull
  public final View grayBand4;

  /**
   * Another Group, used like checkGroup to switch a set of referenced views together.
   */
  @NonNull
  public final Group handlerGroup;

  @NonNull
  public final ImageView jump;

  @NonNull
  public final TextView lastCheckText;

  @NonNull
  public final TextView lastDate;

  @NonNull
  public final View lastGrayBand;

  /**
   * Group over a set of views, toggled together like checkGroup.
   */
  @NonNull
  public final Group lastGroup;

  @NonNull
  public final TextView lastPeople;

  @NonNull
  public final TextView lastStatus;

  @NonNull
  public final InspectionTextView left;

  @NonNull
  public final InspectionTextView middle;

  @NonNull
  public final BGASortableNinePhotoLayout photoPicker;

  @NonNull
  public final TextView planDate;

  @NonNull
  public final View planGrayBand;

  /**
   * Group over a set of views, toggled together like checkGroup.
   */
  @NonNull
  public final Group planGroup;

  @NonNull
  public final TextView planPeople;

  @NonNull
  public final TextView planText;

  /**
   * The list view; its adapter and layout manager are not set by this binding and must be supplied
   * by the code that uses it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout recycleViewLayout;

  @NonNull
  public final TBSWebView referIndex;

  @NonNull
  public final InspectionTextView right;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText selectHandler;

  @NonNull
  public final View selectHandlerDivider;

  @NonNull
  public final LabelEditText temp;

  @NonNull
  public final LabelEditText voltage;

  @NonNull
  public final TextView waterKpa;

  @NonNull
  public final LabelEditText waterPressure;

  /**
   * Kept in the base class so getInspectionDetailPageVM works on any instance. Within the shown
   * code, only the subclass setter writes it, because that setter also raises the dirty bit and
   * schedules the rebind that reads it.
   */
  @Bindable
  protected InspectionDetailPageViewModel mInspectionDetailPageVM;

  /**
   * Receives the views the subclass has already located and stores each in its field.
   * _localFieldCount tells the base how many observable fields the subclass may register; the
   * inspection subclass passes 2.
   */
  protected EquipmentInspectionDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView check, Group checkGroup, SuperButton commitBtn,
      LabelEditText current, WordLimitEditText des, WordLimitEditText desSelf, View desSelfDivider,
      View divider, View divider2, SuperTextView equipmentName, TextView equipmentTextview13,
      TextView equipmentTextview14, TextView equipmentTextview15, TextView equipmentTextview2,
      View equipmentView, View grayBand3, View grayBand4, Group handlerGroup, ImageView jump,
      TextView lastCheckText, TextView lastDate, View lastGrayBand, Group lastGroup,
      TextView lastPeople, TextView lastStatus, InspectionTextView left, InspectionTextView middle,
      BGASortableNinePhotoLayout photoPicker, TextView planDate, View planGrayBand, Group planGroup,
      TextView planPeople, TextView planText, RecyclerView recycleView,
      RelativeLayout recycleViewLayout, TBSWebView referIndex, InspectionTextView right,
      ConstraintLayout rootLayout, EditText selectHandler, View selectHandlerDivider,
      LabelEditText temp, LabelEditText voltage, TextView waterKpa, LabelEditText waterPressure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.checkGroup = checkGroup;
    this.commitBtn = commitBtn;
    this.current = current;
    this.des = des;
    this.desSelf = desSelf;
    this.desSelfDivider = desSelfDivider;
    this.divider = divider;
    this.divider2 = divider2;
    this.equipmentName = equipmentName;
    this.equipmentTextview13 = equipmentTextview13;
    this.equipmentTextview14 = equipmentTextview14;
    this.equipmentTextview15 = equipmentTextview15;
    this.equipmentTextview2 = equipmentTextview2;
    this.equipmentView = equipmentView;
    this.grayBand3 = grayBand3;
    this.grayBand4 = grayBand4;
    this.handlerGroup = handlerGroup;
    this.jump = jump;
    this.lastCheckText = lastCheckText;
    this.lastDate = lastDate;
    this.lastGrayBand = lastGrayBand;
    this.lastGroup = lastGroup;
    this.lastPeople = lastPeople;
    this.lastStatus = lastStatus;
    this.left = left;
    this.middle = middle;
    this.photoPicker = photoPicker;
    this.planDate = planDate;
    this.planGrayBand = planGrayBand;
    this.planGroup = planGroup;
    this.planPeople = planPeople;
    this.planText = planText;
    this.recycleView = recycleView;
    this.recycleViewLayout = recycleViewLayout;
    this.referIndex = referIndex;
    this.right = right;
    this.rootLayout = rootLayout;
    this.selectHandler = selectHandler;
    this.selectHandlerDivider = selectHandlerDivider;
    this.temp = temp;
    this.voltage = voltage;
    this.waterKpa = waterKpa;
    this.waterPressure = waterPressure;
  }

  /**
   * Implemented by the subclass so that setting the model also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setInspectionDetailPageVM(InspectionDetailPageViewModel inspectionDetailPageVM);

  /**
   * Returns whatever was last set, or null before any model is set.
   */
  public InspectionDetailPageViewModel getInspectionDetailPageVM() {
    return mInspectionDetailPageVM;
  }

  @NonNull
  public static EquipmentInspectionDetailPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and no parent, through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentInspectionDetailPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentInspectionDetailPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and lets the library build and map the binding. With attachToRoot true,
    // the views are added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<EquipmentInspectionDetailPageBinding>inflateInternal(inflater, R.layout.equipment_inspection_detail_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EquipmentInspectionDetailPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root element's layout params are not applied and the returned view is
    // unattached.
    return ViewDataBinding.<EquipmentInspectionDetailPageBinding>inflateInternal(inflater, R.layout.equipment_inspection_detail_page, null, false, component);
  }

  public static EquipmentInspectionDetailPageBinding bind(@NonNull View view) {
    // For a view tree that is already inflated from this layout: it wraps the existing views
    // rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentInspectionDetailPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by the layout id; the cast is needed because its result is
    // typed as the base ViewDataBinding.
    return (EquipmentInspectionDetailPageBinding)bind(component, view, R.layout.equipment_inspection_detail_page);
  }
}
