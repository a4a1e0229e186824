/*
 * Ties the views of the diya_layout_image_slider_item layout to typed fields, so callers reach
 * them without calling findViewById themselves. Both inflate methods build the view tree from the
 * layout resource and then hand its root to bind. bind looks up each required child, checks that
 * it is present and casts it to its field type. The returned object keeps only these references
 * and holds no other state.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field is non-null once an object is returned.
 */
public final class DiyaLayoutImageSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShadowContainer;

  @NonNull
  public final AppCompatImageView ivAutoImageSlider;

  @NonNull
  public final AppCompatImageView ivGifContainer;

  @NonNull
  public final TextView tvAutoImageSlider;

  private DiyaLayoutImageSliderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShadowContainer, @NonNull AppCompatImageView ivAutoImageSlider,
      @NonNull AppCompatImageView ivGifContainer, @NonNull TextView tvAutoImageSlider) {
    this.rootView = rootView;
    this.flShadowContainer = flShadowContainer;
    this.ivAutoImageSlider = ivAutoImageSlider;
    this.ivGifContainer = ivGifContainer;
    this.tvAutoImageSlider = tvAutoImageSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static DiyaLayoutImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in, but attach is forced to false. The inflater can then build layout
    // params for that parent, while adding the view is left to the check below.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_image_slider_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutImageSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break therefore leaves id holding the child that
    // was missing, and only the first missing child is reported.
    missingId: {
      id = ResourceIds.id.fl_shadow_container;
      FrameLayout flShadowContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShadowContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_auto_image_slider;
      AppCompatImageView ivAutoImageSlider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_gif_container;
      AppCompatImageView ivGifContainer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGifContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_auto_image_slider;
      TextView tvAutoImageSlider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoImageSlider == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException, as does a child whose class differs from its field.
      return new DiyaLayoutImageSliderItemBinding((RelativeLayout) rootView, flShadowContainer,
          ivAutoImageSlider, ivGifContainer, tvAutoImageSlider);
    }
    // Turns the numeric id into its resource name, so the message names the view that was missing,
    // such as iv_gif_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
