/*
 * Binds the product list placeholder layout, which has no child ids to look up, so the binding
 * holds only its LinearLayout root. Both inflate overloads still go through bind, which only
 * checks the root for null and casts it.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.ResourceIds;

public final class DiyaLibLayoutProductListShimmerViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DiyaLibLayoutProductListShimmerViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutProductListShimmerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutProductListShimmerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_product_list_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutProductListShimmerViewBinding bind(@NonNull View rootView) {
    // Since there are no child lookups, this null check and the cast below are the only checks
    // made; a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException on this cast.
    return new DiyaLibLayoutProductListShimmerViewBinding((LinearLayout) rootView);
  }
}
