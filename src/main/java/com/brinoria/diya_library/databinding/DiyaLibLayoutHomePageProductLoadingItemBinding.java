/*
 * Binds a layout with no identified children, holding only its RelativeLayout root, so the binding
 * offers just a typed getRoot.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutHomePageProductLoadingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DiyaLibLayoutHomePageProductLoadingItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutHomePageProductLoadingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutHomePageProductLoadingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_home_page_product_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutHomePageProductLoadingItemBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here. This check is therefore what rejects null, because
    // casting null would succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RelativeLayout.
    return new DiyaLibLayoutHomePageProductLoadingItemBinding((RelativeLayout) rootView);
  }
}
