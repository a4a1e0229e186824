/*
 * Binds the views of the layout ResourceIds.layout.diya_lib_layout_category_product_list to typed
 * final fields so callers can reach them without their own lookups. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up every required child by id in a fixed order, casts
 * each to its declared type, and calls the private constructor only when all of them are present,
 * so a binding it returns never holds a null view. The root must be a RelativeLayout, and a
 * missing child ends in a NullPointerException that names the first absent id.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutCategoryProductListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot; bind casts the
   * view it was given to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once by the private constructor, which only bind calls, and
   * only after each value has passed its null check, so none of them reads as null on a binding
   * from bind or inflate.
   */
  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewCart;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewFav;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewLanguage;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewNotifcation;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewSearch;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewShare;

  /**
   * These RelativeLayout fields are separate from the ImageView fields with the same suffix: each
   * is found by its own id, so the layout must define both ids for bind to succeed.
   */
  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutFav;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutLanguage;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutSearch;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutShare;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewCartCount;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewNotifcationCount;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  /**
   * Typed as DiyaLibShimmerFrameLayout, so the view under shimmer_view_container must be that
   * class or a subclass; any other type fails in bind with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the cast in bind needs the view under
   * warning_imageView to be an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * Parameter order must match the argument order at the call in bind: many parameters share a
   * type, so swapping two would still compile but store the wrong view in a field.
   */
  private DiyaLibLayoutCategoryProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSendOtp, @NonNull ImageView diyaLibProductFullViewToolbarImageViewCart,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewFav,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewLanguage,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewNotifcation,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewSearch,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewShare,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutFav,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutLanguage,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutSearch,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutShare,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewCartCount,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewNotifcationCount,
      @NonNull RelativeLayout layoutWarning, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutMenu,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView warningImageView, @NonNull TextView warningText,
      @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.cardSendOtp = cardSendOtp;
    this.diyaLibProductFullViewToolbarImageViewCart = diyaLibProductFullViewToolbarImageViewCart;
    this.diyaLibProductFullViewToolbarImageViewFav = diyaLibProductFullViewToolbarImageViewFav;
    this.diyaLibProductFullViewToolbarImageViewLanguage = diyaLibProductFullViewToolbarImageViewLanguage;
    this.diyaLibProductFullViewToolbarImageViewNotifcation = diyaLibProductFullViewToolbarImageViewNotifcation;
    this.diyaLibProductFullViewToolbarImageViewSearch = diyaLibProductFullViewToolbarImageViewSearch;
    this.diyaLibProductFullViewToolbarImageViewShare = diyaLibProductFullViewToolbarImageViewShare;
    this.diyaLibProductFullViewToolbarRelativeLayoutCart = diyaLibProductFullViewToolbarRelativeLayoutCart;
    this.diyaLibProductFullViewToolbarRelativeLayoutFav = diyaLibProductFullViewToolbarRelativeLayoutFav;
    this.diyaLibProductFullViewToolbarRelativeLayoutLanguage = diyaLibProductFullViewToolbarRelativeLayoutLanguage;
    this.diyaLibProductFullViewToolbarRelativeLayoutNotifcation = diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
    this.diyaLibProductFullViewToolbarRelativeLayoutSearch = diyaLibProductFullViewToolbarRelativeLayoutSearch;
    this.diyaLibProductFullViewToolbarRelativeLayoutShare = diyaLibProductFullViewToolbarRelativeLayoutShare;
    this.diyaLibProductFullViewToolbarTextViewCartCount = diyaLibProductFullViewToolbarTextViewCartCount;
    this.diyaLibProductFullViewToolbarTextViewNotifcationCount = diyaLibProductFullViewToolbarTextViewNotifcationCount;
    this.layoutWarning = layoutWarning;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.relativeLayoutMenu = relativeLayoutMenu;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.warningImageView = warningImageView;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  /**
   * Returns the exact view given to bind, typed as RelativeLayout instead of the View that
   * ViewBinding declares, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached root: with no parent the inflater builds the root without layout
   * parameters from a container, and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static DiyaLibLayoutCategoryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static DiyaLibLayoutCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters of the parent's type from
    // the root's layout attributes, while attaching stays false so the returned view is the
    // layout's own root and not the parent.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_category_product_list, parent, false);
    if (attachToParent) {
      // addView with a single argument appends the root as the last child of parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutCategoryProductListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks to the code after the block with id still holding
    // the id that failed, while the success path returns from inside the block and never reaches
    // the throw.
    missingId: {
      // Lookups stop at the first miss; for example, if card_send_otp is found but
      // diyaLibProductFullViewToolbarImageViewCart is not, id holds the cart image id at the
      // break, and no later id is checked or reported.
      id = ResourceIds.id.card_send_otp;
      // A view that exists under this id but is not a CardView throws ClassCastException here,
      // which escapes the labeled block and never reaches the missing-view message.
      CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarImageViewCart;
      ImageView diyaLibProductFullViewToolbarImageViewCart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarImageViewCart == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarImageViewFav;
      ImageView diyaLibProductFullViewToolbarImageViewFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarImageViewFav == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarImageViewLanguage;
      ImageView diyaLibProductFullViewToolbarImageViewLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarImageViewLanguage == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarImageViewNotifcation;
      ImageView diyaLibProductFullViewToolbarImageViewNotifcation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarImageViewNotifcation == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarImageViewSearch;
      ImageView diyaLibProductFullViewToolbarImageViewSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarImageViewSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarImageViewShare;
      ImageView diyaLibProductFullViewToolbarImageViewShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarImageViewShare == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutCart;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutCart == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutFav;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutFav = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutFav == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutLanguage;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutLanguage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutLanguage == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutNotifcation == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutSearch;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutShare;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutShare == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarTextViewCartCount;
      TextView diyaLibProductFullViewToolbarTextViewCartCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewCartCount == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarTextViewNotifcationCount;
      TextView diyaLibProductFullViewToolbarTextViewNotifcationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewNotifcationCount == null) {
        break missingId;
      }

      // From here on the ids mix underscore and camel-case names; each constant must match the id
      // in the layout exactly, or the lookup returns null and bind throws.
      id = ResourceIds.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.parentLayout;
      RelativeLayout parentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Toolbar is the AppCompat class imported above, so a platform android.widget.Toolbar under
      // this id would fail the cast.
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

      // Last required lookup; passing its check means every earlier local is non-null.
      id = ResourceIds.id.warning_text_click;
      TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, after all children are found, so a root of
      // another type throws ClassCastException even when every child exists.
      return new DiyaLibLayoutCategoryProductListBinding((RelativeLayout) rootView, cardSendOtp,
          diyaLibProductFullViewToolbarImageViewCart, diyaLibProductFullViewToolbarImageViewFav,
          diyaLibProductFullViewToolbarImageViewLanguage,
          diyaLibProductFullViewToolbarImageViewNotifcation,
          diyaLibProductFullViewToolbarImageViewSearch,
          diyaLibProductFullViewToolbarImageViewShare,
          diyaLibProductFullViewToolbarRelativeLayoutCart,
          diyaLibProductFullViewToolbarRelativeLayoutFav,
          diyaLibProductFullViewToolbarRelativeLayoutLanguage,
          diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
          diyaLibProductFullViewToolbarRelativeLayoutSearch,
          diyaLibProductFullViewToolbarRelativeLayoutShare,
          diyaLibProductFullViewToolbarTextViewCartCount,
          diyaLibProductFullViewToolbarTextViewNotifcationCount, layoutWarning, nestedScrollView,
          parentLayout, recyclerView, relativeLayoutMenu, relativeLayoutShimmerFrameLayout,
          shimmerViewContainer, swipeRefreshLayout, toolbar, warningImageView, warningText,
          warningTextClick);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked exception instead of returning null is what lets bind, both inflate
    // overloads and every field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
