/*
 * Gives typed access to the two TextViews, content and itemNumber, in the
 * fragment_diya_lib_wish_list layout, whose root is a LinearLayout. The inflate overloads create
 * the view tree and pass its root to bind, which is the only place the IDs are checked. bind looks
 * up content first and item_number second, and throws naming the first one it cannot find below
 * the root.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDiyaLibWishListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView itemNumber;

    @NonNull
    public static FragmentDiyaLibWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiyaLibWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view equal to the layout root for bind.
        // When attachToParent is true, parent must be non-null because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.fragment_diya_lib_wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentDiyaLibWishListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView content, @NonNull TextView itemNumber) {
        this.rootView = rootView;
        this.content = content;
        this.itemNumber = itemNumber;
    }

    @NonNull
    public static FragmentDiyaLibWishListBinding bind(@NonNull View view) {
        // id is assigned before each search, so if content is found but item_number is not, id is
        // R.id.item_number when the block breaks and the message names it.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            // The resource name item_number differs from the field name itemNumber; errors report
            // the resource name.
            id = R.id.item_number;
            TextView itemNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (itemNumber == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // both TextViews were found.
            return new FragmentDiyaLibWishListBinding((LinearLayout) view, content, itemNumber);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the exception
        // text is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
