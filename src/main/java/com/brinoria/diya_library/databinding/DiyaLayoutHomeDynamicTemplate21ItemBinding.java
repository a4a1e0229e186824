/*
 * Binds a relative layout that holds a circular status view, exposing the root and that status
 * view as typed fields. inflate creates the tree and hands its root to bind. bind requires only
 * one child lookup. The root is reused as the image layout field, so this binding refers to two
 * views in total, not three.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.devlomi.circularstatusview.CircularStatusView;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate21ItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularStatusView circularStatusView;

  /**
   * Refers to the same object as getRoot(), so any change made through either one shows on both.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  private DiyaLayoutHomeDynamicTemplate21ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularStatusView circularStatusView, @NonNull RelativeLayout imageLayout) {
    this.rootView = rootView;
    this.circularStatusView = circularStatusView;
    this.imageLayout = imageLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate21ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() somewhere before it can be
    // seen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate21ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the root itself, which bind requires.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template21_item, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate21ItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // This is the only lookup that can fail, so when the exception is thrown it always names
      // this ID.
      id = ResourceIds.id.circular_status_view;
      CircularStatusView circularStatusView = ViewBindings.findChildViewById(rootView, id);
      if (circularStatusView == null) {
        break missingId;
      }

      // The root layout itself serves as the image layout.
      RelativeLayout imageLayout = (RelativeLayout) rootView;

      // Both the first and third arguments are the same rootView, cast twice, so the root must be
      // a RelativeLayout.
      return new DiyaLayoutHomeDynamicTemplate21ItemBinding((RelativeLayout) rootView,
          circularStatusView, imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
