/*
 * Binds the my-account fragment layout, rooted at a RelativeLayout, to typed references for its
 * header, profile views, badge texts and the many LinearLayout rows of its menu. inflate creates
 * the view tree and hands it to bind, which can also take a view inflated elsewhere. bind resolves
 * twenty-five child ids in alphabetical field order and builds the binding only after all of them
 * are found. The first id that is not found ends the search and is reported through a
 * NullPointerException with its resource name. The resulting fields are final.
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
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

import androidx.viewbinding.ViewBindings;

/**
 * Field names are the layout ids with underscores turned into camel case, e.g.
 * R.id.versioncode_text becomes versioncodeText and R.id.tabs_layout1 becomes tabsLayout1.
 */
public final class DiyaLibLayoutFragmentMyAccountNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutus;

  @NonNull
  public final LinearLayout appshare;

  @NonNull
  public final LinearLayout cancelrefund;

  /**
   * A TextView with its own id, separate from the mycart row; text is set here, not on the
   * LinearLayout.
   */
  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final LinearLayout customerSupport;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final TextView greatingsName;

  /**
   * One of only two RelativeLayout references, the other being the root itself.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout myaddress;

  @NonNull
  public final LinearLayout mycart;

  @NonNull
  public final LinearLayout myorders;

  @NonNull
  public final LinearLayout othermenulayout;

  @NonNull
  public final LinearLayout privacypolicy;

  @NonNull
  public final TextView profileMobile;

  /**
   * The only ImageView in the binding; the cast fails if the layout places another type under
   * profile_picture.
   */
  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final LinearLayout rateus;

  @NonNull
  public final LinearLayout shipping;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final LinearLayout tabsLayout1;

  @NonNull
  public final LinearLayout termscondition;

  /**
   * versioncode and versioncodeText are two ids: the row is a LinearLayout, so only
   * versioncodeText accepts text.
   */
  @NonNull
  public final LinearLayout versioncode;

  @NonNull
  public final TextView versioncodeText;

  @NonNull
  public final LinearLayout wishlist;

  /**
   * Paired with wishlist the same way cartBadge is paired with mycart.
   */
  @NonNull
  public final TextView wishlistBadge;

  /**
   * Parameters follow the alphabetical field order, and nineteen of them are LinearLayout.
   * Swapping two of those compiles but silently binds the wrong rows, so bind's call must keep
   * this exact order.
   */
  private DiyaLibLayoutFragmentMyAccountNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutus, @NonNull LinearLayout appshare,
      @NonNull LinearLayout cancelrefund, @NonNull TextView cartBadge,
      @NonNull LinearLayout customerSupport, @NonNull LinearLayout feedback,
      @NonNull TextView greatingsName, @NonNull RelativeLayout header,
      @NonNull LinearLayout language, @NonNull LinearLayout myaddress, @NonNull LinearLayout mycart,
      @NonNull LinearLayout myorders, @NonNull LinearLayout othermenulayout,
      @NonNull LinearLayout privacypolicy, @NonNull TextView profileMobile,
      @NonNull ImageView profilePicture, @NonNull LinearLayout rateus,
      @NonNull LinearLayout shipping, @NonNull LinearLayout tabsLayout,
      @NonNull LinearLayout tabsLayout1, @NonNull LinearLayout termscondition,
      @NonNull LinearLayout versioncode, @NonNull TextView versioncodeText,
      @NonNull LinearLayout wishlist, @NonNull TextView wishlistBadge) {
    this.rootView = rootView;
    this.aboutus = aboutus;
    this.appshare = appshare;
    this.cancelrefund = cancelrefund;
    this.cartBadge = cartBadge;
    this.customerSupport = customerSupport;
    this.feedback = feedback;
    this.greatingsName = greatingsName;
    this.header = header;
    this.language = language;
    this.myaddress = myaddress;
    this.mycart = mycart;
    this.myorders = myorders;
    this.othermenulayout = othermenulayout;
    this.privacypolicy = privacypolicy;
    this.profileMobile = profileMobile;
    this.profilePicture = profilePicture;
    this.rateus = rateus;
    this.shipping = shipping;
    this.tabsLayout = tabsLayout;
    this.tabsLayout1 = tabsLayout1;
    this.termscondition = termscondition;
    this.versioncode = versioncode;
    this.versioncodeText = versioncodeText;
    this.wishlist = wishlist;
    this.wishlistBadge = wishlistBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutFragmentMyAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutFragmentMyAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and passed to bind.
    // Attaching happens by hand afterwards. attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.diya_lib_layout_fragment_my_account_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutFragmentMyAccountNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return below. The failing
    // id is left in id. For example, if cart_badge is absent, id is R.id.cart_badge and none of
    // the twenty-one lookups after it run.
    missingId: {
      id = R.id.aboutus;
      LinearLayout aboutus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutus == null) {
        break missingId;
      }

      id = R.id.appshare;
      LinearLayout appshare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appshare == null) {
        break missingId;
      }

      id = R.id.cancelrefund;
      LinearLayout cancelrefund = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelrefund == null) {
        break missingId;
      }

      // First TextView lookup. A mismatched type under this id throws ClassCastException instead
      // of taking the break.
      id = R.id.cart_badge;
      TextView cartBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.customer_support;
      LinearLayout customerSupport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customerSupport == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.greatings_name;
      TextView greatingsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greatingsName == null) {
        break missingId;
      }

      // Looked up like any other child, since findChildViewById searches below rootView rather
      // than the root itself.
      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.myaddress;
      LinearLayout myaddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myaddress == null) {
        break missingId;
      }

      id = R.id.mycart;
      LinearLayout mycart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mycart == null) {
        break missingId;
      }

      id = R.id.myorders;
      LinearLayout myorders = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myorders == null) {
        break missingId;
      }

      id = R.id.othermenulayout;
      LinearLayout othermenulayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (othermenulayout == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      LinearLayout privacypolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.profile_mobile;
      TextView profileMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileMobile == null) {
        break missingId;
      }

      // A missing profile_picture reports that id even if later ids are also absent.
      id = R.id.profile_picture;
      ImageView profilePicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.rateus;
      LinearLayout rateus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.shipping;
      LinearLayout shipping = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      LinearLayout tabsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      // Looked up separately from tabs_layout; each must exist on its own.
      id = R.id.tabs_layout1;
      LinearLayout tabsLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout1 == null) {
        break missingId;
      }

      id = R.id.termscondition;
      LinearLayout termscondition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termscondition == null) {
        break missingId;
      }

      id = R.id.versioncode;
      LinearLayout versioncode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (versioncode == null) {
        break missingId;
      }

      id = R.id.versioncode_text;
      TextView versioncodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versioncodeText == null) {
        break missingId;
      }

      id = R.id.wishlist;
      LinearLayout wishlist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wishlist == null) {
        break missingId;
      }

      // Last lookup; reaching it means all twenty-four earlier views were found.
      id = R.id.wishlist_badge;
      TextView wishlistBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wishlistBadge == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout, and the argument order must
      // match the constructor exactly.
      return new DiyaLibLayoutFragmentMyAccountNewBinding((RelativeLayout) rootView, aboutus,
          appshare, cancelrefund, cartBadge, customerSupport, feedback, greatingsName, header,
          language, myaddress, mycart, myorders, othermenulayout, privacypolicy, profileMobile,
          profilePicture, rateus, shipping, tabsLayout, tabsLayout1, termscondition, versioncode,
          versioncodeText, wishlist, wishlistBadge);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
