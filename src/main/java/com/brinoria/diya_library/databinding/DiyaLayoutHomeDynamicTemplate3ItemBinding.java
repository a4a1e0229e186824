/*
 * Binds a relative layout item holding a progress bar, a shapeable image, a nested image layout, a
 * title and an image view to typed fields. inflate builds the tree and hands its root to bind.
 * bind resolves the five children by ID in a fixed order and returns the binding only when all of
 * them exist. Otherwise it throws, naming the first one missing.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate3ItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * A separate RelativeLayout found by ID inside the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout imagelay;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView topnumber;

  private DiyaLayoutHomeDynamicTemplate3ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularProgress, @NonNull ShapeableImageView imageView,
      @NonNull RelativeLayout imagelay, @NonNull TextView title,
      @NonNull AppCompatImageView topnumber) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.imageView = imageView;
    this.imagelay = imagelay;
    this.title = title;
    this.topnumber = topnumber;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller decides where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template3_item, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate3ItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the child that failed. For
      // example, if circularProgress and imageView resolve but imagelay does not, the error
      // reports imagelay.
      id = ResourceIds.id.circularProgress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.imagelay;
      // Unlike the root, this layout must match by ID below rootView; the root never matches its
      // own search.
      RelativeLayout imagelay = ViewBindings.findChildViewById(rootView, id);
      if (imagelay == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.topnumber;
      AppCompatImageView topnumber = ViewBindings.findChildViewById(rootView, id);
      if (topnumber == null) {
        break missingId;
      }

      // Reached only when all five are found; rootView must be a RelativeLayout for the cast.
      return new DiyaLayoutHomeDynamicTemplate3ItemBinding((RelativeLayout) rootView,
          circularProgress, imageView, imagelay, title, topnumber);
    }
    // Runs only after a break, turning the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
