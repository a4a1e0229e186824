/*
 * Binds a card layout for an item with a progress bar, an image, a title, a description and three
 * amount or stock text views. inflate creates the views from the layout resource and passes the
 * root to bind. bind resolves the seven children in the order shown and constructs the binding
 * only when all of them are present. Otherwise it throws, naming the first child that is missing.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate2ItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textViewDiscountAmount;

  @NonNull
  public final AppCompatTextView textViewInStock;

  @NonNull
  public final AppCompatTextView textViewTotalAmount;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking every view, so no field is ever null.
   */
  private DiyaLayoutHomeDynamicTemplate2ItemBinding(@NonNull CardView rootView,
      @NonNull ProgressBar circularProgress, @NonNull TextView description,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textViewDiscountAmount,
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
  public static DiyaLayoutHomeDynamicTemplate2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is what bind receives and
    // casts.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template2_item, parent, false);
    // Calling with true and a null parent fails on this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate2ItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // findChildViewById looks below rootView and returns null on no match; each null breaks out
      // of the block.
      id = ResourceIds.id.circularProgress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      // Because id is set just before each lookup, it always names the failing view. For example,
      // if circularProgress resolves and description is absent, the message reports description's
      // resource name.
      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      // The image here is a plain AppCompatImageView, unlike the shapeable image used by the
      // template 20 item.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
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

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a CardView or the cast
      // throws.
      return new DiyaLayoutHomeDynamicTemplate2ItemBinding((CardView) rootView, circularProgress,
          description, imageView, textViewDiscountAmount, textViewInStock, textViewTotalAmount,
          title);
    }
    // Runs only on the break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
