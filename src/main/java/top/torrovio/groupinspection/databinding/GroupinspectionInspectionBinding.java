/*
 * Holds a non-null reference to each id'd view of the groupinspection_inspection layout, plus one
 * bound InspectionViewModel. The static inflate methods build the view tree from that layout and
 * return a concrete binding for it. The bind methods wrap a view tree that was already inflated
 * from the same layout. A subclass constructor hands in each view reference once and the reference
 * is never reassigned, so callers can use the views as soon as inflate or bind returns. The view
 * model is written only through the abstract setter and read back through the getter.
 */
package top.torrovio.groupinspection.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.base.widget.timeline.TimeLineView;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.viewmodel.InspectionViewModel;

public abstract class GroupinspectionInspectionBinding extends ViewDataBinding {
  @NonNull
  public final View baseView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView house;

  @NonNull
  public final TextView name;

  @NonNull
  public final NineGridView ninegridview;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView phone2;

  @NonNull
  public final TextView process;

  @NonNull
  public final TextView status;

  @NonNull
  public final TimeLineView timeLineRecycle;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView type;

  @NonNull
  public final CardView voiceCardLayout;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final Space voiceSpace;

  @NonNull
  public final TextView voiceTime;

  @Bindable
  protected InspectionViewModel mInspectionFragmentVM;

  /**
   * The superclass gets the binding component, the root and the count of observable fields it must
   * track. The remaining arguments are the view references, in the order the subclass passes them.
   */
  protected GroupinspectionInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseView, LinearLayout bottom, LinearLayout container, TextView content, TextView date,
      TextView house, TextView name, NineGridView ninegridview, ImageView phone, ImageView phone2,
      TextView process, TextView status, TimeLineView timeLineRecycle,
      ConstraintLayout topContainer, TextView type, CardView voiceCardLayout, ImageView voiceImage,
      Space voiceSpace, TextView voiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.bottom = bottom;
    this.container = container;
    this.content = content;
    this.date = date;
    this.house = house;
    this.name = name;
    this.ninegridview = ninegridview;
    this.phone = phone;
    this.phone2 = phone2;
    this.process = process;
    this.status = status;
    this.timeLineRecycle = timeLineRecycle;
    this.topContainer = topContainer;
    this.type = type;
    this.voiceCardLayout = voiceCardLayout;
    this.voiceImage = voiceImage;
    this.voiceSpace = voiceSpace;
    this.voiceTime = voiceTime;
  }

  /**
   * Left to the subclass, which decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setInspectionFragmentVM(@Nullable InspectionViewModel InspectionFragmentVM);

  @Nullable
  public InspectionViewModel getInspectionFragmentVM() {
    return mInspectionFragmentVM;
  }

  /**
   * Delegates to the four-argument form with the app-wide default component, so callers need not
   * pass one. When attachToRoot is false, a non-null root only supplies layout params.
   */
  @NonNull
  public static GroupinspectionInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupinspectionInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates groupinspection_inspection under root and returns the binding tied to the new tree.
    // The explicit type argument fixes the return type.
    return ViewDataBinding.<GroupinspectionInspectionBinding>inflateInternal(inflater, R.layout.groupinspection_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static GroupinspectionInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupinspectionInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached anywhere nor given a
    // container's layout params.
    return ViewDataBinding.<GroupinspectionInspectionBinding>inflateInternal(inflater, R.layout.groupinspection_inspection, null, false, component);
  }

  /**
   * The view is expected to be the root of a groupinspection_inspection tree. The default
   * component is used.
   */
  public static GroupinspectionInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupinspectionInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind is given this layout's id so it can build the matching binding. It
    // returns the base type, which is why the result is cast.
    return (GroupinspectionInspectionBinding)bind(component, view, R.layout.groupinspection_inspection);
  }
}
