/*
 * Wraps the root of the address list shimmer layout. No child views are looked up, so the binding
 * holds only its root LinearLayout.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutAddressListShimmerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DiyaLibLayoutAddressListShimmerViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLibLayoutAddressListShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLibLayoutAddressListShimmerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Follows the same inflate-then-bind path as the other bindings: parent only supplies
        // layout params, and attaching is done by hand. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.diya_lib_layout_address_list_shimmer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLibLayoutAddressListShimmerViewBinding bind(@NonNull View rootView) {
        // This explicit guard is needed because there are no child lookups here that would
        // otherwise fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException unless the layout's top element is a
        // LinearLayout.
        return new DiyaLibLayoutAddressListShimmerViewBinding((LinearLayout) rootView);
    }
}
