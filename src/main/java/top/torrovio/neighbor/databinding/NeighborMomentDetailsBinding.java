/*
 * Typed binding for the neighbor_moment_details layout. It exposes eleven views of the layout as
 * final fields, among them two ConstraintLayout Groups, a NineGridView, a RecyclerView and a
 * SmartRefreshLayout, and it holds one MomentDetailsViewModel as its layout variable. The static
 * inflate methods create a view tree through ViewDataBinding.inflateInternal, while bind wraps an
 * existing view. The component-free overloads pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. A subclass wires the views in and implements setMomentDetailsFragmentVM.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.plattysoft.leonids.CustomLikeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.widget.UserTagView;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.viewmodel.MomentDetailsViewModel;

public abstract class NeighborMomentDetailsBinding extends ViewDataBinding {
  /**
   * A Group passes its visibility on to the views it references, so setting it on this field shows
   * or hides them together.
   */
  @NonNull
  public final Group bottomView;

  @NonNull
  public final TextView neighborDetailsDel;

  @NonNull
  public final ImageView neighborDetailsImage;

  @NonNull
  public final LinearLayout neighborDetailsLeaveLayout;

  @NonNull
  public final CustomLikeView neighborDetailsLikeView;

  @NonNull
  public final UserTagView neighborUsertagview;

  @NonNull
  public final NineGridView ninegridlayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * A second Group, so two sets of views can be shown or hidden apart.
   */
  @NonNull
  public final Group topGroup;

  /**
   * The model whose LiveData feed the text views that have no field here; read through
   * getMomentDetailsFragmentVM.
   */
  @Bindable
  protected MomentDetailsViewModel mMomentDetailsFragmentVM;

  /**
   * _localFieldCount is the number of observer slots the subclass needs, and each view argument is
   * already found in the layout.
   */
  protected NeighborMomentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bottomView,
      TextView neighborDetailsDel,
      ImageView neighborDetailsImage,
      LinearLayout neighborDetailsLeaveLayout,
      CustomLikeView neighborDetailsLikeView,
      UserTagView neighborUsertagview,
      NineGridView ninegridlayout,
      RecyclerView recycleView,
      ConstraintLayout rootLayout,
      SmartRefreshLayout smartLayout,
      Group topGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.neighborDetailsDel = neighborDetailsDel;
    this.neighborDetailsImage = neighborDetailsImage;
    this.neighborDetailsLeaveLayout = neighborDetailsLeaveLayout;
    this.neighborDetailsLikeView = neighborDetailsLikeView;
    this.neighborUsertagview = neighborUsertagview;
    this.ninegridlayout = ninegridlayout;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.smartLayout = smartLayout;
    this.topGroup = topGroup;
  }

  /**
   * The subclass stores the model, raises its dirty bit and requests a rebind.
   */
  public abstract void setMomentDetailsFragmentVM(@Nullable MomentDetailsViewModel MomentDetailsFragmentVM);

  @Nullable
  public MomentDetailsViewModel getMomentDetailsFragmentVM() {
    return mMomentDetailsFragmentVM;
  }

  @NonNull
  public static NeighborMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeighborMomentDetailsBinding>inflateInternal(inflater, R.layout.neighbor_moment_details, root, attachToRoot, component);
  }

  @NonNull
  public static NeighborMomentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the returned root.
    return ViewDataBinding.<NeighborMomentDetailsBinding>inflateInternal(inflater, R.layout.neighbor_moment_details, null, false, component);
  }

  public static NeighborMomentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeighborMomentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides the lookup to the binding class for this layout.
    return (NeighborMomentDetailsBinding)bind(component, view, R.layout.neighbor_moment_details);
  }
}
