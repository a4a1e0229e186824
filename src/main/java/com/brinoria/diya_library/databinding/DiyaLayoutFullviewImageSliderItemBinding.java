/*
 * View binding for a full-view image slider item, wrapping its relative-layout root and one
 * AppCompatImageView. inflate and bind both yield an immutable holder; bind throws a
 * NullPointerException with the image view's resource name when that view is absent.
 */
package com.brinoria.diya_library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutFullviewImageSliderItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAutoImageSlider;

  @NonNull
  public static DiyaLayoutFullviewImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent is available to generate layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLayoutFullviewImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.diya_layout_fullview_image_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceFinalField")
  @NonNull
  public static DiyaLayoutFullviewImageSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before the search means a break from this block leaves the missing view's id for
    // getResourceName below.
    missingId: {
      id = ResourceIds.id.iv_auto_image_slider;
      AppCompatImageView ivAutoImageSlider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException even though
      // the child was found.
      return new DiyaLayoutFullviewImageSliderItemBinding((RelativeLayout) rootView, ivAutoImageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DiyaLayoutFullviewImageSliderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAutoImageSlider) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }
}
