/*
 * Binds the dynamic home fragment layout, rooted at a RelativeLayout, to typed references for its
 * recycler, scroll, refresh, shimmer, warning and animation views. Both inflate overloads funnel
 * into bind, which can also be called on a view inflated elsewhere. bind searches the nine child
 * ids one after another and constructs the binding only when every one resolves, so a returned
 * binding holds no null field. When a lookup fails the method stops at once and throws a
 * NullPointerException carrying the resource name of that id.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.diya_library.R;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field is
 * final once set.
 */
public final class DiyaLibLayoutFragmentHomeDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dynamicRecycler;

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

  private DiyaLibLayoutFragmentHomeDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dynamicRecycler, @NonNull RelativeLayout layoutWarning,
      @NonNull LottieAnimationView lottieAnimationViewCartEmpty,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView warningText,
      @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.dynamicRecycler = dynamicRecycler;
    this.layoutWarning = layoutWarning;
    this.lottieAnimationViewCartEmpty = lottieAnimationViewCartEmpty;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutFragmentHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater derives no layout params from one and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutFragmentHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root. With true it would return
    // parent, and bind would then cast and search the wrong view. The parent, if any, still
    // provides layout params. Passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.diya_lib_layout_fragment_home_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutFragmentHomeDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below the return.
    // The lookups run in field order, so if both warningText and warningTextClick are absent, only
    // warningText is reported.
    missingId: {
      id = R.id.dynamic_recycler;
      RecyclerView dynamicRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicRecycler == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewCartEmpty;
      LottieAnimationView lottieAnimationViewCartEmpty = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewCartEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The cast to DiyaLibShimmerFrameLayout throws ClassCastException if the view under this id
      // is a different type. This is distinct from a missing id, which yields null and takes the
      // break.
      DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.warningTextClick;
      TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      // Arguments are positional and three of them are RelativeLayout or TextView pairs of the
      // same type, so their order must match the constructor's.
      return new DiyaLibLayoutFragmentHomeDynamicBinding((RelativeLayout) rootView, dynamicRecycler,
          layoutWarning, lottieAnimationViewCartEmpty, nestedScrollView,
          relativeLayoutShimmerFrameLayout, shimmerViewContainer, swipeRefreshLayout, warningText,
          warningTextClick);
    }
    // getResourceName returns the id in package:type/entry form, so the message names the layout
    // id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
