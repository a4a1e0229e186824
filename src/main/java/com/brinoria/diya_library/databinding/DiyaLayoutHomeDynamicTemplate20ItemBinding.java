/*
 * Binds a card layout for a product-style item to seven typed child views: a progress bar, an
 * image, a title, a description and three text views. inflate turns the layout resource into views
 * and passes the root to bind. bind resolves the children one by one in the order they are
 * declared. It stops at the first absent one, turns its ID into a resource name and throws a
 * NullPointerException with that name. Only when all seven are found does it build the binding
 * through the private constructor.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate20ItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatTextView textViewDiscountAmount;

  @NonNull
  public final AppCompatTextView textViewInStock;

  @NonNull
  public final AppCompatTextView textViewTotalAmount;

  @NonNull
  public final TextView title;

  private DiyaLayoutHomeDynamicTemplate20ItemBinding(@NonNull CardView rootView,
      @NonNull ProgressBar circularProgress, @NonNull TextView description,
      @NonNull ShapeableImageView imageView, @NonNull AppCompatTextView textViewDiscountAmount,
      @NonNull AppCompatTextView textViewInStock, @NonNull AppCompatTextView textViewTotalAmount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.description = description;
    this.imageView = imageView;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewInStock = textViewInStock;
    this.textViewTotalAmount = textViewTotalAmount;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate20ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate20ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because a true flag would make inflate return the parent, and
    // bind would then cast and search the wrong view.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template20_item, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate20ItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, not rootView itself, and returns null on
      // no match, which triggers the break.
      id = ResourceIds.id.circularProgress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so the value left after a break is the one that
      // failed. For example, if the progress bar and description resolve but the image does not,
      // the thrown message carries the image's resource name.
      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewDiscountAmount;
      AppCompatTextView textViewDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewInStock;
      AppCompatTextView textViewInStock = ViewBindings.findChildViewById(rootView, id);
      if (textViewInStock == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewTotalAmount;
      AppCompatTextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      // This is the last check; passing it means all seven lookups succeeded.
      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; a different root throws
      // ClassCastException.
      return new DiyaLayoutHomeDynamicTemplate20ItemBinding((CardView) rootView, circularProgress,
          description, imageView, textViewDiscountAmount, textViewInStock, textViewTotalAmount,
          title);
    }
    // Runs only after a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
