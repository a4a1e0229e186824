/*
 * Wraps the root of the diya_layout_placeholder_layout resource as a typed ViewBinding with no
 * child fields. Both inflate methods end in bind, which only checks for null and casts the root to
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

public final class DiyaLayoutPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DiyaLayoutPlaceholderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself; parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is caught here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DiyaLayoutPlaceholderLayoutBinding((LinearLayout) rootView);
  }
}
