/*
 * Declares the typed binding for one complaint list item. Public final fields expose the item's
 * views, among them text fields, icons, spaces, an image grid, a voice card and an evaluation
 * list, and a bindable ComplaintDetailViewModel is held for a subclass.
 * ComplaintserviceItemBindingImpl fills the fields and, from the view model's entity, writes text
 * or visibility into attentionGroup, content, houseAddress, name, repairTime and repairType; it
 * sets no values on the other views. Static inflate and bind methods build or attach a binding for
 * R.layout.complaintservice_item, with the plain overloads passing DataBindingUtil's default
 * component.
 */
package top.torrovio.complaintservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.viewmodel.ComplaintDetailViewModel;
import top.torrovio.foundation.widget.TagTextView;

public abstract class ComplaintserviceItemBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to each view it references, so one call
     * shows or hides them together. The subclass sets it from the complaint's important flag.
     */
    @NonNull
    public final Group attentionGroup;

    @NonNull
    public final ImageView attentionIcon;

    @NonNull
    public final TextView attentionText;

    @NonNull
    public final TextView content;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout evaluationLayout;

    @NonNull
    public final RecyclerView evaluationRecycle;

    @NonNull
    public final NineGridView gridImageView;

    /**
     * A Guideline only positions other views inside the ConstraintLayout and draws nothing itself.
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
    public final Space space;

    @NonNull
    public final Space space2;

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
     * Set through setItemSDVM. The subclass reads this view model's mEntity LiveData during each
     * binding pass.
     */
    @Bindable
    protected ComplaintDetailViewModel mItemSDVM;

    /**
     * Views arrive already cast by the subclass, in the same order as the fields. _localFieldCount
     * is the number of observable values the base class tracks; the subclass passes 1, for the
     * entity LiveData.
     */
    protected ComplaintserviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group attentionGroup,
        ImageView attentionIcon, TextView attentionText, TextView content, View divider,
        RelativeLayout evaluationLayout, RecyclerView evaluationRecycle, NineGridView gridImageView,
        Guideline guideLine, ImageView headIcon, TextView houseAddress, ImageView houseIcon,
        LinearLayout itemRoot, TextView name, ImageView phone, TextView repairPart, TextView repairTime,
        TextView repairType, Space space, Space space2, TagTextView status, CardView voiceCardLayout,
        ImageView voiceImage, Space voiceSpace, TextView voiceTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionGroup = attentionGroup;
        this.attentionIcon = attentionIcon;
        this.attentionText = attentionText;
        this.content = content;
        this.divider = divider;
        this.evaluationLayout = evaluationLayout;
        this.evaluationRecycle = evaluationRecycle;
        this.gridImageView = gridImageView;
        this.guideLine = guideLine;
        this.headIcon = headIcon;
        this.houseAddress = houseAddress;
        this.houseIcon = houseIcon;
        this.itemRoot = itemRoot;
        this.name = name;
        this.phone = phone;
        this.repairPart = repairPart;
        this.repairTime = repairTime;
        this.repairType = repairType;
        this.space = space;
        this.space2 = space2;
        this.status = status;
        this.voiceCardLayout = voiceCardLayout;
        this.voiceImage = voiceImage;
        this.voiceSpace = voiceSpace;
        this.voiceTime = voiceTime;
    }

    /**
     * The subclass sets a dirty bit and requests a rebind here, so a new view model refreshes the
     * bound views.
     */
    public abstract void setItemSDVM(@Nullable ComplaintDetailViewModel itemSDVM);

    @Nullable
    public ComplaintDetailViewModel getItemSDVM() {
        return mItemSDVM;
    }

    @NonNull
    public static ComplaintserviceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root. When root is null, no
        // layout parameters are taken from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComplaintserviceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComplaintserviceItemBinding>inflateInternal(inflater, R.layout.complaintservice_item, root, attachToRoot, component);
    }

    @NonNull
    public static ComplaintserviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComplaintserviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return ViewDataBinding.<ComplaintserviceItemBinding>inflateInternal(inflater, R.layout.complaintservice_item, null, false, component);
    }

    public static ComplaintserviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComplaintserviceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from R.layout.complaintservice_item, and
        // casts the result to this type.
        return (ComplaintserviceItemBinding)bind(component, view, R.layout.complaintservice_item);
    }
}
