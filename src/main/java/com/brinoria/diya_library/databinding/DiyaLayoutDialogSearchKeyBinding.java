/*
 * View binding for the search-key dialog layout, pairing its relative-layout root with a single
 * list view. Inflation goes through bind, which either returns the holder or throws a
 * NullPointerException carrying the list id's resource name.
 */
package com.brinoria.diya_library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutDialogSearchKeyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public static DiyaLayoutDialogSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLayoutDialogSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand; passing attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_dialog_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceFinalField")
  @NonNull
  public static DiyaLayoutDialogSearchKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block report which view was missing.
      id = ResourceIds.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new DiyaLayoutDialogSearchKeyBinding((RelativeLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DiyaLayoutDialogSearchKeyBinding(@NonNull RelativeLayout rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }
}
