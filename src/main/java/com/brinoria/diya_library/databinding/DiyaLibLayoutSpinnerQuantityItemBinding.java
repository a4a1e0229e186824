/*
 * Wraps the diya_lib_layout_spinner_quantity_item layout so its ImageView imageDot and TextView
 * title can be used as typed fields on a LinearLayout root. Callers either inflate the layout
 * through the inflate overloads, which all end in bind, or pass an already inflated view straight
 * to bind. bind is the only place where the child IDs are resolved, and it fails at once if either
 * one is absent.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutSpinnerQuantityItemBinding implements ViewBinding {
    /**
     * Same object as the view handed to bind, cast to LinearLayout there, and returned unchanged
     * by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageDot;

    @NonNull
    public final TextView title;

    @NonNull
    public static DiyaLibLayoutSpinnerQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLibLayoutSpinnerQuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView afterwards keeps the returned view
        // equal to the layout root, so bind receives the root rather than the parent. The parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.diya_lib_layout_spinner_quantity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DiyaLibLayoutSpinnerQuantityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDot, @NonNull TextView title) {
        this.rootView = rootView;
        this.imageDot = imageDot;
        this.title = title;
    }

    @NonNull
    public static DiyaLibLayoutSpinnerQuantityItemBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id on the first missing child. For example, if imageDot is absent, title is never
        // searched and the message names imageDot.
        missingId: {
            id = R.id.imageDot;
            ImageView imageDot = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageDot == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new DiyaLibLayoutSpinnerQuantityItemBinding((LinearLayout) view, imageDot, title);
        }
        String missingId = view.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
