/*
 * Binds one list item whose root is a RelativeLayout and exposes five of its descendants as typed
 * fields: a progress bar, a shapeable image, an inner RelativeLayout, a title and a top image.
 * Both inflate overloads end in bind, which looks up each child by id and builds the object
 * through the private constructor. Every instance a caller gets therefore has all five fields
 * filled, and a layout lacking any of these ids makes bind throw.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding {
    /**
     * Root of the inflated layout. getRootLayout returns it with its RelativeLayout type, and
     * getRoot returns it as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar circularProgress;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final RelativeLayout imagelay;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatImageView topnumber;

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // but still return the item's own view, not parent, so bind gets the right root. Attaching
        // then happens by hand below, which needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template3_item_wraped, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding bind(@NonNull View rootView) {
        int id;

        // Leaving this block means the view with the current id is missing
        missingId: {
        // Each lookup stores its id before searching, so a later break leaves id naming the first
        // view not found. For example, a missing title leaves id equal to ResourceIds.id.title
        // after three earlier successes.
        id = ResourceIds.id.circularProgress;
        ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
        if(circularProgress == null) { break missingId; }

        id = ResourceIds.id.imageView;
        ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if(imageView == null) { break missingId; }

        id = ResourceIds.id.imagelay;
        RelativeLayout imagelay = ViewBindings.findChildViewById(rootView, id);
        if(imagelay == null) { break missingId; }

        id = ResourceIds.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if(title == null) { break missingId; }

        id = ResourceIds.id.topnumber;
        AppCompatImageView topnumber = ViewBindings.findChildViewById(rootView, id);
        if(topnumber == null) { break missingId; }

        // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
        // after all five children were found.
        return new DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding((RelativeLayout) rootView, circularProgress, imageView, imagelay, title, topnumber);
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding(   @NonNull RelativeLayout rootView, @NonNull ProgressBar circularProgress, @NonNull ShapeableImageView imageView, @NonNull RelativeLayout imagelay, @NonNull TextView title, @NonNull AppCompatImageView topnumber) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.imageView = imageView;
        this.imagelay = imagelay;
        this.title = title;
        this.topnumber = topnumber;}

}
