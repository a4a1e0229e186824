/*
 * Binds a card layout that holds a progress bar and an image to typed fields. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each child by ID in
 * a fixed order and either returns a binding with every field set or throws a NullPointerException
 * naming the first child it could not find.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate19ItemsBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Private, so bind is the only way to get an instance, and every field it sets has already been
   * checked for null.
   */
  private DiyaLayoutHomeDynamicTemplate19ItemsBinding(@NonNull CardView rootView,
      @NonNull ProgressBar circularProgress, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.imageView = imageView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate19ItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate19ItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with true it would return the parent instead
    // of the inflated root and bind would search the wrong tree; attaching is done by hand below.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template19_items, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate19ItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the ID that failed; for
      // example, if the progress bar is found but the image is not, the message names the image
      // ID.
      id = ResourceIds.id.circularProgress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView must be a CardView or this cast throws ClassCastException.
      return new DiyaLayoutHomeDynamicTemplate19ItemsBinding((CardView) rootView, circularProgress,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
