/*
 * Binds a RelativeLayout-rooted image viewing layout to typed fields for a DiyaLibTouchImageView,
 * a ViewPager, two RelativeLayouts and a Toolbar. inflate creates the tree from its layout
 * resource and forwards it to bind. bind fetches the five views in a fixed order and either
 * returns a binding or throws naming the first missing id. The Toolbar is the androidx appcompat
 * class, so the cast fails if the layout uses the platform android.widget.Toolbar.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.support.DiyaLibTouchImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Fields hold references to the views in the inflated tree, set once in the private constructor.
 */
public final class DiyaLayoutViewAllImagesBinding {
  private final RelativeLayout rootView;

  public final DiyaLibTouchImageView imageview;

  public final ViewPager pager;

  public final RelativeLayout relative1;

  public final RelativeLayout slider;

  public final Toolbar toolbar;

  private DiyaLayoutViewAllImagesBinding(RelativeLayout rootView, DiyaLibTouchImageView imageview,
      ViewPager pager, RelativeLayout relative1, RelativeLayout slider, Toolbar toolbar) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.pager = pager;
    this.relative1 = relative1;
    this.slider = slider;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DiyaLayoutViewAllImagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLayoutViewAllImagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false, so the parent only shapes layout params; addView attaches
    // afterwards when asked and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_view_all_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiyaLayoutViewAllImagesBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // imageview is looked up first, so when it and pager are both absent the message names
      // imageview.
      id = ResourceIds.id.imageview;
      DiyaLibTouchImageView imageview = (DiyaLibTouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = ResourceIds.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // relative1 and slider share the RelativeLayout type, so each field gets whichever
      // RelativeLayout carries its id; swapped ids in the layout pass unnoticed.
      id = ResourceIds.id.relative1;
      RelativeLayout relative1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = ResourceIds.id.slider;
      RelativeLayout slider = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all five children are found.
      return new DiyaLayoutViewAllImagesBinding((RelativeLayout) rootView, imageview, pager,
          relative1, slider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into its resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
