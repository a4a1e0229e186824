/*
 * Binds the diya_layout_home_dynamic_recycler layout, whose RelativeLayout root holds a
 * recyclerView and a title, to typed fields. The inflate overloads create the view tree and hand
 * its root to bind. bind finds both children by id and returns the holder, or throws a
 * NullPointerException with the resource name of the first child missing.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicRecyclerBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a separate child: bind sets it to the root cast to RelativeLayout, the same object
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout horizontalScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private DiyaLayoutHomeDynamicRecyclerBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull RelativeLayout horizontalScrollView, @NonNull RecyclerView recyclerView,
                                                 @NonNull TextView title) {
        this.rootView = rootView;
        this.horizontalScrollView = horizontalScrollView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutHomeDynamicRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false yields the inflated root rather than parent,
        // while still letting parent shape the layout params; addView below is the only attaching
        // step.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a RelativeLayout fails its cast with a ClassCastException before any
     * child is searched. If recyclerView is missing, title is never looked up.
     */
    @NonNull
    public static DiyaLayoutHomeDynamicRecyclerBinding bind(@NonNull View rootView) {
        RelativeLayout horizontalScrollView = (RelativeLayout) rootView;

        // Leaves the block with the id of the first child view that could not be found.
        int id;
        missingId: {
            id = ResourceIds.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DiyaLayoutHomeDynamicRecyclerBinding((RelativeLayout) rootView, horizontalScrollView,
                    recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
