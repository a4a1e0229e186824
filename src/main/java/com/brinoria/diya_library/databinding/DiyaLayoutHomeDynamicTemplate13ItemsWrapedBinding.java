/*
 * Binds one inflated copy of the diya_layout_home_dynamic_template13_items_wraped layout to typed
 * fields, so callers reach its progress bar, image and text views without their own id lookups.
 * Both inflate overloads end in bind, and bind can also be called directly on a view inflated
 * elsewhere. bind finds all seven required children by id and only then builds the instance around
 * a root that must be a CardView. Because it throws before construction otherwise, no instance
 * ever exists with a null public field.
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
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * CardView.
     */
    @NonNull
    private final CardView rootView;
    @NonNull public final ProgressBar circularProgress;
    @NonNull public final TextView description;
    @NonNull public final AppCompatImageView imageView;
    @NonNull public final AppCompatTextView textViewDiscountAmount;
    @NonNull public final AppCompatTextView textViewInStock;
    @NonNull public final AppCompatTextView textViewTotalAmount;
    @NonNull public final TextView title;

    private DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding(
            @NonNull CardView rootView,
            @NonNull ProgressBar circularProgress,
            @NonNull TextView description,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView textViewDiscountAmount,
            @NonNull AppCompatTextView textViewInStock,
            @NonNull AppCompatTextView textViewTotalAmount,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.description = description;
        this.imageView = imageView;
        this.textViewDiscountAmount = textViewDiscountAmount;
        this.textViewInStock = textViewInStock;
        this.textViewTotalAmount = textViewTotalAmount;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with false and attached by hand below, so the parent still
        // supplies the root's layout parameters. A caller passing attachToParent as true must also
        // pass a non-null parent, because parent.addView runs.
        View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template13_items_wraped, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after an early exit from the block it names
        // the view that was not found.
        int id;
        // Each null lookup breaks out of this labeled block, and only a run that finds every view
        // reaches the return inside it. For example, if circularProgress is found but description
        // is not, id is R.id.description at the break, and imageView and the later ids are never
        // looked up.
        missingId: {
            id = R.id.circularProgress;
            ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textViewDiscountAmount;
            AppCompatTextView textViewDiscountAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountAmount == null) {
                break missingId;
            }

            id = R.id.textViewInStock;
            AppCompatTextView textViewInStock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewInStock == null) {
                break missingId;
            }

            id = R.id.textViewTotalAmount;
            AppCompatTextView textViewTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalAmount == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a CardView; any other root type throws a
            // ClassCastException here even when every child exists.
            return new DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding((CardView) rootView, circularProgress,
                    description, imageView, textViewDiscountAmount, textViewInStock, textViewTotalAmount, title);
        }
        // getResourceName gives the package:id/entry form of the id, so the example above yields
        // "Missing required view with ID: <package>:id/description".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
