/*
 * Gives callers typed access to the eight child views of one inflated layout with a RelativeLayout
 * root. inflate turns the layout resource into a view tree, can add it to a parent, and then calls
 * bind. bind looks up each child id in order and builds the object only when all eight exist. If
 * one is missing it throws, naming the first absent resource.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable: the private constructor sets every field once, and only bind calls that constructor.
 */
public final class DiyaLibCategoryBlogNewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RecyclerView. If the layout puts a view of another class under this id, bind fails
   * with ClassCastException rather than reporting it as missing.
   */
  @NonNull
  public final RecyclerView diyaLibFragmentProductRecyclerView;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final LottieAnimationView lottieAnimationViewCartEmpty;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  /**
   * Typed as SwipeRefreshLayout. The view in the layout must be that class or a subclass, or the
   * lookup in bind throws on assignment.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * Stores each argument unchecked. bind passes only views it has already found.
   */
  private DiyaLibCategoryBlogNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView diyaLibFragmentProductRecyclerView,
      @NonNull RelativeLayout layoutWarning,
      @NonNull LottieAnimationView lottieAnimationViewCartEmpty,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView warningText,
      @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.diyaLibFragmentProductRecyclerView = diyaLibFragmentProductRecyclerView;
    this.layoutWarning = layoutWarning;
    this.lottieAnimationViewCartEmpty = lottieAnimationViewCartEmpty;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static DiyaLibCategoryBlogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibCategoryBlogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. Passing parent still
    // gives the root layout params for that parent type.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_category_blog_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibCategoryBlogNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the failing value. For
    // example, if swipeRefreshLayout is absent, the message below names
    // ResourceIds.id.swipeRefreshLayout.
    missingId: {
      id = ResourceIds.id.diyaLibFragmentProductRecyclerView;
      RecyclerView diyaLibFragmentProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibFragmentProductRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_warning;
      RelativeLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.lottieAnimationViewCartEmpty;
      LottieAnimationView lottieAnimationViewCartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewCartEmpty == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Looks up ResourceIds.id.warningText and ResourceIds.id.warningTextClick, not the
      // warning_text and warning_text_click ids used by DiyaLibBlogActivityFullViewBinding. A
      // layout must use these camel-case ids to bind here.
      id = ResourceIds.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = ResourceIds.id.warningTextClick;
      TextView warningTextClick = ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A root of any other type throws ClassCastException even
      // when every child was found.
      return new DiyaLibCategoryBlogNewBinding((RelativeLayout) rootView,
          diyaLibFragmentProductRecyclerView, layoutWarning, lottieAnimationViewCartEmpty,
          relativeLayoutShimmerFrameLayout, shimmerViewContainer, swipeRefreshLayout, warningText,
          warningTextClick);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
