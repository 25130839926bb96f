/*
 * Declares the typed view holder for a housekeeping list item layout. It exposes 28 views as
 * non-null fields, among them text views, images, spaces, dividers, two ConstraintLayout groups, a
 * guideline and a rating widget, and it holds one bindable KeepingDetailPageViewModel. Instances
 * come from the static inflate and bind factories, which all go through ViewDataBinding with the
 * housekeeping_list_item layout id. A concrete subclass must find these views, pass them in
 * parameter order to the protected constructor and implement setItemHKVM. Code that fills a list
 * row reads the fields directly or sets the view model through that setter.
 */
package top.torrovio.housekeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.foundation.widget.TagTextView;
import top.torrovio.foundation.widget.ViewStarShowOnly;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingDetailPageViewModel;

public abstract class HousekeepingListItemBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views at once, so
   * setting visibility here shows or hides that whole set together.
   */
  @NonNull
  public final Group commentStarGroup;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView evaluationContent;

  /**
   * A Guideline only positions other views inside the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemCodeValue;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView itemHomeIcon;

  @NonNull
  public final TextView itemHomeName;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemOrderTime;

  @NonNull
  public final TextView itemPreOrderValue;

  @NonNull
  public final TextView itemPreTime;

  @NonNull
  public final TextView itemPreTimeValue;

  @NonNull
  public final TextView itemServiceName;

  @NonNull
  public final Space itemSpace;

  @NonNull
  public final TagTextView itemStatus;

  @NonNull
  public final TextView myEvaluation;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phone;

  /**
   * A second Group, so the views it references can be shown or hidden as one unit, apart from
   * commentStarGroup.
   */
  @NonNull
  public final Group receiptGroup;

  @NonNull
  public final TextView receiptReason;

  @NonNull
  public final TextView receiptTitle;

  /**
   * This field holds a ConstraintLayout found in the layout; it is separate from the _root view
   * passed to the superclass constructor, so the two must not be confused.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewStarShowOnly starView;

  /**
   * The item binding's variable is typed as KeepingDetailPageViewModel; only the subclass's
   * setItemHKVM writes it.
   */
  @Bindable
  protected KeepingDetailPageViewModel mItemHKVM;

  /**
   * The 28 view parameters are assigned one-to-one to the fields of the same names, so the
   * subclass must pass them in exactly this order.
   */
  protected HousekeepingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, Group commentStarGroup, View divider2, View divider3,
      TextView evaluationContent, Guideline guideLine, ImageView itemAvatar, TextView itemCode,
      TextView itemCodeValue, View itemDivider, ImageView itemHomeIcon, TextView itemHomeName,
      TextView itemName, TextView itemOrderTime, TextView itemPreOrderValue, TextView itemPreTime,
      TextView itemPreTimeValue, TextView itemServiceName, Space itemSpace, TagTextView itemStatus,
      TextView myEvaluation, TextView name, ImageView phone, Group receiptGroup,
      TextView receiptReason, TextView receiptTitle, ConstraintLayout root,
      ViewStarShowOnly starView) {
    // _localFieldCount is forwarded unchanged before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.commentStarGroup = commentStarGroup;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.evaluationContent = evaluationContent;
    this.guideLine = guideLine;
    this.itemAvatar = itemAvatar;
    this.itemCode = itemCode;
    this.itemCodeValue = itemCodeValue;
    this.itemDivider = itemDivider;
    this.itemHomeIcon = itemHomeIcon;
    this.itemHomeName = itemHomeName;
    this.itemName = itemName;
    this.itemOrderTime = itemOrderTime;
    this.itemPreOrderValue = itemPreOrderValue;
    this.itemPreTime = itemPreTime;
    this.itemPreTimeValue = itemPreTimeValue;
    this.itemServiceName = itemServiceName;
    this.itemSpace = itemSpace;
    this.itemStatus = itemStatus;
    this.myEvaluation = myEvaluation;
    this.name = name;
    this.phone = phone;
    this.receiptGroup = receiptGroup;
    this.receiptReason = receiptReason;
    this.receiptTitle = receiptTitle;
    this.root = root;
    this.starView = starView;
  }

  /**
   * The concrete subclass implements this; getItemHKVM returns null until it has been called with
   * a view model.
   */
  public abstract void setItemHKVM(@Nullable KeepingDetailPageViewModel itemHKVM);

  @Nullable
  public KeepingDetailPageViewModel getItemHKVM() {
    return mItemHKVM;
  }

  @NonNull
  public static HousekeepingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout parameters and the caller, for example a
    // list adapter, attaches the returned view.
    return ViewDataBinding.<HousekeepingListItemBinding>inflateInternal(inflater, R.layout.housekeeping_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HousekeepingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item root gets no parent layout parameters.
    return ViewDataBinding.<HousekeepingListItemBinding>inflateInternal(inflater, R.layout.housekeeping_list_item, null, false, component);
  }

  public static HousekeepingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousekeepingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from housekeeping_list_item for this cast to succeed.
    return (HousekeepingListItemBinding)bind(component, view, R.layout.housekeeping_list_item);
  }
}
