/*
 * Binds the diya_layout_home_dynamic_recycler_background_big_subtitle layout to typed view fields.
 * Both inflate overloads end in bind, which can also take a root inflated elsewhere. bind looks up
 * six children by id in a fixed order and throws a NullPointerException naming the first one that
 * is absent. Otherwise it returns a holder whose fields are all non-null and final. The root
 * itself must be a RelativeLayout, since it is cast without a check.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, not to a child; bind fills both from one cast of the
     * root.
     */
    @NonNull
    public final RelativeLayout horizontalScrollView;

    @NonNull
    public final ImageView imagebot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView thoranam;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titlelay;

    private DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding(@NonNull RelativeLayout rootView,
                                                                      @NonNull RelativeLayout horizontalScrollView, @NonNull ImageView imagebot,
                                                                      @NonNull RecyclerView recyclerView, @NonNull TextView subtitle,
                                                                      @NonNull ImageView thoranam, @NonNull TextView title,
                                                                      @NonNull RelativeLayout titlelay) {
        this.rootView = rootView;
        this.horizontalScrollView = horizontalScrollView;
        this.imagebot = imagebot;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.thoranam = thoranam;
        this.title = title;
        this.titlelay = titlelay;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when parent is given, so the returned view
        // is the layout's own root and not the parent. Parent still lets the inflater build
        // matching layout params, and attaching is done separately below.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_recycler_background_big_subtitle, parent, false);
        // When attachToParent is true, parent must not be null, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById returns null rather than throwing when no child carries the
     * id, hence a null check after each lookup; a child of the wrong widget type fails its cast
     * with a ClassCastException instead. Example: with imagebot found and recyclerView absent, the
     * block exits holding ResourceIds.id.recyclerView, and the remaining four lookups never run.
     */
    @NonNull
    public static DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding bind(@NonNull View rootView) {
        RelativeLayout horizontalScrollView = (RelativeLayout) rootView;

        // Leaves the block with the id of the first child view that could not be found.
        int id;
        missingId: {
            id = ResourceIds.id.imagebot;
            ImageView imagebot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imagebot == null) {
                break missingId;
            }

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

            id = ResourceIds.id.thoranam;
            ImageView thoranam = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thoranam == null) {
                break missingId;
            }

            id = ResourceIds.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.id.titlelay;
            RelativeLayout titlelay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (titlelay == null) {
                break missingId;
            }

            return new DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding((RelativeLayout) rootView,
                    horizontalScrollView, imagebot, recyclerView, subtitle, thoranam, title, titlelay);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
