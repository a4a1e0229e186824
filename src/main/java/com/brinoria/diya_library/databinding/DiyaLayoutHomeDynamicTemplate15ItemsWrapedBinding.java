/*
 * Binds the diya_layout_home_dynamic_template15_items_wraped layout to six typed child views under
 * a CardView root: a progress bar, an image, two AppCompatTextViews and two TextViews. The inflate
 * overloads inflate the layout and pass the root to bind, which callers can also use on a view
 * they already inflated. bind checks every required id in order and builds the instance only when
 * all are present. Otherwise it throws, so a returned binding never holds a null field.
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

public final class DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as CardView.
     */
    @NonNull
    private final CardView rootView;
    @NonNull public final ProgressBar circularProgress;
    @NonNull public final TextView description;
    @NonNull public final AppCompatImageView imageView;
    @NonNull public final AppCompatTextView textViewDiscountAmount;
    @NonNull public final AppCompatTextView textViewTotalAmount;
    @NonNull public final TextView title;

    private DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding(
            @NonNull CardView rootView,
            @NonNull ProgressBar circularProgress,
            @NonNull TextView description,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView textViewDiscountAmount,
            @NonNull AppCompatTextView textViewTotalAmount,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.description = description;
        this.imageView = imageView;
        this.textViewDiscountAmount = textViewDiscountAmount;
        this.textViewTotalAmount = textViewTotalAmount;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root is left detached and gets no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false and addView attaches below, so the parent's layout parameters
        // apply without inflate doing the attaching. Passing true with a null parent fails at
        // parent.addView.
        View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template15_items_wraped, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding bind(@NonNull View rootView) {
        // Records the id being looked up so that the throw after the block can name the missing
        // view.
        int id;
        // Any null lookup breaks out, skipping the later lookups and the return. For example, with
        // textViewDiscountAmount missing, id is R.id.textViewDiscountAmount at the break, and
        // textViewTotalAmount and title are not searched for.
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

            // The root must be a CardView; otherwise this cast throws a ClassCastException even
            // though all six children exist.
            return new DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding((CardView) rootView, circularProgress,
                    description, imageView, textViewDiscountAmount, textViewTotalAmount, title);
        }
        // The id's package:id/entry name goes into the message, for example "Missing required view
        // with ID: <package>:id/textViewDiscountAmount".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
