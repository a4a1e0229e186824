/*
 * View binding for the custom action item layout, holding its frame-layout root and the badge text
 * view. Both inflate overloads funnel into bind, which looks the badge up under the root and fails
 * at once with a NullPointerException naming the id if it is missing.
 */
package com.brinoria.diya_library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutCustomActionItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public static DiyaLayoutCustomActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so no parent is available
    // to generate layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLayoutCustomActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.diya_layout_custom_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceFinalField")
  @NonNull
  public static DiyaLayoutCustomActionItemBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that, on a break, the code after the block can report
    // which view was absent.
    int id;
    missingId: {
      id = ResourceIds.id.cart_badge;
      TextView cartBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DiyaLayoutCustomActionItemBinding((FrameLayout) rootView, cartBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DiyaLayoutCustomActionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cartBadge) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }
}
