/*
 * Declares the binding type for the feature_trouble_shoot_details layout, exposing seventeen of
 * its views as public final fields beside a bindable TroubleShootDetailsViewModel slot. Callers
 * reach the views through these fields after inflate or bind, which pass
 * R.layout.feature_trouble_shoot_details to ViewDataBinding and cast the result. The constructor
 * takes the views in the same order as the fields, so a subclass must pass them in exactly that
 * order. Several parameters share a type, so swapping two TextViews or two ConstraintLayouts would
 * still compile and wire the wrong view.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.feature.R;
import top.torrovio.feature.community.viewmodel.TroubleShootDetailsViewModel;

public abstract class FeatureTroubleShootDetailsBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected TroubleShootDetailsViewModel mTroubleShootDetailsFragmentVM;

  // views
  public final ConstraintLayout container;
  /**
   * Kept apart from container; both share the ConstraintLayout type, so the names alone tell them
   * apart.
   */
  public final ConstraintLayout container2;
  public final TextView content;
  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  public final View divider2;
  public final TextView endDate;
  public final TextView endDate22;
  /**
   * Uses NineGridView from top.torrovio.base.widget, a type defined outside this feature package.
   */
  public final NineGridView featureNinegridview;
  public final TextView featureTextview3;
  public final TextView featureTextview4;
  public final TextView featureTextview6;
  /**
   * Also a plain View, like divider2.
   */
  public final View featureView6;
  public final LinearLayout frame;
  /**
   * Can only show items once a caller gives it an adapter and layout manager, since no binding
   * code sets either.
   */
  public final RecyclerView recordRecyclerView;
  public final TextView startDate;
  public final TextView status;
  public final TextView title;
  public final TextView title2;

  /**
   * Returns null until a subclass setter has stored a view model.
   */
  public TroubleShootDetailsViewModel getTroubleShootDetailsFragmentVM() {
      return mTroubleShootDetailsFragmentVM;
  }

  public abstract void setTroubleShootDetailsFragmentVM(TroubleShootDetailsViewModel troubleShootDetailsFragmentVM);

  /**
   * _localFieldCount tells the superclass how many observable fields a subclass tracks; the views
   * follow in field order.
   */
  protected FeatureTroubleShootDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout container
    , ConstraintLayout container2
    , TextView content
    , View divider2
    , TextView endDate
    , TextView endDate22
    , NineGridView featureNinegridview
    , TextView featureTextview3
    , TextView featureTextview4
    , TextView featureTextview6
    , View featureView6
    , LinearLayout frame
    , RecyclerView recordRecyclerView
    , TextView startDate
    , TextView status
    , TextView title
    , TextView title2
    ) {
    // The superclass must be set up before the view fields are assigned, since Java requires super
    // to be called first.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container2 = container2;
    this.content = content;
    this.divider2 = divider2;
    this.endDate = endDate;
    this.endDate22 = endDate22;
    this.featureNinegridview = featureNinegridview;
    this.featureTextview3 = featureTextview3;
    this.featureTextview4 = featureTextview4;
    this.featureTextview6 = featureTextview6;
    this.featureView6 = featureView6;
    this.frame = frame;
    this.recordRecyclerView = recordRecyclerView;
    this.startDate = startDate;
    this.status = status;
    this.title = title;
    this.title2 = title2;
  }
  public static FeatureTroubleShootDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeatureTroubleShootDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the parent receives the inflated views; the returned binding still
    // wraps the layout's own views.
    return (FeatureTroubleShootDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feature_trouble_shoot_details, root, attachToRoot, bindingComponent);
  }
  public static FeatureTroubleShootDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeatureTroubleShootDetailsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy.
    return (FeatureTroubleShootDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feature_trouble_shoot_details, null, false, bindingComponent);
  }
  public static FeatureTroubleShootDetailsBinding bind(View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeatureTroubleShootDetailsBinding bind(View view, Object bindingComponent) {
    // The layout id tells the binding framework which layout the given view must come from.
    return (FeatureTroubleShootDetailsBinding)bind(bindingComponent, view, R.layout.feature_trouble_shoot_details);
  }
}
