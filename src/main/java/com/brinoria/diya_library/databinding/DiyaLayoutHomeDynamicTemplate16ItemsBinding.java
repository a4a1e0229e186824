/*
 * Binds the diya_layout_home_dynamic_template16_items layout, a CardView root holding a progress
 * bar and an image, to typed fields. The inflate overloads inflate the layout and call bind. bind
 * requires both children and throws otherwise, so a returned binding always has both fields set.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate16ItemsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull public final ProgressBar circularProgress;
    @NonNull public final AppCompatImageView imageView;

    private DiyaLayoutHomeDynamicTemplate16ItemsBinding(
            @NonNull CardView rootView,
            @NonNull ProgressBar circularProgress,
            @NonNull AppCompatImageView imageView
    ) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate16ItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate16ItemsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false and attached by addView, so the parent only supplies
        // layout parameters unless attachment is asked for. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template16_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate16ItemsBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so if imageView is missing after circularProgress
        // was found, the error names R.id.imageView.
        int id;
        missingId: {
            id = R.id.circularProgress;
            ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Runs only after both lookups succeed; a root other than a CardView throws a
            // ClassCastException at this cast.
            return new DiyaLayoutHomeDynamicTemplate16ItemsBinding((CardView) rootView, circularProgress,
                    imageView);
        }
        // Builds the message from the id's package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
