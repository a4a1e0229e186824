/*
 * Binds the product detail loading placeholder layout, whose root is a RelativeLayout with a
 * single required child, linearLayoutBottom. Both inflate overloads end in bind, which looks up
 * that child and then wraps it together with the root.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutProductFullViewShimmerViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  /**
   * Only bind calls this, after confirming the child was found.
   */
  private DiyaLibLayoutProductFullViewShimmerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutBottom) {
    this.rootView = rootView;
    this.linearLayoutBottom = linearLayoutBottom;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutProductFullViewShimmerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutProductFullViewShimmerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root itself comes back; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_product_full_view_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutProductFullViewShimmerViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only path to the throw is linearLayoutBottom being absent.
    missingId: {
      id = ResourceIds.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.linearLayoutBottom);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after the child check, so a wrong root class surfaces
      // here.
      return new DiyaLibLayoutProductFullViewShimmerViewBinding((RelativeLayout) rootView,
          linearLayoutBottom);
    }
    // Turns the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
