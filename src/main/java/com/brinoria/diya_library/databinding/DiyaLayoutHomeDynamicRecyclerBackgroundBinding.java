/*
 * Binds the diya_layout_home_dynamic_recycler_background layout, a RelativeLayout root holding a
 * recyclerView and a title, to typed fields. Every path goes through bind, which checks both
 * children in order. It either returns a holder with all fields non-null or throws a
 * NullPointerException naming the first missing id.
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

public final class DiyaLayoutHomeDynamicRecyclerBackgroundBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the root RelativeLayout itself, the same object as rootView, not a child view.
     */
    @NonNull
    public final RelativeLayout horizontalScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private DiyaLayoutHomeDynamicRecyclerBackgroundBinding(@NonNull RelativeLayout rootView,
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
    public static DiyaLayoutHomeDynamicRecyclerBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicRecyclerBackgroundBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout's root, which bind
        // needs. Parent only supplies layout params here, and attaching happens in the next step,
        // which needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_recycler_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to RelativeLayout before any lookup, so a root of another type fails with a
     * ClassCastException rather than the missing-view error. Example: if recyclerView is found and
     * title is not, id ends as ResourceIds.id.title.
     */
    @NonNull
    public static DiyaLayoutHomeDynamicRecyclerBackgroundBinding bind(@NonNull View rootView) {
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

            return new DiyaLayoutHomeDynamicRecyclerBackgroundBinding((RelativeLayout) rootView, horizontalScrollView,
                    recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
