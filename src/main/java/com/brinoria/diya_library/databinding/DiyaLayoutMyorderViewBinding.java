/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach each widget
 * without their own ID lookups. A caller gets an instance through either inflate method, which
 * inflates the layout resource and hands the root to bind, or calls bind directly on a view that
 * already holds that layout. bind looks up each required child by resource ID, stops at the first
 * one absent and throws, and otherwise passes every found view to the private constructor, which
 * only stores them. Once built, the instance never changes, and getRoot returns the outermost
 * RelativeLayout.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.timeline_view.DiyaLibTimelineView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so each field is non-null
 * whenever an instance exists; a missing child ends in an exception rather than a partly filled
 * binding.
 */
public final class DiyaLayoutMyorderViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; getRoot returns it and parentLayout
   * refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInvoice;

  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final CardView cardTrack;

  @NonNull
  public final CardView cardViewProducts;

  /**
   * Typed as AppCompatTextView rather than TextView, so bind's cast requires the layout element to
   * be that class or a subclass; the same holds for the other AppCompat-typed fields.
   */
  @NonNull
  public final AppCompatTextView dispatchdate;

  @NonNull
  public final AppCompatTextView dispatchsubtitle;

  @NonNull
  public final AppCompatTextView dispatchtitle;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutInclude;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final RelativeLayout layoutOrderDetails;

  @NonNull
  public final RelativeLayout layoutProduct;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutTrack;

  /**
   * Unlike the other layout containers this one is a LinearLayout, and bind casts to exactly that
   * type, so changing the element in the layout means changing this field's type too.
   */
  @NonNull
  public final LinearLayout layoutTrackId;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final AppCompatTextView orderdatetime;

  @NonNull
  public final AppCompatTextView ordersubtext;

  @NonNull
  public final AppCompatTextView ordertext;

  /**
   * Not found by ID lookup but taken straight from the root, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textInvoice;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textPincode;

  @NonNull
  public final TextView textShippingCharge;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTotalAmount;

  @NonNull
  public final TextView textTotalItems;

  @NonNull
  public final TextView textTotalItemsAmount;

  @NonNull
  public final TextView textTotalItemsQuantity;

  @NonNull
  public final TextView textTrack;

  @NonNull
  public final TextView textTrackId;

  @NonNull
  public final DiyaLibTimelineView timelineView1;

  @NonNull
  public final DiyaLibTimelineView timelineView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * Only copies each argument into the field of the same name, with no checks of its own; the
   * non-null guarantee rests on bind, its only caller.
   */
  private DiyaLayoutMyorderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInvoice, @NonNull CardView cardSendOtp, @NonNull CardView cardTrack,
      @NonNull CardView cardViewProducts, @NonNull AppCompatTextView dispatchdate,
      @NonNull AppCompatTextView dispatchsubtitle, @NonNull AppCompatTextView dispatchtitle,
      @NonNull ImageView imageLoading, @NonNull RelativeLayout layoutAddress,
      @NonNull RelativeLayout layoutInclude, @NonNull RelativeLayout layoutMenu,
      @NonNull RelativeLayout layoutOrderDetails, @NonNull RelativeLayout layoutProduct,
      @NonNull RelativeLayout layoutProgress, @NonNull RelativeLayout layoutTrack,
      @NonNull LinearLayout layoutTrackId, @NonNull RelativeLayout layoutWarning,
      @NonNull AppCompatTextView orderdatetime, @NonNull AppCompatTextView ordersubtext,
      @NonNull AppCompatTextView ordertext, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textAddress,
      @NonNull TextView textDateTime, @NonNull TextView textInvoice, @NonNull TextView textName,
      @NonNull TextView textNumber, @NonNull TextView textOrderId, @NonNull TextView textPincode,
      @NonNull TextView textShippingCharge, @NonNull TextView textStatus,
      @NonNull TextView textTotalAmount, @NonNull TextView textTotalItems,
      @NonNull TextView textTotalItemsAmount, @NonNull TextView textTotalItemsQuantity,
      @NonNull TextView textTrack, @NonNull TextView textTrackId,
      @NonNull DiyaLibTimelineView timelineView1, @NonNull DiyaLibTimelineView timelineView2,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView warningImageView,
      @NonNull TextView warningText, @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.cardInvoice = cardInvoice;
    this.cardSendOtp = cardSendOtp;
    this.cardTrack = cardTrack;
    this.cardViewProducts = cardViewProducts;
    this.dispatchdate = dispatchdate;
    this.dispatchsubtitle = dispatchsubtitle;
    this.dispatchtitle = dispatchtitle;
    this.imageLoading = imageLoading;
    this.layoutAddress = layoutAddress;
    this.layoutInclude = layoutInclude;
    this.layoutMenu = layoutMenu;
    this.layoutOrderDetails = layoutOrderDetails;
    this.layoutProduct = layoutProduct;
    this.layoutProgress = layoutProgress;
    this.layoutTrack = layoutTrack;
    this.layoutTrackId = layoutTrackId;
    this.layoutWarning = layoutWarning;
    this.orderdatetime = orderdatetime;
    this.ordersubtext = ordersubtext;
    this.ordertext = ordertext;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.textAddress = textAddress;
    this.textDateTime = textDateTime;
    this.textInvoice = textInvoice;
    this.textName = textName;
    this.textNumber = textNumber;
    this.textOrderId = textOrderId;
    this.textPincode = textPincode;
    this.textShippingCharge = textShippingCharge;
    this.textStatus = textStatus;
    this.textTotalAmount = textTotalAmount;
    this.textTotalItems = textTotalItems;
    this.textTotalItemsAmount = textTotalItemsAmount;
    this.textTotalItemsQuantity = textTotalItemsQuantity;
    this.textTrack = textTrack;
    this.textTrackId = textTrackId;
    this.timelineView1 = timelineView1;
    this.timelineView2 = timelineView2;
    this.toolbar = toolbar;
    this.warningImageView = warningImageView;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  /**
   * Meets the ViewBinding contract while narrowing the return type from View to RelativeLayout,
   * returning the same object that parentLayout holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutMyorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false the null parent is never dereferenced, and the inflated root is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent.addView is called
   * directly on it; with attachToParent false the parent may be null.
   */
  @NonNull
  public static DiyaLayoutMyorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root itself instead of parent,
    // which bind needs as its argument; a non-null parent still supplies the layout parameters
    // generated for the root.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_myorder_view, parent, false);
    // Attachment is done by hand after inflation, so both the attached and unattached paths give
    // bind the same root view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view whose children match this layout; a child found with a different class than its
   * field, or a root that is not a RelativeLayout, ends in ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static DiyaLayoutMyorderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block gives every failed lookup one exit: break jumps past the return to the
    // error path, and success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // id is assigned before each lookup so that, at any break, it names the view that just
      // failed; moving an assignment after its lookup would make a failure report the previous
      // view's ID.
      id = ResourceIds.id.card_invoice;
      // A null result passes through the cast without error, so the null check that follows still
      // sees it and can break.
      CardView cardInvoice = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInvoice == null) {
        break missingId;
      }

      id = ResourceIds.id.card_send_otp;
      CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      // For example, if card_invoice and card_send_otp are found but card_track is not, id holds
      // ResourceIds.id.card_track at this break and none of the later lookups run.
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

      id = ResourceIds.id.dispatchdate;
      AppCompatTextView dispatchdate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dispatchdate == null) {
        break missingId;
      }

      id = ResourceIds.id.dispatchsubtitle;
      AppCompatTextView dispatchsubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dispatchsubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.dispatchtitle;
      AppCompatTextView dispatchtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dispatchtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.image_loading;
      ImageView imageLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_address;
      RelativeLayout layoutAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_include;
      RelativeLayout layoutInclude = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_menu;
      RelativeLayout layoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_order_details;
      RelativeLayout layoutOrderDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetails == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_product;
      RelativeLayout layoutProduct = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_progress;
      RelativeLayout layoutProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_track;
      RelativeLayout layoutTrack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTrack == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_track_id;
      LinearLayout layoutTrackId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackId == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.orderdatetime;
      AppCompatTextView orderdatetime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderdatetime == null) {
        break missingId;
      }

      id = ResourceIds.id.ordersubtext;
      AppCompatTextView ordersubtext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ordersubtext == null) {
        break missingId;
      }

      id = ResourceIds.id.ordertext;
      AppCompatTextView ordertext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ordertext == null) {
        break missingId;
      }

      // id is not updated here, since no lookup happens; if rootView is not a RelativeLayout this
      // cast throws ClassCastException instead of leading to the missing-view message.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = ResourceIds.id.recyclerView;
      // Every lookup searches under the same rootView, so the order of these steps decides only
      // which missing view is reported first, not which views are found.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.text_address;
      TextView textAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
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

      id = ResourceIds.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = ResourceIds.id.text_number;
      TextView textNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.text_order_id;
      TextView textOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = ResourceIds.id.text_pincode;
      TextView textPincode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPincode == null) {
        break missingId;
      }

      id = ResourceIds.id.text_shipping_charge;
      TextView textShippingCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textShippingCharge == null) {
        break missingId;
      }

      id = ResourceIds.id.text_status;
      TextView textStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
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

      // The two timeline views have separate IDs and are checked one after the other, so a layout
      // containing only one of them fails at whichever is absent.
      id = ResourceIds.id.timelineView1;
      DiyaLibTimelineView timelineView1 = (DiyaLibTimelineView) ViewBindings.findChildViewById(rootView, id);
      if (timelineView1 == null) {
        break missingId;
      }

      id = ResourceIds.id.timelineView2;
      DiyaLibTimelineView timelineView2 = (DiyaLibTimelineView) ViewBindings.findChildViewById(rootView, id);
      if (timelineView2 == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_imageView;
      AppCompatImageView warningImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_text;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Last lookup in the block; once it succeeds no break remains, so the constructor call below
      // always runs.
      id = ResourceIds.id.warning_text_click;
      TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      // rootView is cast once more here; it is the same object as parentLayout, so the root field
      // and parentLayout alias one view.
      return new DiyaLayoutMyorderViewBinding((RelativeLayout) rootView, cardInvoice, cardSendOtp,
          cardTrack, cardViewProducts, dispatchdate, dispatchsubtitle, dispatchtitle, imageLoading,
          layoutAddress, layoutInclude, layoutMenu, layoutOrderDetails, layoutProduct,
          layoutProgress, layoutTrack, layoutTrackId, layoutWarning, orderdatetime, ordersubtext,
          ordertext, parentLayout, recyclerView, textAddress, textDateTime, textInvoice, textName,
          textNumber, textOrderId, textPincode, textShippingCharge, textStatus, textTotalAmount,
          textTotalItems, textTotalItemsAmount, textTotalItemsQuantity, textTrack, textTrackId,
          timelineView1, timelineView2, toolbar, warningImageView, warningText, warningTextClick);
    }
    // Reached only through a break, with id holding the first absent view's ID; getResourceName
    // turns that integer into the resource's package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers get either a complete binding or an
    // exception naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
