/*
 * Binds a LinearLayout-rooted layout with a single TextView so callers can set the tab title text
 * directly. inflate builds the tree and forwards it to bind, which throws naming the id when that
 * view is absent.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutTabTitleFullviewBinding {
  private final LinearLayout rootView;

  public final TextView tabTitleText;

  /**
   * Private, so bind is the only way an instance gets built, and it has already checked
   * tabTitleText is non-null.
   */
  private DiyaLayoutTabTitleFullviewBinding(LinearLayout rootView, TextView tabTitleText) {
    this.rootView = rootView;
    this.tabTitleText = tabTitleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiyaLayoutTabTitleFullviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLayoutTabTitleFullviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_tab_title_fullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiyaLayoutTabTitleFullviewBinding bind(View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = ResourceIds.id.tabTitleText;
      // With one lookup, the missing-view message can only name tabTitleText; a view with that id
      // that is not a TextView fails with ClassCastException instead.
      TextView tabTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitleText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, and this cast is reached only after the text view
      // is found.
      return new DiyaLayoutTabTitleFullviewBinding((LinearLayout) rootView, tabTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
