/*
 * Binds a CardView-rooted product item with the same seven required children and types as
 * DiyaLayoutHomeDynamicTemplate9ItemBinding. It differs only in inflating the layout resource
 * diya_layout_home_dynamic_template9_item_wraped. inflate hands the new view to bind, and bind
 * resolves each child by id, in order. A missing child makes bind throw, and otherwise bind builds
 * the object through the private constructor, so every public field is set. Both classes use the
 * same child ids, so bind of either accepts any root that has all seven children with matching
 * types under a CardView.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding {
    /**
     * The CardView root. getRootLayout exposes it with that type, and getRoot exposes it as a
     * plain View.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ProgressBar circularProgress;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textViewDiscountAmount;

    @NonNull
    public final AppCompatTextView textViewInStock;

    @NonNull
    public final AppCompatTextView textViewTotalAmount;

    @NonNull
    public final TextView title;

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent with attachToRoot false yields correct layout params and
        // returns the card, not parent. Attachment is then explicit and requires parent to be
        // non-null.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template9_item_wraped, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding bind(@NonNull View rootView) {
        int id;

        // Leaving this block means the view with the current id is missing
        missingId: {
        // Searches run in this order, and id is updated before each one. If several views are
        // missing, the exception reports the first in this order, for example circularProgress
        // before title.
        id = ResourceIds.id.circularProgress;
        ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
        if(circularProgress == null) { break missingId; }

        id = ResourceIds.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if(description == null) { break missingId; }

        id = ResourceIds.id.imageView;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if(imageView == null) { break missingId; }

        // findChildViewById casts to the declared type, so a non-AppCompatTextView under this id
        // raises ClassCastException rather than reaching the missing-view branch.
        id = ResourceIds.id.textViewDiscountAmount;
        AppCompatTextView textViewDiscountAmount = ViewBindings.findChildViewById(rootView, id);
        if(textViewDiscountAmount == null) { break missingId; }

        id = ResourceIds.id.textViewInStock;
        AppCompatTextView textViewInStock = ViewBindings.findChildViewById(rootView, id);
        if(textViewInStock == null) { break missingId; }

        id = ResourceIds.id.textViewTotalAmount;
        AppCompatTextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
        if(textViewTotalAmount == null) { break missingId; }

        id = ResourceIds.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if(title == null) { break missingId; }

        // Reached only when all seven lookups returned views. The cast requires the inflated root
        // to be a CardView.
        return new DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding((CardView) rootView, circularProgress, description, imageView, textViewDiscountAmount, textViewInStock, textViewTotalAmount, title);
        }

        // id holds the id of the lookup that returned null. getResourceName renders it as a
        // resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }

    public CardView getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Parameters after rootView must match the argument order in bind. Several share
     * AppCompatTextView or TextView types, so a swap would compile and silently mix up the fields.
     */
    private DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding(  @NonNull CardView rootView,   @NonNull ProgressBar circularProgress,   @NonNull TextView description,   @NonNull AppCompatImageView imageView,   @NonNull AppCompatTextView textViewDiscountAmount,   @NonNull AppCompatTextView textViewInStock, @NonNull AppCompatTextView textViewTotalAmount, @NonNull TextView title) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.description = description;
        this.imageView = imageView;
        this.textViewDiscountAmount = textViewDiscountAmount;
        this.textViewInStock = textViewInStock;
        this.textViewTotalAmount = textViewTotalAmount;
        this.title = title;}

}
