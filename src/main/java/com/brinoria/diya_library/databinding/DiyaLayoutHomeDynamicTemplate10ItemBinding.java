/*
 * Binds the diya_layout_home_dynamic_template10_item layout, a LinearLayout root with nine
 * required children, to typed fields: a progress bar, an image and several text views. Both
 * inflate overloads end in bind, which accepts any root view and looks the children up in a fixed
 * order. It either returns a holder whose fields are all non-null or throws a NullPointerException
 * naming the first child it could not find.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate10ItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar circularProgress;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatTextView heading;

    /**
     * Typed as ShapeableImageView from the Material library, so the view under this id must be
     * that class or a subclass, or bind's cast fails.
     */
    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView rate1;

    @NonNull
    public final TextView rate2;

    /**
     * Both this and heading are AppCompatTextView, while the other text fields are plain TextView;
     * bind casts each to its own declared type.
     */
    @NonNull
    public final AppCompatTextView texttimecount;

    @NonNull
    public final TextView title;

    private DiyaLayoutHomeDynamicTemplate10ItemBinding(@NonNull LinearLayout rootView,
                                                       @NonNull ProgressBar circularProgress, @NonNull TextView description,
                                                       @NonNull AppCompatTextView heading, @NonNull ShapeableImageView imageView,
                                                       @NonNull TextView rate, @NonNull TextView rate1, @NonNull TextView rate2,
                                                       @NonNull AppCompatTextView texttimecount, @NonNull TextView title) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.description = description;
        this.heading = heading;
        this.imageView = imageView;
        this.rate = rate;
        this.rate1 = rate1;
        this.rate2 = rate2;
        this.texttimecount = texttimecount;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate10ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate10ItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the LinearLayout root that bind expects.
        // Parent, if given, only informs the layout params, and the optional attach below then
        // requires a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template10_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate10ItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that could not be found.
        int id;
        // Nine lookups run in the order circularProgress, description, heading, imageView, rate,
        // rate1, rate2, texttimecount, title, and the first null ends the block. Example: with
        // rate1 absent, id holds ResourceIds.id.rate1 and rate2 onward are not searched. The
        // message names rate1 even if title is missing too.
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

            id = ResourceIds.id.heading;
            AppCompatTextView heading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = ResourceIds.id.imageView;
            ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.id.rate;
            TextView rate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = ResourceIds.id.rate1;
            TextView rate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rate1 == null) {
                break missingId;
            }

            id = ResourceIds.id.rate2;
            TextView rate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rate2 == null) {
                break missingId;
            }

            id = ResourceIds.id.texttimecount;
            AppCompatTextView texttimecount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (texttimecount == null) {
                break missingId;
            }

            id = ResourceIds.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all nine children were found, so a
            // root of another type surfaces as a ClassCastException rather than the missing-view
            // error.
            return new DiyaLayoutHomeDynamicTemplate10ItemBinding((LinearLayout) rootView, circularProgress,
                    description, heading, imageView, rate, rate1, rate2, texttimecount, title);
        }
        // Reached only via a break, with id naming the failing child; getResourceName turns it
        // into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
