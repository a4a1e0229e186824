/*
 * Wraps one product row layout in typed references to its root and twelve child views, so callers
 * reach each view without repeated lookups. A caller either inflates the layout through inflate,
 * which then calls bind, or passes an existing root straight to bind. bind looks up every child by
 * resource id and only builds the holder when all of them are found. If any child is missing, it
 * throws instead, so every field of a returned holder is non-null. getRoot hands back the row's
 * LinearLayout so it can be placed in a parent or list.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutPlaceorderProductItemNewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root it receives to LinearLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final TextView quantityheader;

  @NonNull
  public final AppCompatTextView textViewCod;

  @NonNull
  public final AppCompatTextView textViewDiscountAmount;

  @NonNull
  public final AppCompatTextView textViewDiscountAmounttotal;

  @NonNull
  public final AppCompatTextView textViewDiscountPercent;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final AppCompatTextView textViewTotalAmount;

  @NonNull
  public final AppCompatTextView textViewTotalAmountSingle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private DiyaLibLayoutPlaceorderProductItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgress, @NonNull ShapeableImageView imageView,
      @NonNull LinearLayout layoutQuantity, @NonNull TextView quantityheader,
      @NonNull AppCompatTextView textViewCod, @NonNull AppCompatTextView textViewDiscountAmount,
      @NonNull AppCompatTextView textViewDiscountAmounttotal,
      @NonNull AppCompatTextView textViewDiscountPercent, @NonNull TextView textViewQuantity,
      @NonNull AppCompatTextView textViewTotalAmount,
      @NonNull AppCompatTextView textViewTotalAmountSingle, @NonNull TextView title) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.imageView = imageView;
    this.layoutQuantity = layoutQuantity;
    this.quantityheader = quantityheader;
    this.textViewCod = textViewCod;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewDiscountAmounttotal = textViewDiscountAmounttotal;
    this.textViewDiscountPercent = textViewDiscountPercent;
    this.textViewQuantity = textViewQuantity;
    this.textViewTotalAmount = textViewTotalAmount;
    this.textViewTotalAmountSingle = textViewTotalAmountSingle;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent layout params are applied and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static DiyaLibLayoutPlaceorderProductItemNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutPlaceorderProductItemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand when asked; a parent, if
    // given, still supplies layout params. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_placeorder_product_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because inflation did not attach, root is the row itself rather than the parent, which is
    // what bind expects.
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutPlaceorderProductItemNewBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was absent.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below.
    missingId: {
      // Lookups run in a fixed order and the first missing view is the one reported; for example,
      // if both imageView and title are absent, id still holds the imageView id when the block
      // exits.
      id = ResourceIds.id.circularProgress;
      ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQuantity;
      LinearLayout layoutQuantity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = ResourceIds.id.quantityheader;
      TextView quantityheader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityheader == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewCod;
      AppCompatTextView textViewCod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCod == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewDiscountAmount;
      AppCompatTextView textViewDiscountAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewDiscountAmounttotal;
      AppCompatTextView textViewDiscountAmounttotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmounttotal == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewDiscountPercent;
      AppCompatTextView textViewDiscountPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewQuantity;
      TextView textViewQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewTotalAmount;
      AppCompatTextView textViewTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewTotalAmountSingle;
      AppCompatTextView textViewTotalAmountSingle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmountSingle == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Each lookup's cast assumes the view type declared in the layout; a view with the right id
      // but a different class throws ClassCastException here rather than the missing-view error.
      return new DiyaLibLayoutPlaceorderProductItemNewBinding((LinearLayout) rootView,
          circularProgress, imageView, layoutQuantity, quantityheader, textViewCod,
          textViewDiscountAmount, textViewDiscountAmounttotal, textViewDiscountPercent,
          textViewQuantity, textViewTotalAmount, textViewTotalAmountSingle, title);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message carries that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
