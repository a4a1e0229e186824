/*
 * Gives typed access to the RecyclerView recyclerViewQuantity inside the
 * diya_lib_layout_spinner_quantity_list layout, whose root is a RelativeLayout. Both inflate
 * overloads funnel into bind. bind checks the single required child and throws with its resource
 * name when it cannot be found below the root.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutSpinnerQuantityListBinding implements ViewBinding {
    /**
     * getRoot returns this field, which is the very view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewQuantity;

    @NonNull
    public static DiyaLibLayoutSpinnerQuantityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLibLayoutSpinnerQuantityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView below, so
        // calling with attachToParent true and a null parent fails at that call.
        View root = inflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DiyaLibLayoutSpinnerQuantityListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerViewQuantity) {
        this.rootView = rootView;
        this.recyclerViewQuantity = recyclerViewQuantity;
    }

    @NonNull
    public static DiyaLibLayoutSpinnerQuantityListBinding bind(@NonNull View view) {
        int id;
        // With one required child, this block either returns a binding or falls through with id
        // still set to recyclerViewQuantity, and that ID becomes the error text.
        missingId: {
            id = R.id.recyclerViewQuantity;
            RecyclerView recyclerViewQuantity = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerViewQuantity == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DiyaLibLayoutSpinnerQuantityListBinding((RelativeLayout) view, recyclerViewQuantity);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
