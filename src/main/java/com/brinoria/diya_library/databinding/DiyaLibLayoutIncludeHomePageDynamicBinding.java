/*
 * Holds typed references to the views of the diya_lib_layout_include_home_page_dynamic layout, so
 * callers reach each view without searching for it again. A caller either uses inflate, which
 * inflates that layout and hands the new root to bind, or calls bind on a view tree it already
 * has. bind looks up sixteen child views by ID and passes them, with the root cast to
 * RelativeLayout, to the private constructor. If any lookup fails, bind throws instead of
 * returning a partly filled object. Once built, every field is final and non-null, and getRoot
 * returns the same root that bind received.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.bottombar.DiyaLibNiceBottomBar;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance is immutable and tied to one inflated view tree; binding the same tree twice gives
 * two objects that point to the same views.
 */
public final class DiyaLibLayoutIncludeHomePageDynamicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout; bind's
   * cast guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the library's own bottom bar class, so bind only succeeds if the view with this ID is
   * of that class.
   */
  @NonNull
  public final DiyaLibNiceBottomBar diyaLibHomePageBottomBar;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewCart;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewSearch;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewTitleLogo;

  @NonNull
  public final RelativeLayout diyaLibHomePageToolbarRelativeLayoutCart;

  @NonNull
  public final RelativeLayout diyaLibHomePageToolbarRelativeLayoutSearch;

  /**
   * The pager is only located here; setting its adapter or pages is left to the caller.
   */
  @NonNull
  public final ViewPager2 diyaLibHomePageViewPager2;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewNotification;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotification;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewCartCount;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewNotificationCount;

  @NonNull
  public final AppCompatTextView diyalibhomepagesubtiltle;

  @NonNull
  public final AppCompatTextView diyalibhomepagetiltle;

  @NonNull
  public final LinearLayout diyalibhomepagetiltlelay;

  @NonNull
  public final LinearLayout iconslay;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DiyaLibLayoutIncludeHomePageDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DiyaLibNiceBottomBar diyaLibHomePageBottomBar,
      @NonNull ImageView diyaLibHomePageToolbarImageViewCart,
      @NonNull ImageView diyaLibHomePageToolbarImageViewSearch,
      @NonNull ImageView diyaLibHomePageToolbarImageViewTitleLogo,
      @NonNull RelativeLayout diyaLibHomePageToolbarRelativeLayoutCart,
      @NonNull RelativeLayout diyaLibHomePageToolbarRelativeLayoutSearch,
      @NonNull ViewPager2 diyaLibHomePageViewPager2,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewNotification,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotification,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewCartCount,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewNotificationCount,
      @NonNull AppCompatTextView diyalibhomepagesubtiltle,
      @NonNull AppCompatTextView diyalibhomepagetiltle,
      @NonNull LinearLayout diyalibhomepagetiltlelay, @NonNull LinearLayout iconslay) {
    // Plain field assignments with no checks; the non-null rule depends entirely on bind running
    // before this constructor.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.diyaLibHomePageBottomBar = diyaLibHomePageBottomBar;
    this.diyaLibHomePageToolbarImageViewCart = diyaLibHomePageToolbarImageViewCart;
    this.diyaLibHomePageToolbarImageViewSearch = diyaLibHomePageToolbarImageViewSearch;
    this.diyaLibHomePageToolbarImageViewTitleLogo = diyaLibHomePageToolbarImageViewTitleLogo;
    this.diyaLibHomePageToolbarRelativeLayoutCart = diyaLibHomePageToolbarRelativeLayoutCart;
    this.diyaLibHomePageToolbarRelativeLayoutSearch = diyaLibHomePageToolbarRelativeLayoutSearch;
    this.diyaLibHomePageViewPager2 = diyaLibHomePageViewPager2;
    this.diyaLibProductFullViewToolbarImageViewNotification = diyaLibProductFullViewToolbarImageViewNotification;
    this.diyaLibProductFullViewToolbarRelativeLayoutNotification = diyaLibProductFullViewToolbarRelativeLayoutNotification;
    this.diyaLibProductFullViewToolbarTextViewCartCount = diyaLibProductFullViewToolbarTextViewCartCount;
    this.diyaLibProductFullViewToolbarTextViewNotificationCount = diyaLibProductFullViewToolbarTextViewNotificationCount;
    this.diyalibhomepagesubtiltle = diyalibhomepagesubtiltle;
    this.diyalibhomepagetiltle = diyalibhomepagetiltle;
    this.diyalibhomepagetiltlelay = diyalibhomepagetiltlelay;
    this.iconslay = iconslay;
  }

  /**
   * Returns the root view of this binding, which is what a caller hands to setContentView or
   * returns from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached root: the layout is inflated without a parent, so layout
   * parameters from any future parent are not applied here.
   */
  @NonNull
  public static DiyaLibLayoutIncludeHomePageDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false never reaches parent.addView, so the null is allowed
    // on this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it
   * directly.
   */
  @NonNull
  public static DiyaLibLayoutIncludeHomePageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters
    // suited to parent without adding the view yet.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_include_home_page_dynamic, parent, false);
    // The view is added only after inflation finishes, so bind always runs on a complete tree
    // whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child therefore makes inflate throw as well, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all sixteen IDs below it; otherwise the cast in
   * the return fails or a lookup sends control to the throw.
   */
  @NonNull
  public static DiyaLibLayoutIncludeHomePageDynamicBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in an exception naming its ID.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, straight to the
    // throw, while id keeps the ID that failed.
    missingId: {
      // id is reassigned before every lookup, so at the throw it always holds the ID that came
      // back null.
      id = ResourceIds.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if appBarLayout is found but this lookup returns null, the break leaves id equal
      // to ResourceIds.id.diyaLibHomePageBottomBar, and the message names that ID.
      id = ResourceIds.id.diyaLibHomePageBottomBar;
      DiyaLibNiceBottomBar diyaLibHomePageBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageBottomBar == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibHomePageToolbarImageViewCart;
      ImageView diyaLibHomePageToolbarImageViewCart = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarImageViewCart == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibHomePageToolbarImageViewSearch;
      ImageView diyaLibHomePageToolbarImageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarImageViewSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibHomePageToolbarImageViewTitleLogo;
      ImageView diyaLibHomePageToolbarImageViewTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarImageViewTitleLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibHomePageToolbarRelativeLayoutCart;
      RelativeLayout diyaLibHomePageToolbarRelativeLayoutCart = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarRelativeLayoutCart == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibHomePageToolbarRelativeLayoutSearch;
      RelativeLayout diyaLibHomePageToolbarRelativeLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarRelativeLayoutSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibHomePageViewPager2;
      ViewPager2 diyaLibHomePageViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageViewPager2 == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarImageViewNotification;
      ImageView diyaLibProductFullViewToolbarImageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarImageViewNotification == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutNotification;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutNotification == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarTextViewCartCount;
      TextView diyaLibProductFullViewToolbarTextViewCartCount = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewCartCount == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarTextViewNotificationCount;
      TextView diyaLibProductFullViewToolbarTextViewNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewNotificationCount == null) {
        break missingId;
      }

      id = ResourceIds.id.diyalibhomepagesubtiltle;
      AppCompatTextView diyalibhomepagesubtiltle = ViewBindings.findChildViewById(rootView, id);
      if (diyalibhomepagesubtiltle == null) {
        break missingId;
      }

      id = ResourceIds.id.diyalibhomepagetiltle;
      AppCompatTextView diyalibhomepagetiltle = ViewBindings.findChildViewById(rootView, id);
      if (diyalibhomepagetiltle == null) {
        break missingId;
      }

      id = ResourceIds.id.diyalibhomepagetiltlelay;
      LinearLayout diyalibhomepagetiltlelay = ViewBindings.findChildViewById(rootView, id);
      if (diyalibhomepagetiltlelay == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all sixteen were found.
      id = ResourceIds.id.iconslay;
      LinearLayout iconslay = ViewBindings.findChildViewById(rootView, id);
      if (iconslay == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a wrong root type shows up as a
      // ClassCastException, not the missing-view message.
      return new DiyaLibLayoutIncludeHomePageDynamicBinding((RelativeLayout) rootView, appBarLayout,
          diyaLibHomePageBottomBar, diyaLibHomePageToolbarImageViewCart,
          diyaLibHomePageToolbarImageViewSearch, diyaLibHomePageToolbarImageViewTitleLogo,
          diyaLibHomePageToolbarRelativeLayoutCart, diyaLibHomePageToolbarRelativeLayoutSearch,
          diyaLibHomePageViewPager2, diyaLibProductFullViewToolbarImageViewNotification,
          diyaLibProductFullViewToolbarRelativeLayoutNotification,
          diyaLibProductFullViewToolbarTextViewCartCount,
          diyaLibProductFullViewToolbarTextViewNotificationCount, diyalibhomepagesubtiltle,
          diyalibhomepagetiltle, diyalibhomepagetiltlelay, iconslay);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // string, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; any views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
