/*
 * Gives typed access to the views of one inflated diya_layout_home_dynamic_template14_items
 * layout: a progress bar, an image and five text views inside a CardView root. The inflate
 * overloads inflate the layout and hand the root to bind, which callers may also use on their own
 * inflated view. bind checks each required id in a fixed order, throws on the first one that is
 * absent, and only otherwise calls the private constructor. As a result, every public field of a
 * returned instance holds a found view.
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

public final class DiyaLayoutHomeDynamicTemplate14ItemsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a CardView rather than a plain View, so callers can use card methods
     * without casting.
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

    private DiyaLayoutHomeDynamicTemplate14ItemsBinding(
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
    public static DiyaLayoutHomeDynamicTemplate14ItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root detached and without
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate14ItemsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attachment is asked for; addView below does the
        // attaching, and the parent passed in still shapes the root's layout parameters. Asking
        // for attachment with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template14_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate14ItemsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error path below always reports the id whose lookup
        // just came back null.
        int id;
        // A null lookup breaks out of the labeled block and skips the return. For example, if the
        // first four views are found but textViewInStock is not, id is R.id.textViewInStock when
        // the break runs, and textViewTotalAmount and title are never looked up.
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

            // Reached only when all seven lookups succeeded. The layout root must be a CardView,
            // or this cast throws a ClassCastException.
            return new DiyaLayoutHomeDynamicTemplate14ItemsBinding((CardView) rootView, circularProgress,
                    description, imageView, textViewDiscountAmount, textViewInStock, textViewTotalAmount, title);
        }
        // Converts the numeric id to its package:id/entry name, so the message reads "Missing
        // required view with ID: <package>:id/textViewInStock" for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
