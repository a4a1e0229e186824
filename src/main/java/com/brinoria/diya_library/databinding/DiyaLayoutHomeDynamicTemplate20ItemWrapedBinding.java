/*
 * Binds the wrapped variant of the product-style card layout to a progress bar, a shapeable image,
 * a title, a description and three amount or stock text views. A call to inflate produces the view
 * tree and feeds its root to bind. bind checks the seven children in a fixed sequence and returns
 * a fully populated binding. The first child it cannot find ends the search, and the exception
 * message then carries that child's resource name.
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

public final class DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding {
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

  /**
   * Private, so callers go through bind and never see a binding with a null child.
   */
  private DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding(@NonNull CardView rootView,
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
  public static DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without XML layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; attaching, if
    // requested, follows as a separate step.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template20_item_wraped, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The labeled block lets any failed lookup jump straight to the error code below, skipping
      // the constructor call.
      id = ResourceIds.id.circularProgress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      // id is updated before every lookup. If, say, the first four children exist but
      // textViewInStock does not, id holds that view's ID when the break fires, and the message
      // names it.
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

      // Each lookup casts to the declared field type; a view with this ID but a different class
      // fails there rather than returning null.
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

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding((CardView) rootView,
          circularProgress, description, imageView, textViewDiscountAmount, textViewInStock,
          textViewTotalAmount, title);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
