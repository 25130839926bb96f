/*
 * An abstract binding for the neighbor_moment_reply layout that exposes fourteen views as final
 * fields, among them text views, a constraint Group, a NestedScrollView, a RecyclerView and a
 * UserTagView, along with a bindable MomentReplyViewModel. A subclass finds the views and passes
 * them all into the constructor. Callers then reach them as fields instead of calling
 * findViewById. The static inflate and bind factories all use R.layout.neighbor_moment_reply, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package top.torrovio.neighbor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.foundation.widget.UserTagView;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.viewmodel.MomentReplyViewModel;

public abstract class NeighborMomentReplyBinding extends ViewDataBinding {
  /**
   * A plain View, so it carries no content and is only laid out.
   */
  @NonNull
  public final View baseLine;

  @NonNull
  public final TextView baseTextview;

  @NonNull
  public final TextView baseTextview2;

  @NonNull
  public final TextView baseTextview4;

  /**
   * A ConstraintLayout Group, which applies its visibility to every view it references, so hiding
   * it hides all of them together.
   */
  @NonNull
  public final Group bottomView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ImageView neighborDetailsReplyImage;

  @NonNull
  public final LinearLayout neighborLeaveMessage;

  /**
   * A UserTagView from the foundation widget package; it is held by its concrete type so its own
   * methods can be called directly.
   */
  @NonNull
  public final UserTagView neighborUsertagview;

  @NonNull
  public final View neighborView4;

  /**
   * Wraps the scrolling content, so any size or scroll change to the content must go through this
   * view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView origin;

  /**
   * Has no adapter or layout manager here; the caller must set both before items are shown.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView summary;

  /**
   * Null until setMomentReplyFragmentVM is called; the getter only returns this field.
   */
  @Bindable
  protected MomentReplyViewModel mMomentReplyFragmentVM;

  /**
   * Every view argument is stored in a final field in the same order, so a subclass must pass the
   * views in exactly this parameter order.
   */
  protected NeighborMomentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseLine, TextView baseTextview, TextView baseTextview2, TextView baseTextview4,
      Group bottomView, LinearLayout linearlayout, ImageView neighborDetailsReplyImage,
      LinearLayout neighborLeaveMessage, UserTagView neighborUsertagview, View neighborView4,
      NestedScrollView nestedScrollView, TextView origin, RecyclerView recycleView,
      TextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    this.baseTextview = baseTextview;
    this.baseTextview2 = baseTextview2;
    this.baseTextview4 = baseTextview4;
    this.bottomView = bottomView;
    this.linearlayout = linearlayout;
    this.neighborDetailsReplyImage = neighborDetailsReplyImage;
    this.neighborLeaveMessage = neighborLeaveMessage;
    this.neighborUsertagview = neighborUsertagview;
    this.neighborView4 = neighborView4;
    this.nestedScrollView = nestedScrollView;
    this.origin = origin;
    this.recycleView = recycleView;
    this.summary = summary;
  }

  /**
   * Abstract, so how a new view model reaches the views is left to the subclass.
   */
  public abstract void setMomentReplyFragmentVM(
      @Nullable MomentReplyViewModel momentReplyFragmentVM);

  @Nullable
  public MomentReplyViewModel getMomentReplyFragmentVM() {
    return mMomentReplyFragmentVM;
  }

  /**
   * With attachToRoot true the view is added to root; with false root only lends its layout
   * params.
   */
  @NonNull
  public static NeighborMomentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborMomentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeighborMomentReplyBinding>inflateInternal(inflater, R.layout.neighbor_moment_reply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static NeighborMomentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborMomentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeighborMomentReplyBinding>inflateInternal(inflater, R.layout.neighbor_moment_reply, null, false, component);
  }

  public static NeighborMomentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the view up against the neighbor_moment_reply layout id and casts the result to this
   * type, so the view must come from that layout.
   */
  @Deprecated
  public static NeighborMomentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeighborMomentReplyBinding)bind(component, view, R.layout.neighbor_moment_reply);
  }
}
