/*
 * Binds a RelativeLayout-rooted layout whose only required child is a ShapeableImageView. inflate
 * builds the view and passes it to bind, which looks up that child and builds the object. If the
 * child is missing, bind throws a NullPointerException with the resource name.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate8Binding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation makes inflate return the layout's root instead of parent.
        // Adding to parent below requires parent to be non-null.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate8Binding bind(@NonNull View rootView) {
        int id;

        // Leaving this block means the view with the current id is missing
        missingId: {
        // With a single lookup, a break here is the only way to reach the throw, so the message
        // always names imageView. The found view must be a ShapeableImageView, or the cast throws.
        id = ResourceIds.id.imageView;
        ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if(imageView == null) { break missingId; }

        // The root must be a RelativeLayout for this cast to succeed.
        return new DiyaLayoutHomeDynamicTemplate8Binding((RelativeLayout) rootView, imageView);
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

    private DiyaLayoutHomeDynamicTemplate8Binding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;}

}
