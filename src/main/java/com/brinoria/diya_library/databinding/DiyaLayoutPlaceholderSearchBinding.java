/*
 * Gives typed access to the root of the diya_layout_placeholder_search resource and binds no child
 * views. Both inflate methods funnel into bind, which rejects null and casts the root to
 * LinearLayout.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.ResourceIds;

public final class DiyaLayoutPlaceholderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DiyaLayoutPlaceholderSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutPlaceholderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutPlaceholderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back; attaching is done by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_placeholder_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutPlaceholderSearchBinding bind(@NonNull View rootView) {
    // Throws with message rootView, as the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new DiyaLayoutPlaceholderSearchBinding((LinearLayout) rootView);
  }
}
