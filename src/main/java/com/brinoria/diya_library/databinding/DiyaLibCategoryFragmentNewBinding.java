/*
 * Wraps one inflated layout and holds typed references to nine of its descendant views plus its
 * RelativeLayout root, so callers reach them as fields instead of repeated lookups. Either inflate
 * overload builds the tree from ResourceIds.layout.diya_lib_category_fragment_new and passes its
 * root to bind. bind resolves every child by id and only then calls the private constructor. A
 * binding therefore exists only when all nine were found, which is what lets every field be
 * non-null; one failed lookup ends bind with an exception rather than a partly filled object.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibCategoryFragmentNewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView diyaLibFragmentProductRecyclerView;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final LottieAnimationView lottieAnimationViewCartEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * Private, so bind is the only way to build an instance; it receives views that already passed
   * bind's null checks and stores them unchecked.
   */
  private DiyaLibCategoryFragmentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView diyaLibFragmentProductRecyclerView,
      @NonNull RelativeLayout layoutWarning,
      @NonNull LottieAnimationView lottieAnimationViewCartEmpty,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView warningText,
      @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.diyaLibFragmentProductRecyclerView = diyaLibFragmentProductRecyclerView;
    this.layoutWarning = layoutWarning;
    this.lottieAnimationViewCartEmpty = lottieAnimationViewCartEmpty;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibCategoryFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibCategoryFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and this returns the
    // layout's own root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_category_fragment_new, parent, false);
    // With attachToParent true the root is appended as the parent's last child; a null parent here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibCategoryFragmentNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Every failed check breaks to the throw after this block; success returns from inside it, so
    // that code runs only after a break.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when rootView is not a ViewGroup, so a plain View fails here. A
      // view found with the right id but another class throws ClassCastException at the cast
      // instead of the missing-view error.
      id = ResourceIds.id.diyaLibFragmentProductRecyclerView;
      RecyclerView diyaLibFragmentProductRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibFragmentProductRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.lottieAnimationViewCartEmpty;
      LottieAnimationView lottieAnimationViewCartEmpty = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewCartEmpty == null) {
        break missingId;
      }

      id = ResourceIds.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = ResourceIds.id.warningText;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = ResourceIds.id.warningTextClick;
      TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup succeeds, so a ViewGroup root of another
      // class that holds all nine children still fails with ClassCastException.
      return new DiyaLibCategoryFragmentNewBinding((RelativeLayout) rootView,
          diyaLibFragmentProductRecyclerView, layoutWarning, lottieAnimationViewCartEmpty,
          nestedScrollView, relativeLayoutShimmerFrameLayout, shimmerViewContainer,
          swipeRefreshLayout, warningText, warningTextClick);
    }
    // id still holds the value set just before the failing check, so the message names the first
    // missing view in lookup order; if only warningText were absent, seven lookups pass and the
    // message carries warningText's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
