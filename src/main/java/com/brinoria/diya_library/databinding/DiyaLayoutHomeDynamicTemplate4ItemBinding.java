/*
 * Binds an item layout with a RelativeLayout root and two required children: a progress bar and an
 * AppCompatImageView. inflate builds the view and hands it to bind, which is the only path that
 * creates instances. A missing child makes bind throw a NullPointerException that names that
 * child's resource.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate4ItemBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar circularProgress;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate4ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate4ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the item view itself. If
        // attachToParent is true, parent is then used directly, so it must not be null.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template4_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate4ItemBinding bind(@NonNull View rootView) {
        int id;

        // Leaving this block means the view with the current id is missing
        missingId: {
        // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
        // itself. It returns null if nothing under rootView carries the id, and that null leads to
        // the throw below.
        id = ResourceIds.id.circularProgress;
        ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
        if(circularProgress == null) { break missingId; }

        id = ResourceIds.id.imageView;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if(imageView == null) { break missingId; }

        // Only reached when both lookups succeeded. The root must really be a RelativeLayout or
        // this cast fails.
        return new DiyaLayoutHomeDynamicTemplate4ItemBinding((RelativeLayout) rootView, circularProgress, imageView);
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

    private DiyaLayoutHomeDynamicTemplate4ItemBinding(  @NonNull RelativeLayout rootView,   @NonNull ProgressBar circularProgress, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.imageView = imageView;}

}
