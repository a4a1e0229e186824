/*
 * Binds a layout whose RelativeLayout root holds a Toolbar and a WebView. inflate creates the tree
 * and forwards it to bind. bind exposes the root twice, as the root and as activityMainPolicy, and
 * throws naming toolbar or web, whichever is first missing.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutWebBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout activityMainPolicy;

  public final Toolbar toolbar;

  public final WebView web;

  /**
   * activityMainPolicy and rootView receive the same object from bind, so both fields refer to one
   * view.
   */
  private DiyaLayoutWebBinding(RelativeLayout rootView, RelativeLayout activityMainPolicy,
      Toolbar toolbar, WebView web) {
    this.rootView = rootView;
    this.activityMainPolicy = activityMainPolicy;
    this.toolbar = toolbar;
    this.web = web;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DiyaLayoutWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLayoutWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView afterwards, which fails
    // with NullPointerException on a null parent.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiyaLayoutWebBinding bind(View rootView) {
    // The root view itself is the activityMainPolicy layout.
    RelativeLayout activityMainPolicy = (RelativeLayout) rootView;

    // The root was cast before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any missing child can be reported, and the cast at construction
    // cannot then fail.
    int id;
    missingId: {
      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.web;
      // Reached only when toolbar was found; if both are absent the message names toolbar.
      WebView web = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // activityMainPolicy is not looked up by id because it is the root, so only the two children
      // can trigger the missing-view error.
      return new DiyaLayoutWebBinding((RelativeLayout) rootView, activityMainPolicy, toolbar, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
