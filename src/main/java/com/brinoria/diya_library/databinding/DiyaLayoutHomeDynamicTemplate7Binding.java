/*
 * Binds a RelativeLayout-rooted layout holding an AppCompatImageView and a title TextView. inflate
 * creates the view and calls bind, and bind is the only place the private constructor runs. If
 * either child id is absent, bind throws a NullPointerException that names the resource.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate7Binding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView title;

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params and returns the new root. If
        // attachToParent is true, that root is then added to parent, which must not be null in
        // that case.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate7Binding bind(@NonNull View rootView) {
        int id;

        // Leaving this block means the view with the current id is missing
        missingId: {
        // The imageView id is also used by other bindings with a different view type. Here the
        // found view must be an AppCompatImageView, or the assignment's cast throws
        // ClassCastException.
        id = ResourceIds.id.imageView;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if(imageView == null) { break missingId; }

        id = ResourceIds.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if(title == null) { break missingId; }

        // Reached only if both children exist. The root cast requires the layout's top element to
        // be a RelativeLayout.
        return new DiyaLayoutHomeDynamicTemplate7Binding((RelativeLayout) rootView, imageView, title);
        }

        // id still holds the id of the lookup that failed, so the message names that view.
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

    private DiyaLayoutHomeDynamicTemplate7Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imageView, @NonNull TextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.title = title;}

}
