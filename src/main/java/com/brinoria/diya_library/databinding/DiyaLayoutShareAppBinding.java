/*
 * Binds a LinearLayout-rooted layout holding a logo image and two text views to typed fields.
 * inflate builds the tree from its layout resource and passes it to bind. bind looks up the three
 * views in order and either returns a binding or throws naming the first id it could not find.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are set once by the private constructor, which only bind calls, so none is null in a
 * returned instance.
 */
public final class DiyaLayoutShareAppBinding {
  private final LinearLayout rootView;

  public final ImageView ivLogo;

  public final TextView tvAppName;

  public final TextView tvAppPackageName;

  private DiyaLayoutShareAppBinding(LinearLayout rootView, ImageView ivLogo, TextView tvAppName,
      TextView tvAppPackageName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvAppPackageName = tvAppPackageName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiyaLayoutShareAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLayoutShareAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent only for layout params and never attaches here; addView attaches
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiyaLayoutShareAppBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.id.iv_logo;
      // A view with this id that is not an ImageView or subclass throws ClassCastException instead
      // of the missing-view error.
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_app_package_name;
      TextView tvAppPackageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppPackageName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new DiyaLayoutShareAppBinding((LinearLayout) rootView, ivLogo, tvAppName,
          tvAppPackageName);
    }
    // If tv_app_name is missing, tv_app_package_name is never looked up, so the message names
    // tv_app_name even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
