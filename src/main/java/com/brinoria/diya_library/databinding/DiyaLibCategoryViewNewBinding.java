/*
 * Holds typed references to fourteen descendant views of the diya_lib_category_view_new layout and
 * to its RelativeLayout root. inflate builds the tree and passes its root to bind. bind resolves
 * each child by id in a fixed order and calls the private constructor only after all fourteen are
 * found, so every public field is non-null for the life of the binding. bind also works on a tree
 * inflated elsewhere, provided it contains the same ids and its root is a RelativeLayout.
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

import com.google.android.material.appbar.AppBarLayout;
import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibCategoryViewNewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final ImageView collapseImage;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * Only bind calls this, and only with views it has already null-checked; the arguments are
   * stored as given.
   */
  private DiyaLibCategoryViewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardSendOtp,
      @NonNull ImageView collapseImage, @NonNull RelativeLayout layoutWarning,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutMenu,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView warningImageView, @NonNull TextView warningText,
      @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardSendOtp = cardSendOtp;
    this.collapseImage = collapseImage;
    this.layoutWarning = layoutWarning;
    this.nestedScrollView = nestedScrollView;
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

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibCategoryViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibCategoryViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's root even when parent
    // is given; parent then only shapes the layout parameters.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_category_view_new, parent, false);
    // Attaching is done by hand after inflation, so the binding still wraps the new root; passing
    // true with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibCategoryViewNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed check leaves the block with break and reaches the throw below; the success path
    // returns before the block ends.
    missingId: {
      // findChildViewById looks only below rootView, never at rootView itself, and yields null for
      // a root that is not a ViewGroup, so such a root fails on this first id. Lookups run in this
      // order and stop at the first miss, so later views are not searched.
      id = ResourceIds.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.card_send_otp;
      CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = ResourceIds.id.collapse_image;
      ImageView collapseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseImage == null) {
        break missingId;
      }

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

      // If several descendants share an id, the match under the earliest direct child of rootView
      // is the one returned, so duplicate ids elsewhere in the tree can bind an unexpected view.
      id = ResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // The warning views are read from ids written with underscores (warning_text,
      // warning_text_click, warning_imageView), so renaming an id in the layout means changing the
      // matching line here as well.
      id = ResourceIds.id.warning_text;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_text_click;
      TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      // The root cast happens last, so a root that holds all fourteen children but is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view error.
      return new DiyaLibCategoryViewNewBinding((RelativeLayout) rootView, appBarLayout,
          cardSendOtp, collapseImage, layoutWarning, nestedScrollView, recyclerView,
          relativeLayoutMenu, relativeLayoutShimmerFrameLayout, shimmerViewContainer,
          swipeRefreshLayout, toolbar, warningImageView, warningText, warningTextClick);
    }
    // id keeps the last value assigned before the break; if only toolbar were absent, ten lookups
    // pass and the message names toolbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
