/*
 * Binds the diya_layout_list_item_myorder layout, whose root is a CardView, to a typed object with
 * thirteen required child views: three CardViews, an image view and a mix of TextView and
 * AppCompatTextView fields. inflate turns the resource into a view tree and passes its root to
 * bind. bind looks up each child in a fixed order and casts it to its declared type. The object is
 * built only after every lookup succeeds, so its fields are never null; the first missing child
 * stops bind with a NullPointerException that names its id.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutListItemMyorderBinding implements ViewBinding {
  /**
   * The root is itself a CardView and is a separate view from the cardView field, which is a child
   * found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardAddCart;

  @NonNull
  public final CardView cardBuy;

  /**
   * Looked up by the id card_view beneath the root; it is not the root CardView that getRoot
   * returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView mainImg;

  @NonNull
  public final AppCompatTextView offerTxt;

  @NonNull
  public final TextView textAddtocart;

  @NonNull
  public final AppCompatTextView textAmount;

  @NonNull
  public final TextView textBuynow;

  @NonNull
  public final AppCompatTextView textQuantity;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView textViewDetails;

  private DiyaLayoutListItemMyorderBinding(@NonNull CardView rootView,
      @NonNull CardView cardAddCart, @NonNull CardView cardBuy, @NonNull CardView cardView,
      @NonNull TextView description, @NonNull AppCompatImageView mainImg,
      @NonNull AppCompatTextView offerTxt, @NonNull TextView textAddtocart,
      @NonNull AppCompatTextView textAmount, @NonNull TextView textBuynow,
      @NonNull AppCompatTextView textQuantity, @NonNull TextView textTitle,
      @NonNull TextView textView, @NonNull AppCompatTextView textViewDetails) {
    this.rootView = rootView;
    this.cardAddCart = cardAddCart;
    this.cardBuy = cardBuy;
    this.cardView = cardView;
    this.description = description;
    this.mainImg = mainImg;
    this.offerTxt = offerTxt;
    this.textAddtocart = textAddtocart;
    this.textAmount = textAmount;
    this.textBuynow = textBuynow;
    this.textQuantity = textQuantity;
    this.textTitle = textTitle;
    this.textView = textView;
    this.textViewDetails = textViewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root CardView gets no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static DiyaLayoutListItemMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutListItemMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies its layout params here. The view is added by the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_list_item_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutListItemMyorderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields, and each one sets id first. A break
    // therefore leaves id naming the view that was missing.
    missingId: {
      id = ResourceIds.id.card_add_cart;
      CardView cardAddCart = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAddCart == null) {
        break missingId;
      }

      id = ResourceIds.id.card_buy;
      CardView cardBuy = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBuy == null) {
        break missingId;
      }

      id = ResourceIds.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.main_img;
      // The cast needs main_img to be declared as an AppCompatImageView in this layout.
      AppCompatImageView mainImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = ResourceIds.id.offer_txt;
      // Some fields are AppCompatTextView and others plain TextView. Each cast must match the view
      // class in the layout, or it throws ClassCastException.
      AppCompatTextView offerTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (offerTxt == null) {
        break missingId;
      }

      id = ResourceIds.id.text_addtocart;
      TextView textAddtocart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAddtocart == null) {
        break missingId;
      }

      id = ResourceIds.id.text_amount;
      AppCompatTextView textAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.text_buynow;
      TextView textBuynow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBuynow == null) {
        break missingId;
      }

      id = ResourceIds.id.text_quantity;
      AppCompatTextView textQuantity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = ResourceIds.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds.id.text_view_details;
      AppCompatTextView textViewDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed, and the root must be a CardView for this
      // cast to hold.
      return new DiyaLayoutListItemMyorderBinding((CardView) rootView, cardAddCart, cardBuy,
          cardView, description, mainImg, offerTxt, textAddtocart, textAmount, textBuynow,
          textQuantity, textTitle, textView, textViewDetails);
    }
    // The numeric id is turned into its resource name for the message. If, say, main_img and
    // offer_txt were both missing, only main_img is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
