/*
 * Binds the home page layout. Its RelativeLayout root is exposed both through getRoot and through
 * diyaLibHomePageAdvanceDrawerLayout, and its one searched child is a Lottie animation view. Both
 * inflate overloads route through bind, which throws with the resource name of that child's id if
 * it is absent.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.diya_library.R;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so a change made through either reference affects one
   * view.
   */
  @NonNull
  public final RelativeLayout diyaLibHomePageAdvanceDrawerLayout;

  @NonNull
  public final LottieAnimationView lotteanimation;

  private DiyaLibLayoutHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout diyaLibHomePageAdvanceDrawerLayout,
      @NonNull LottieAnimationView lotteanimation) {
    this.rootView = rootView;
    this.diyaLibHomePageAdvanceDrawerLayout = diyaLibHomePageAdvanceDrawerLayout;
    this.lotteanimation = lotteanimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root rather than parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutHomePageBinding bind(@NonNull View rootView) {
    // The root view itself is the drawer layout.
    RelativeLayout diyaLibHomePageAdvanceDrawerLayout = (RelativeLayout) rootView;

    // findChildViewById searches only below rootView, which is why the root's own reference comes
    // from a cast rather than a lookup.
    int id = R.id.lotteanimation;
    LottieAnimationView lotteanimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
    if (lotteanimation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The first two arguments are the same cast rootView.
    return new DiyaLibLayoutHomePageBinding((RelativeLayout) rootView,
        diyaLibHomePageAdvanceDrawerLayout, lotteanimation);
  }
}
