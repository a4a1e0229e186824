/*
 * Binds the diya_layout_home_dynamic_template11_item_wraped layout to typed fields. Its view set
 * matches the template11 item binding, a LinearLayout root with circularProgress, description,
 * imageView and title, but the layout resource differs. Views reach bind either from inflate or
 * from a caller's own root. bind returns a holder only when all four children exist and otherwise
 * throws a NullPointerException with the first missing id's name.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar circularProgress;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView title;

    private DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding(@NonNull LinearLayout rootView,
                                                             @NonNull ProgressBar circularProgress, @NonNull TextView description,
                                                             @NonNull AppCompatImageView imageView, @NonNull TextView title) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.description = description;
        this.imageView = imageView;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are derived from one and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, which bind needs.
        // Attaching to parent is a separate step and only valid for a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template11_item_wraped, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that could not be found.
        int id;
        // Lookup order decides which id is reported: if description and title are both absent, the
        // message names description because the block exits there.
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

            id = ResourceIds.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only here is the root cast to LinearLayout, after all lookups, so a root of another
            // type fails with a ClassCastException rather than the missing-view message.
            return new DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding((LinearLayout) rootView,
                    circularProgress, description, imageView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
