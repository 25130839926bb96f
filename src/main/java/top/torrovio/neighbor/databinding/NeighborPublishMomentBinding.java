/*
 * Declares the public view of the publish-moment layout binding. It holds one final field per view
 * taken from that layout, the PublishMomentViewModel variable, and static factories that either
 * inflate R.layout.neighbor_publish_moment or attach to a view already inflated from it. A
 * concrete subclass supplies setPublishMomentFragmentVM and the code that moves view-model values
 * into the views. The factories hand back that subclass typed as this class.
 */
package top.torrovio.neighbor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;

import top.torrovio.base.widget.NineGridChooseImage;
import top.torrovio.foundation.widget.CollapsingAppBar;
import top.torrovio.foundation.widget.SpecificationFlowLayout;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.viewmodel.PublishMomentViewModel;

public abstract class NeighborPublishMomentBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingAppBar collapsingBar;

  @NonNull
  public final View fleamarketView;

  @NonNull
  public final TextView neighborAddr;

  @NonNull
  public final SuperTextView neighborChooseCommunity;

  @NonNull
  public final EditText neighborContent;

  @NonNull
  public final TextView neighborContentTip;

  @NonNull
  public final SpecificationFlowLayout neighborTopic;

  @NonNull
  public final TextView neighborTopicTitle;

  @NonNull
  public final NineGridChooseImage publishChooseImage;

  @NonNull
  public final FrameLayout publishWrapper;

  @Bindable
  protected PublishMomentViewModel mPublishMomentFragmentVM;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes its table of observed fields. The
   * views are stored exactly as given, so callers must pass them in this parameter order.
   */
  protected NeighborPublishMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingAppBar collapsingBar, View fleamarketView, TextView neighborAddr,
      SuperTextView neighborChooseCommunity, EditText neighborContent, TextView neighborContentTip,
      SpecificationFlowLayout neighborTopic, TextView neighborTopicTitle,
      NineGridChooseImage publishChooseImage, FrameLayout publishWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingBar = collapsingBar;
    this.fleamarketView = fleamarketView;
    this.neighborAddr = neighborAddr;
    this.neighborChooseCommunity = neighborChooseCommunity;
    this.neighborContent = neighborContent;
    this.neighborContentTip = neighborContentTip;
    this.neighborTopic = neighborTopic;
    this.neighborTopicTitle = neighborTopicTitle;
    this.publishChooseImage = publishChooseImage;
    this.publishWrapper = publishWrapper;
  }

  public abstract void setPublishMomentFragmentVM(@Nullable PublishMomentViewModel PublishMomentFragmentVM);

  @Nullable
  public PublishMomentViewModel getPublishMomentFragmentVM() {
    return mPublishMomentFragmentVM;
  }

  @NonNull
  public static NeighborPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only if attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<NeighborPublishMomentBinding>inflateInternal(inflater, R.layout.neighbor_publish_moment, root, attachToRoot, component);
  }

  @NonNull
  public static NeighborPublishMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, which leaves placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeighborPublishMomentBinding>inflateInternal(inflater, R.layout.neighbor_publish_moment, null, false, component);
  }

  public static NeighborPublishMomentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NeighborPublishMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from neighbor_publish_moment, the layout id
    // passed here.
    return (NeighborPublishMomentBinding)bind(component, view, R.layout.neighbor_publish_moment);
  }
}
