/*
 * Binds a RelativeLayout-rooted layout holding a play image view and a DiyaLibTouchImageView to
 * typed fields. inflate creates the tree from its layout resource and forwards it to bind. bind
 * finds both children by id and either returns the binding or throws naming the id that is
 * missing.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.support.DiyaLibTouchImageView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only through bind or inflate.
 */
public final class DiyaLayoutSlidingimagesZoomBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView imagePlay;

  public final DiyaLibTouchImageView imageview;

  private DiyaLayoutSlidingimagesZoomBinding(RelativeLayout rootView, AppCompatImageView imagePlay,
      DiyaLibTouchImageView imageview) {
    this.rootView = rootView;
    this.imagePlay = imagePlay;
    this.imageview = imageview;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DiyaLayoutSlidingimagesZoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLayoutSlidingimagesZoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false takes layout params from it without attaching; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_slidingimages_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiyaLayoutSlidingimagesZoomBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.id.image_play;
      AppCompatImageView imagePlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = ResourceIds.id.imageview;
      // The cast needs the view with this id to be a DiyaLibTouchImageView or a subclass; a plain
      // image view there throws ClassCastException.
      DiyaLibTouchImageView imageview = (DiyaLibTouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Construction happens only when both lookups succeed, so neither field of the result is
      // null.
      return new DiyaLayoutSlidingimagesZoomBinding((RelativeLayout) rootView, imagePlay, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When image_play is missing, imageview is never checked, so the message names image_play even
    // if both are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
