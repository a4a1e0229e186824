/*
 * Binds the diya_layout_list_item_order layout, rooted in a CardView, to a typed object with
 * twelve required child views: three CardViews, a LinearLayout, an image view and seven text
 * views. Both inflate overloads build the tree from the resource and pass the root to bind. bind
 * resolves every child by id in a fixed order and casts each to its field type. It calls the
 * private constructor only when none is missing; otherwise it throws a NullPointerException that
 * names the first absent id.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Exposes its views as public final fields. Each one is set once by the constructor and is
 * non-null, because bind checks each view before building.
 */
public final class DiyaLayoutListItemOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardTrack;

  @NonNull
  public final CardView cardViewProducts;

  @NonNull
  public final CardView cardinvoice;

  /**
   * This child is a LinearLayout rather than a card or text view, and the cast in bind requires
   * the layout to declare it as one.
   */
  @NonNull
  public final LinearLayout layoutTrackId;

  @NonNull
  public final AppCompatImageView mainImg;

  @NonNull
  public final AppCompatTextView offerTxt;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textInvoice;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTrack;

  @NonNull
  public final TextView textTrackId;

  private DiyaLayoutListItemOrderBinding(@NonNull CardView rootView, @NonNull CardView cardTrack,
      @NonNull CardView cardViewProducts, @NonNull CardView cardinvoice,
      @NonNull LinearLayout layoutTrackId, @NonNull AppCompatImageView mainImg,
      @NonNull AppCompatTextView offerTxt, @NonNull TextView textDateTime,
      @NonNull TextView textInvoice, @NonNull TextView textOrderId, @NonNull TextView textStatus,
      @NonNull TextView textTrack, @NonNull TextView textTrackId) {
    this.rootView = rootView;
    this.cardTrack = cardTrack;
    this.cardViewProducts = cardViewProducts;
    this.cardinvoice = cardinvoice;
    this.layoutTrackId = layoutTrackId;
    this.mainImg = mainImg;
    this.offerTxt = offerTxt;
    this.textDateTime = textDateTime;
    this.textInvoice = textInvoice;
    this.textOrderId = textOrderId;
    this.textStatus = textStatus;
    this.textTrack = textTrack;
    this.textTrackId = textTrackId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static DiyaLayoutListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching stays with the branch below; there,
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutListItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump to the error path, with id left at the
    // view just searched.
    missingId: {
      id = ResourceIds.id.card_track;
      CardView cardTrack = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTrack == null) {
        break missingId;
      }

      id = ResourceIds.id.card_view_products;
      CardView cardViewProducts = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewProducts == null) {
        break missingId;
      }

      id = ResourceIds.id.cardinvoice;
      CardView cardinvoice = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardinvoice == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_track_id;
      LinearLayout layoutTrackId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackId == null) {
        break missingId;
      }

      // main_img and offer_txt are also looked up by the myorder item binding. Each binding
      // searches only beneath its own root, so the same id in the two layouts does not mix their
      // views.
      id = ResourceIds.id.main_img;
      AppCompatImageView mainImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = ResourceIds.id.offer_txt;
      AppCompatTextView offerTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (offerTxt == null) {
        break missingId;
      }

      id = ResourceIds.id.text_date_time;
      TextView textDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = ResourceIds.id.text_invoice;
      TextView textInvoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textInvoice == null) {
        break missingId;
      }

      id = ResourceIds.id.text_order_id;
      TextView textOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = ResourceIds.id.text_status;
      TextView textStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.text_track;
      TextView textTrack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTrack == null) {
        break missingId;
      }

      id = ResourceIds.id.text_track_id;
      TextView textTrackId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTrackId == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root that is not a CardView makes this
      // cast throw ClassCastException.
      return new DiyaLayoutListItemOrderBinding((CardView) rootView, cardTrack, cardViewProducts,
          cardinvoice, layoutTrackId, mainImg, offerTxt, textDateTime, textInvoice, textOrderId,
          textStatus, textTrack, textTrackId);
    }
    // Only the first missing id is named. For example, with text_status and text_track both
    // absent, the message reports text_status, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
