/*
 * Gives callers typed access to the twenty-two child views of one inflated layout whose root is a
 * CardView. inflate turns the layout resource into a view tree, can add it to a parent, and then
 * calls bind. bind resolves each child id in a fixed order and builds the object only when all
 * twenty-two are present. If any is missing it throws, naming the first absent resource. The
 * references are final and reflect only the tree passed to bind.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null for the whole life of the object.
 */
public final class DiyaLibBottomsheetDialogBinding {
  /**
   * The CardView root. getRoot returns it as a View and getRootCard returns it with its concrete
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cartdetails;

  /**
   * Declared as ProgressBar. findChildViewById casts its generic result to the declared type, so a
   * view of another class under this id throws ClassCastException in bind rather than counting as
   * missing.
   */
  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as Button. As with every field here, the class in the layout must match or be a
   * subclass, or bind fails with a cast error.
   */
  @NonNull
  public final Button idbtndismiss;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, unlike closeIcon. The view in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout layoutCodCharge;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final TextView logininfo;

  @NonNull
  public final TextView quantityheader;

  @NonNull
  public final TextView textCodCharge;

  @NonNull
  public final TextView textTotalAmount;

  @NonNull
  public final TextView textTotalItemsAmount;

  @NonNull
  public final TextView textTotalItemsQuantity;

  /**
   * This field and the four other AppCompatTextView fields need that exact class or a subclass.
   * The remaining text fields accept any TextView.
   */
  @NonNull
  public final AppCompatTextView textViewCod;

  @NonNull
  public final AppCompatTextView textViewDiscountAmount;

  @NonNull
  public final AppCompatTextView textViewDiscountPercent;

  @NonNull
  public final AppCompatTextView textViewInStock;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final AppCompatTextView textViewTotalAmount;

  @NonNull
  public final TextView title;

  /**
   * Stores each argument unchecked. The argument order must match the call at the end of bind,
   * because many parameters share the TextView type and a swapped pair would still compile.
   */
  private DiyaLibBottomsheetDialogBinding(@NonNull CardView rootView, @NonNull TextView cartdetails,
      @NonNull ProgressBar circularProgress, @NonNull ImageView closeIcon,
      @NonNull Button idbtndismiss, @NonNull AppCompatImageView imageView,
      @NonNull RelativeLayout layoutCodCharge, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutQuantity, @NonNull TextView logininfo,
      @NonNull TextView quantityheader, @NonNull TextView textCodCharge,
      @NonNull TextView textTotalAmount, @NonNull TextView textTotalItemsAmount,
      @NonNull TextView textTotalItemsQuantity, @NonNull AppCompatTextView textViewCod,
      @NonNull AppCompatTextView textViewDiscountAmount,
      @NonNull AppCompatTextView textViewDiscountPercent,
      @NonNull AppCompatTextView textViewInStock, @NonNull TextView textViewQuantity,
      @NonNull TextView textViewRemove, @NonNull AppCompatTextView textViewTotalAmount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cartdetails = cartdetails;
    this.circularProgress = circularProgress;
    this.closeIcon = closeIcon;
    this.idbtndismiss = idbtndismiss;
    this.imageView = imageView;
    this.layoutCodCharge = layoutCodCharge;
    this.layoutMain = layoutMain;
    this.layoutQuantity = layoutQuantity;
    this.logininfo = logininfo;
    this.quantityheader = quantityheader;
    this.textCodCharge = textCodCharge;
    this.textTotalAmount = textTotalAmount;
    this.textTotalItemsAmount = textTotalItemsAmount;
    this.textTotalItemsQuantity = textTotalItemsQuantity;
    this.textViewCod = textViewCod;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewDiscountPercent = textViewDiscountPercent;
    this.textViewInStock = textViewInStock;
    this.textViewQuantity = textViewQuantity;
    this.textViewRemove = textViewRemove;
    this.textViewTotalAmount = textViewTotalAmount;
    this.title = title;
  }

  /**
   * Same object as getRootCard, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootCard();
  }

  @NonNull
  public CardView getRootCard() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout params from the layout file are not resolved
   * against any container.
   */
  @NonNull
  public static DiyaLibBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. Attachment is done by hand below, while passing
    // parent still lets the root get matching layout params.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_bottomsheet_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already inside parent when bind runs, so a missing child throws after the view
    // has been attached.
    return bind(root);
  }

  @NonNull
  public static DiyaLibBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Labeled block: every failed lookup breaks out while id still holds the failing value. For
    // example, if close_icon is absent, id equals ResourceIds.id.close_icon when control reaches
    // the message below.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest in
      // this sequence is reported.
      id = ResourceIds.id.cartdetails;
      TextView cartdetails = ViewBindings.findChildViewById(rootView, id);
      if (cartdetails == null) {
        break missingId;
      }

      id = ResourceIds.id.circularProgress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.idbtndismiss;
      Button idbtndismiss = ViewBindings.findChildViewById(rootView, id);
      if (idbtndismiss == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_cod_charge;
      RelativeLayout layoutCodCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodCharge == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQuantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = ResourceIds.id.logininfo;
      TextView logininfo = ViewBindings.findChildViewById(rootView, id);
      if (logininfo == null) {
        break missingId;
      }

      id = ResourceIds.id.quantityheader;
      TextView quantityheader = ViewBindings.findChildViewById(rootView, id);
      if (quantityheader == null) {
        break missingId;
      }

      id = ResourceIds.id.text_cod_charge;
      TextView textCodCharge = ViewBindings.findChildViewById(rootView, id);
      if (textCodCharge == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_amount;
      TextView textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_items_amount;
      TextView textTotalItemsAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_items_quantity;
      TextView textTotalItemsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsQuantity == null) {
        break missingId;
      }

      // Here and in the next four AppCompatTextView lookups, a view with this id but of another
      // class throws ClassCastException on assignment. Only a null result takes the break.
      id = ResourceIds.id.textViewCod;
      AppCompatTextView textViewCod = ViewBindings.findChildViewById(rootView, id);
      if (textViewCod == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewDiscountAmount;
      AppCompatTextView textViewDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewDiscountPercent;
      AppCompatTextView textViewDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewInStock;
      AppCompatTextView textViewInStock = ViewBindings.findChildViewById(rootView, id);
      if (textViewInStock == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewQuantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewRemove;
      TextView textViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewTotalAmount;
      AppCompatTextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all twenty-two ids resolved.
      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to CardView. A root of any other type throws ClassCastException even when
      // every child was found.
      return new DiyaLibBottomsheetDialogBinding((CardView) rootView, cartdetails, circularProgress,
          closeIcon, idbtndismiss, imageView, layoutCodCharge, layoutMain, layoutQuantity, logininfo,
          quantityheader, textCodCharge, textTotalAmount, textTotalItemsAmount, textTotalItemsQuantity,
          textViewCod, textViewDiscountAmount, textViewDiscountPercent, textViewInStock,
          textViewQuantity, textViewRemove, textViewTotalAmount, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
