/*
 * Binds the diya_layout_home_dynamic_recycler_background_subtitle layout to typed fields for its
 * RelativeLayout root and three children: a recyclerView, a subtitle and a title. inflate creates
 * the views and passes them to bind, and bind can also be given a root inflated elsewhere. It
 * either returns a holder with every field non-null or throws, naming the first child it could not
 * find.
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

public final class DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the one root, so this field needs no lookup.
     */
    @NonNull
    public final RelativeLayout horizontalScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding(@NonNull RelativeLayout rootView,
                                                                   @NonNull RelativeLayout horizontalScrollView, @NonNull RecyclerView recyclerView,
                                                                   @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.horizontalScrollView = horizontalScrollView;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflater has none to derive layout params from, and the view
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // casts to RelativeLayout. Attaching to parent is done by hand below and then requires
        // parent to be non-null.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_recycler_background_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding bind(@NonNull View rootView) {
        RelativeLayout horizontalScrollView = (RelativeLayout) rootView;

        // Leaves the block with the id of the first child view that could not be found.
        int id;
        // Lookups run recyclerView, subtitle, title. With subtitle and title both absent, only
        // subtitle is reported, because the break comes at the first null.
        missingId: {
            id = ResourceIds.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ResourceIds.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding(
                    (RelativeLayout) rootView, horizontalScrollView, recyclerView, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
