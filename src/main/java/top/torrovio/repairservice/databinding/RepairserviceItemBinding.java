/*
 * Abstract binding for the repairservice_item layout. It holds one public final field per view
 * with an id, among them text and image views, spacers, ConstraintLayout groups and a guideline, a
 * nine-grid image view, a star display and a card, plus the bindable service detail view model. A
 * subclass passes every view through the constructor and implements setItemSDVM. Callers build
 * instances through the static inflate and bind factories, which route to the data-binding library
 * with R.layout.repairservice_item. The view fields are set once at construction and cannot be
 * reassigned.
 */
package top.torrovio.repairservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.widget.TagTextView;
import top.torrovio.foundation.widget.ViewStarShowOnly;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.ServiceDetailViewModel;

public abstract class RepairserviceItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so one call shows or hides them together.
   */
  @NonNull
  public final Group attentionGroup;

  @NonNull
  public final ImageView attentionIcon;

  @NonNull
  public final TextView attentionText;

  /**
   * Space views take up room in the layout but draw nothing.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Group commentStarGroup;

  @NonNull
  public final TextView content;

  /**
   * divider and divider2 are typed as plain View, so any view class in the layout fits these
   * fields.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView evaluationContent;

  @NonNull
  public final NineGridView gridImageView;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and is never drawn.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final ImageView houseIcon;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView myEvaluation;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView repairPart;

  @NonNull
  public final TextView repairTime;

  @NonNull
  public final TextView repairType;

  @NonNull
  public final TextView scoreName;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final ViewStarShowOnly starView;

  @NonNull
  public final TagTextView status;

  @NonNull
  public final CardView voiceCardLayout;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final Space voiceSpace;

  @NonNull
  public final TextView voiceTime;

  /**
   * Stored by the subclass's setItemSDVM and returned unchanged by getItemSDVM; it is null until
   * set.
   */
  @Bindable
  protected ServiceDetailViewModel mItemSDVM;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass must pass
   * each view to the slot of the same name, because swapping two of one type, such as space and
   * space2, still compiles.
   */
  protected RepairserviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group attentionGroup, ImageView attentionIcon, TextView attentionText, Space bottomSpace,
      Group commentStarGroup, TextView content, View divider, View divider2,
      TextView evaluationContent, NineGridView gridImageView, Guideline guideLine,
      ImageView headIcon, TextView houseAddress, ImageView houseIcon, LinearLayout itemRoot,
      TextView myEvaluation, TextView name, ImageView phone, TextView repairPart,
      TextView repairTime, TextView repairType, TextView scoreName, Space space, Space space2,
      ViewStarShowOnly starView, TagTextView status, CardView voiceCardLayout, ImageView voiceImage,
      Space voiceSpace, TextView voiceTime) {
    // The base class records the component, root and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionGroup = attentionGroup;
    this.attentionIcon = attentionIcon;
    this.attentionText = attentionText;
    this.bottomSpace = bottomSpace;
    this.commentStarGroup = commentStarGroup;
    this.content = content;
    this.divider = divider;
    this.divider2 = divider2;
    this.evaluationContent = evaluationContent;
    this.gridImageView = gridImageView;
    this.guideLine = guideLine;
    this.headIcon = headIcon;
    this.houseAddress = houseAddress;
    this.houseIcon = houseIcon;
    this.itemRoot = itemRoot;
    this.myEvaluation = myEvaluation;
    this.name = name;
    this.phone = phone;
    this.repairPart = repairPart;
    this.repairTime = repairTime;
    this.repairType = repairType;
    this.scoreName = scoreName;
    this.space = space;
    this.space2 = space2;
    this.starView = starView;
    this.status = status;
    this.voiceCardLayout = voiceCardLayout;
    this.voiceImage = voiceImage;
    this.voiceSpace = voiceSpace;
    this.voiceTime = voiceTime;
  }

  /**
   * Implemented by the concrete binding; the getter below returns whatever it stored.
   */
  public abstract void setItemSDVM(@Nullable ServiceDetailViewModel itemSDVM);

  @Nullable
  public ServiceDetailViewModel getItemSDVM() {
    return mItemSDVM;
  }

  @NonNull
  public static RepairserviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false the view is returned unattached, and
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the overload below, both naming
    // R.layout.repairservice_item; the cast depends on that layout producing this binding type.
    return (RepairserviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.repairservice_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RepairserviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RepairserviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.repairservice_item, null, false, bindingComponent);
  }

  @NonNull
  public static RepairserviceItemBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an already inflated repairservice_item layout for the cast to hold.
    return (RepairserviceItemBinding)bind(bindingComponent, view, R.layout.repairservice_item);
  }
}
