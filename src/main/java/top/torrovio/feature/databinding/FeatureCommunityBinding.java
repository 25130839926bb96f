/*
 * Exposes the AlphabeticalView, the community RecyclerView, the name TextView and the bindable
 * CommunityViewModel of the feature_community layout. Static factories inflate that layout or bind
 * a view already inflated from it. Overloads without a component forward to the deprecated ones
 * with DataBindingUtil's default component, and those pass R.layout.feature_community to
 * inflateInternal or bind. The subclass supplies the three views and implements the setter that
 * stores the view model.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.feature.R;
import top.torrovio.feature.community.viewmodel.CommunityViewModel;
import top.torrovio.feature.community.widget.AlphabeticalView;

public abstract class FeatureCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AlphabeticalView alphabeticalView;

  @NonNull
  public final RecyclerView communityList;

  @NonNull
  public final TextView name;

  /**
   * Filled by the subclass setter and returned unchanged by the getter, so it stays null until
   * set.
   */
  @Bindable
  protected CommunityViewModel mCommunityViewModel;

  protected FeatureCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphabeticalView alphabeticalView, RecyclerView communityList,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabeticalView = alphabeticalView;
    this.communityList = communityList;
    this.name = name;
  }

  public abstract void setCommunityViewModel(@Nullable CommunityViewModel communityViewModel);

  @Nullable
  public CommunityViewModel getCommunityViewModel() {
    return mCommunityViewModel;
  }

  @NonNull
  public static FeatureCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only applies when root is non-null, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates, so it must be the one
    // this type's subclass is built for.
    return ViewDataBinding.<FeatureCommunityBinding>inflateInternal(inflater, R.layout.feature_community, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FeatureCommunityBinding>inflateInternal(inflater, R.layout.feature_community, null, false, component);
  }

  @NonNull
  public static FeatureCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from feature_community.
    return (FeatureCommunityBinding)bind(component, view, R.layout.feature_community);
  }
}
