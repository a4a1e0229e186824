/*
 * View binding for the cart bottom layout, exposing two card views, the root relative layout and
 * five text views as public final fields. inflate creates the view tree and defers to bind, which
 * resolves each child by id in a fixed order and either returns a filled holder or throws, naming
 * the first id it could not find. Instances come only from bind, since the constructor is private.
 */
package com.brinoria.diya_library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutCartBottomBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAddCart;

  @NonNull
  public final CardView cardRemove;

  @NonNull
  public final RelativeLayout layoutInclude;

  @NonNull
  public final TextView textShippingCharge;

  @NonNull
  public final TextView textTotalAmount;

  @NonNull
  public final TextView textTotalItems;

  @NonNull
  public final TextView textTotalItemsAmount;

  @NonNull
  public final TextView textTotalItemsQuantity;

  @NonNull
  public static DiyaLayoutCartBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLayoutCartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters; the explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_cart_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceFinalField")
  @NonNull
  public static DiyaLayoutCartBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup: id is set before each
    // search, so after a break it holds the id that was not found.
    missingId: {
      id = ResourceIds.id.card_add_cart;
      CardView cardAddCart = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAddCart == null) {
        break missingId;
      }

      id = ResourceIds.id.card_remove;
      CardView cardRemove = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRemove == null) {
        break missingId;
      }

      // layoutInclude is the root itself rather than a looked-up child, so it and rootView refer
      // to the same view and no null check is needed.
      RelativeLayout layoutInclude = (RelativeLayout) rootView;

      id = ResourceIds.id.text_shipping_charge;
      TextView textShippingCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textShippingCharge == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_amount;
      TextView textTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_items;
      TextView textTotalItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalItems == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_items_amount;
      TextView textTotalItemsAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_items_quantity;
      TextView textTotalItemsQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsQuantity == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout, even when every child was found.
      return new DiyaLayoutCartBottomBinding((RelativeLayout) rootView, cardAddCart, cardRemove,
          layoutInclude, textShippingCharge, textTotalAmount, textTotalItems, textTotalItemsAmount,
          textTotalItemsQuantity);
    }
    // Checks run in the order written, so if text_total_amount and text_total_items were both
    // missing, the message would name only text_total_amount; getResourceName gives the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DiyaLayoutCartBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAddCart, @NonNull CardView cardRemove,
      @NonNull RelativeLayout layoutInclude, @NonNull TextView textShippingCharge,
      @NonNull TextView textTotalAmount, @NonNull TextView textTotalItems,
      @NonNull TextView textTotalItemsAmount, @NonNull TextView textTotalItemsQuantity) {
    this.rootView = rootView;
    this.cardAddCart = cardAddCart;
    this.cardRemove = cardRemove;
    this.layoutInclude = layoutInclude;
    this.textShippingCharge = textShippingCharge;
    this.textTotalAmount = textTotalAmount;
    this.textTotalItems = textTotalItems;
    this.textTotalItemsAmount = textTotalItemsAmount;
    this.textTotalItemsQuantity = textTotalItemsQuantity;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }
}
