/*
 * Holds typed references to the views of the diya_lib_layout_place_order_new layout, so order
 * screens can reach its text views, radio buttons, list, toolbar and scroll view directly. inflate
 * inflates that layout and passes its root to bind, or bind can be called on an existing tree.
 * bind looks up thirty-four child views by ID one after another; any null result jumps to a single
 * throw that reports the resource name of the failing ID. Only after every lookup succeeds is the
 * root cast to RelativeLayout and the private constructor called, so every public field of a
 * returned object is non-null and final.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Instances only reference views; filling them with text, listeners or adapters is done by the
 * code that holds the binding.
 */
public final class DiyaLibLayoutPlaceOrderNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind guarantees it is a RelativeLayout by casting before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billbreakup;

  @NonNull
  public final TextView billsummary;

  @NonNull
  public final TextView caption;

  @NonNull
  public final RelativeLayout cardPay;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCodCharge;

  @NonNull
  public final RelativeLayout layoutInclude;

  @NonNull
  public final RelativeLayout layoutPaymentType;

  @NonNull
  public final RelativeLayout layoutProductList;

  @NonNull
  public final LinearLayout layoutRadio1;

  @NonNull
  public final LinearLayout layoutRadio2;

  /**
   * The same ID is found anywhere below the root, so this field does not require the scroll view
   * to be a direct child.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the view is bound here; a caller must attach a layout manager and adapter before the list
   * shows items.
   */
  @NonNull
  public final RecyclerView productrecycler;

  /**
   * This and radioButtonOnlinePay are two separate references; nothing in this class keeps them
   * mutually exclusive.
   */
  @NonNull
  public final RadioButton radioButtonCod;

  @NonNull
  public final RadioButton radioButtonOnlinePay;

  @NonNull
  public final TextView saveprice;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCod;

  @NonNull
  public final TextView textCodCharge;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOnlinePay;

  @NonNull
  public final TextView textShippingCharge;

  @NonNull
  public final TextView textTitleCod;

  @NonNull
  public final TextView textTitleOnlinePay;

  @NonNull
  public final TextView textTotalAmount;

  @NonNull
  public final TextView textTotalItems;

  @NonNull
  public final TextView textTotalItemsAmount;

  @NonNull
  public final TextView textTotalItemsDiscAmount;

  @NonNull
  public final TextView textTotalItemsQuantity;

  /**
   * This is the androidx.appcompat Toolbar, so the view behind the toolbar ID must be of that
   * class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalamount;

  @NonNull
  public final TextView viewmore;

  /**
   * Private, so all thirty-four views arrive already checked by bind and none can be null.
   */
  private DiyaLibLayoutPlaceOrderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView billbreakup, @NonNull TextView billsummary, @NonNull TextView caption,
      @NonNull RelativeLayout cardPay, @NonNull TextView changeAddress,
      @NonNull RelativeLayout layoutAddress, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutCodCharge, @NonNull RelativeLayout layoutInclude,
      @NonNull RelativeLayout layoutPaymentType, @NonNull RelativeLayout layoutProductList,
      @NonNull LinearLayout layoutRadio1, @NonNull LinearLayout layoutRadio2,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView productrecycler,
      @NonNull RadioButton radioButtonCod, @NonNull RadioButton radioButtonOnlinePay,
      @NonNull TextView saveprice, @NonNull TextView textAddress, @NonNull TextView textCod,
      @NonNull TextView textCodCharge, @NonNull TextView textName, @NonNull TextView textOnlinePay,
      @NonNull TextView textShippingCharge, @NonNull TextView textTitleCod,
      @NonNull TextView textTitleOnlinePay, @NonNull TextView textTotalAmount,
      @NonNull TextView textTotalItems, @NonNull TextView textTotalItemsAmount,
      @NonNull TextView textTotalItemsDiscAmount, @NonNull TextView textTotalItemsQuantity,
      @NonNull Toolbar toolbar, @NonNull TextView totalamount, @NonNull TextView viewmore) {
    // Assigns the fields in the same order as the parameters; adding a view means changing the
    // parameter list, these assignments and the call in bind together.
    this.rootView = rootView;
    this.billbreakup = billbreakup;
    this.billsummary = billsummary;
    this.caption = caption;
    this.cardPay = cardPay;
    this.changeAddress = changeAddress;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.layoutCodCharge = layoutCodCharge;
    this.layoutInclude = layoutInclude;
    this.layoutPaymentType = layoutPaymentType;
    this.layoutProductList = layoutProductList;
    this.layoutRadio1 = layoutRadio1;
    this.layoutRadio2 = layoutRadio2;
    this.nestedScrollView = nestedScrollView;
    this.productrecycler = productrecycler;
    this.radioButtonCod = radioButtonCod;
    this.radioButtonOnlinePay = radioButtonOnlinePay;
    this.saveprice = saveprice;
    this.textAddress = textAddress;
    this.textCod = textCod;
    this.textCodCharge = textCodCharge;
    this.textName = textName;
    this.textOnlinePay = textOnlinePay;
    this.textShippingCharge = textShippingCharge;
    this.textTitleCod = textTitleCod;
    this.textTitleOnlinePay = textTitleOnlinePay;
    this.textTotalAmount = textTotalAmount;
    this.textTotalItems = textTotalItems;
    this.textTotalItemsAmount = textTotalItemsAmount;
    this.textTotalItemsDiscAmount = textTotalItemsDiscAmount;
    this.textTotalItemsQuantity = textTotalItemsQuantity;
    this.toolbar = toolbar;
    this.totalamount = totalamount;
    this.viewmore = viewmore;
  }

  /**
   * Gives the root as a RelativeLayout, for example to pass to setContentView or return as a
   * fragment's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is never
   * attached.
   */
  @NonNull
  public static DiyaLibLayoutPlaceOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it directly.
   */
  @NonNull
  public static DiyaLibLayoutPlaceOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; passing parent only lets the inflater derive layout parameters
    // from it.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_place_order_new, parent, false);
    // The root is attached only after inflation, so attaching never changes which views bind can
    // find.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays in parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with every one of the thirty-four IDs somewhere below it; a
   * wrong type fails the cast in the return after all lookups have passed.
   */
  @NonNull
  public static DiyaLibLayoutPlaceOrderNewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in an exception naming its ID.
    int id;
    // Any break inside this label skips the return, so only two exits exist: a fully built binding
    // or the exception after the block.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = ResourceIds.id.billbreakup;
      TextView billbreakup = ViewBindings.findChildViewById(rootView, id);
      if (billbreakup == null) {
        break missingId;
      }

      id = ResourceIds.id.billsummary;
      TextView billsummary = ViewBindings.findChildViewById(rootView, id);
      if (billsummary == null) {
        break missingId;
      }

      id = ResourceIds.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Resource IDs with underscores map to camelCase locals: card_pay becomes cardPay, and the
      // other underscored IDs below follow the same pattern.
      id = ResourceIds.id.card_pay;
      RelativeLayout cardPay = ViewBindings.findChildViewById(rootView, id);
      if (cardPay == null) {
        break missingId;
      }

      id = ResourceIds.id.changeAddress;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_address;
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_cod_charge;
      RelativeLayout layoutCodCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodCharge == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_include;
      RelativeLayout layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_payment_type;
      RelativeLayout layoutPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentType == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_product_list;
      RelativeLayout layoutProductList = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductList == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_radio1;
      LinearLayout layoutRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_radio2;
      LinearLayout layoutRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio2 == null) {
        break missingId;
      }

      id = ResourceIds.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // If this lookup fails, id holds ResourceIds.id.productrecycler and every lookup after it is
      // skipped.
      id = ResourceIds.id.productrecycler;
      RecyclerView productrecycler = ViewBindings.findChildViewById(rootView, id);
      if (productrecycler == null) {
        break missingId;
      }

      // The two radio buttons are looked up separately, so a tree with only one of them still
      // fails at the first one missing.
      id = ResourceIds.id.radio_button_cod;
      RadioButton radioButtonCod = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCod == null) {
        break missingId;
      }

      id = ResourceIds.id.radio_button_online_pay;
      RadioButton radioButtonOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOnlinePay == null) {
        break missingId;
      }

      id = ResourceIds.id.saveprice;
      TextView saveprice = ViewBindings.findChildViewById(rootView, id);
      if (saveprice == null) {
        break missingId;
      }

      id = ResourceIds.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = ResourceIds.id.text_cod;
      TextView textCod = ViewBindings.findChildViewById(rootView, id);
      if (textCod == null) {
        break missingId;
      }

      id = ResourceIds.id.text_cod_charge;
      TextView textCodCharge = ViewBindings.findChildViewById(rootView, id);
      if (textCodCharge == null) {
        break missingId;
      }

      id = ResourceIds.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = ResourceIds.id.text_online_pay;
      TextView textOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (textOnlinePay == null) {
        break missingId;
      }

      id = ResourceIds.id.text_shipping_charge;
      TextView textShippingCharge = ViewBindings.findChildViewById(rootView, id);
      if (textShippingCharge == null) {
        break missingId;
      }

      id = ResourceIds.id.text_title_cod;
      TextView textTitleCod = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCod == null) {
        break missingId;
      }

      id = ResourceIds.id.text_title_online_pay;
      TextView textTitleOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (textTitleOnlinePay == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_amount;
      TextView textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_items;
      TextView textTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItems == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_items_amount;
      TextView textTotalItemsAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_items_disc_amount;
      TextView textTotalItemsDiscAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsDiscAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.text_total_items_quantity;
      TextView textTotalItemsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsQuantity == null) {
        break missingId;
      }

      // Example: with all thirty-one earlier views present and no toolbar, id stays at
      // ResourceIds.id.toolbar and the exception message reports that ID.
      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.totalamount;
      TextView totalamount = ViewBindings.findChildViewById(rootView, id);
      if (totalamount == null) {
        break missingId;
      }

      // This is the final lookup; passing it means all thirty-four views were found.
      id = ResourceIds.id.viewmore;
      TextView viewmore = ViewBindings.findChildViewById(rootView, id);
      if (viewmore == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; because many share the TextView type,
      // swapping two of them would still compile but bind the wrong views.
      return new DiyaLibLayoutPlaceOrderNewBinding((RelativeLayout) rootView, billbreakup,
          billsummary, caption, cardPay, changeAddress, layoutAddress, layoutBottom,
          layoutCodCharge, layoutInclude, layoutPaymentType, layoutProductList, layoutRadio1,
          layoutRadio2, nestedScrollView, productrecycler, radioButtonCod, radioButtonOnlinePay,
          saveprice, textAddress, textCod, textCodCharge, textName, textOnlinePay,
          textShippingCharge, textTitleCod, textTitleOnlinePay, textTotalAmount, textTotalItems,
          textTotalItemsAmount, textTotalItemsDiscAmount, textTotalItemsQuantity, toolbar,
          totalamount, viewmore);
    }
    // Runs only after a break; getResourceName gives a package:type/entry string, making the
    // failing view easy to locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order appears in the message, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
