/*
 * Binds a product item whose root is a CardView and exposes seven required children: a progress
 * bar, title and description texts, an image, and three AppCompatTextViews for discount, stock and
 * total amount. inflate produces the view and forwards it to bind. bind checks each child in
 * order, throws on the first missing one, and otherwise builds the object through the private
 * constructor. Callers therefore always receive a binding with every field set.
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

public final class DiyaLayoutHomeDynamicTemplate9ItemBinding {
    /**
     * Root of this item, typed CardView, not RelativeLayout as in the other bindings.
     * getRootLayout returns it with that type.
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
    public static DiyaLayoutHomeDynamicTemplate9ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate9ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without being attached, so inflate returns the card
        // itself. The optional addView needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template9_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate9ItemBinding bind(@NonNull View rootView) {
        int id;

        // Leaving this block means the view with the current id is missing
        missingId: {
        // Each id is recorded before its lookup, so when a check breaks out, id identifies the
        // absent view. For example, a layout missing description stops here after circularProgress
        // was found.
        id = ResourceIds.id.circularProgress;
        ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
        if(circularProgress == null) { break missingId; }

        id = ResourceIds.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if(description == null) { break missingId; }

        id = ResourceIds.id.imageView;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if(imageView == null) { break missingId; }

        // The three amount fields are typed AppCompatTextView, while title and description are
        // plain TextView. A view under one of these ids that is not an AppCompatTextView fails its
        // cast here.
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

        // The cast to CardView runs only after all seven children are found, and it fails if the
        // layout root is some other type.
        return new DiyaLayoutHomeDynamicTemplate9ItemBinding((CardView) rootView, circularProgress, description, imageView, textViewDiscountAmount, textViewInStock, textViewTotalAmount, title);
        }

        // Turns the id of the failed lookup into its resource name for the exception message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }

    public CardView getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        // Same object as getRootLayout, widened to View.
        return getRootLayout();
    }

    private DiyaLayoutHomeDynamicTemplate9ItemBinding(  @NonNull CardView rootView,   @NonNull ProgressBar circularProgress,   @NonNull TextView description,   @NonNull AppCompatImageView imageView,   @NonNull AppCompatTextView textViewDiscountAmount,   @NonNull AppCompatTextView textViewInStock, @NonNull AppCompatTextView textViewTotalAmount, @NonNull TextView title) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.description = description;
        this.imageView = imageView;
        this.textViewDiscountAmount = textViewDiscountAmount;
        this.textViewInStock = textViewInStock;
        this.textViewTotalAmount = textViewTotalAmount;
        this.title = title;}

}
