/*
 * Binds the diya_layout_home_dynamic_template13_items layout, whose root is a CardView, to typed
 * fields for seven required children: a progress bar, an image, a title, a description and three
 * AppCompatTextView fields. Both inflate overloads end in bind, which accepts a root inflated
 * anywhere and checks the children in a fixed order. It either returns a holder with every field
 * non-null or throws a NullPointerException naming the first missing one.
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

public final class DiyaLayoutHomeDynamicTemplate13ItemsBinding {
    /**
     * The root is a CardView, and getRoot returns it with that type; bind only casts to it after
     * every child is found.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ProgressBar circularProgress;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * This and the two fields below are cast to AppCompatTextView in bind, so each view under
     * these ids must be that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView textViewDiscountAmount;

    @NonNull
    public final AppCompatTextView textViewInStock;

    @NonNull
    public final AppCompatTextView textViewTotalAmount;

    @NonNull
    public final TextView title;

    private DiyaLayoutHomeDynamicTemplate13ItemsBinding(@NonNull CardView rootView,
                                                        @NonNull ProgressBar circularProgress, @NonNull TextView description,
                                                        @NonNull AppCompatImageView imageView,
                                                        @NonNull AppCompatTextView textViewDiscountAmount,
                                                        @NonNull AppCompatTextView textViewInStock,
                                                        @NonNull AppCompatTextView textViewTotalAmount, @NonNull TextView title) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.description = description;
        this.imageView = imageView;
        this.textViewDiscountAmount = textViewDiscountAmount;
        this.textViewInStock = textViewInStock;
        this.textViewTotalAmount = textViewTotalAmount;
        this.title = title;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate13ItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate13ItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the CardView root bind expects, not
        // parent. Parent only shapes layout params, and attaching below requires it to be
        // non-null.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template13_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate13ItemsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that could not be found.
        int id;
        // Seven lookups run in the order circularProgress, description, imageView,
        // textViewDiscountAmount, textViewInStock, textViewTotalAmount, title. Example: if
        // textViewInStock is absent, id is ResourceIds.id.textViewInStock when the block exits,
        // and the last two ids are never searched.
        missingId: {
            id = ResourceIds.id.circularProgress;
            ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }

            id = ResourceIds.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ResourceIds.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.id.textViewDiscountAmount;
            AppCompatTextView textViewDiscountAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountAmount == null) {
                break missingId;
            }

            id = ResourceIds.id.textViewInStock;
            AppCompatTextView textViewInStock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewInStock == null) {
                break missingId;
            }

            id = ResourceIds.id.textViewTotalAmount;
            AppCompatTextView textViewTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalAmount == null) {
                break missingId;
            }

            id = ResourceIds.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached with all seven children found; a root that is not a CardView fails here with
            // a ClassCastException instead of the missing-view error.
            return new DiyaLayoutHomeDynamicTemplate13ItemsBinding((CardView) rootView, circularProgress,
                    description, imageView, textViewDiscountAmount, textViewInStock, textViewTotalAmount, title);
        }
        // Runs only after a break; getResourceName converts the failing numeric id into the
        // resource name placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
