/*
 * Binds the diya_layout_home_dynamic_template11_item layout, a LinearLayout root with a progress
 * bar, a description, an image and a title, to typed fields. inflate creates the tree and hands it
 * to bind, which can also take a root inflated elsewhere. bind finds the four children in order
 * and returns the holder only when all are present. Otherwise it throws a NullPointerException
 * that names the first missing id.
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

public final class DiyaLayoutHomeDynamicTemplate11ItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar circularProgress;

    @NonNull
    public final TextView description;

    /**
     * An AppCompatImageView, so the view under this id in the layout must be of that class or a
     * subclass for bind's cast to succeed.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView title;

    private DiyaLayoutHomeDynamicTemplate11ItemBinding(@NonNull LinearLayout rootView,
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
    public static DiyaLayoutHomeDynamicTemplate11ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate11ItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout's own root, not parent. Parent only
        // shapes the layout params, and the attach step below needs it non-null.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template11_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate11ItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that could not be found.
        int id;
        // Example: with circularProgress and description found but imageView missing, id is left
        // as ResourceIds.id.imageView and title is not searched.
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

            // The root is cast to LinearLayout only now, after every child was found; a root of
            // another type throws ClassCastException here.
            return new DiyaLayoutHomeDynamicTemplate11ItemBinding((LinearLayout) rootView, circularProgress,
                    description, imageView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
