/*
 * Maps the diya_layout_home_dynamic_template14_items_wraped layout onto typed fields: a
 * ProgressBar, an AppCompatImageView, three AppCompatTextViews and two TextViews, all held under a
 * CardView root. Each inflate overload inflates the layout and returns the result of bind. bind
 * can also be applied to any view that has the same child ids. bind looks up the children in a
 * fixed order and constructs the binding only after all of them are found, so callers receive
 * either a complete binding or a NullPointerException naming the first absent id.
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

public final class DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding implements ViewBinding {
    /**
     * Private root, handed out by getRoot typed as CardView.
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

    private DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding(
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
    public static DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller decides later where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false and attached manually with addView, so
        // the parent contributes layout parameters either way. If attachToParent is true, parent
        // must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template14_items_wraped, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding bind(@NonNull View rootView) {
        // Always set just before a lookup, so when a break leaves the block it still holds the id
        // that was not found.
        int id;
        // The lookups stop at the first null. For example, if every view but title is present, all
        // six earlier lookups pass, id becomes R.id.title, and the break skips the constructor
        // call and falls through to the throw.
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

            // A root other than a CardView fails this cast with a ClassCastException after every
            // child was found.
            return new DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding((CardView) rootView, circularProgress,
                    description, imageView, textViewDiscountAmount, textViewInStock, textViewTotalAmount, title);
        }
        // Turns the id into a package:id/entry string, giving "Missing required view with ID:
        // <package>:id/title" for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
