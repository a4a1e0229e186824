/*
 * View binding for the share dialog layout: it inflates the layout, looks up the required list
 * view and returns both in a typed, immutable holder. Callers either inflate through it or pass an
 * already inflated root to bind, and both paths end in bind, which throws if the list is absent.
 */
package com.brinoria.diya_library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaDialogShareBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView shareList;

  @NonNull
  public static DiyaDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters; attaching is
    // done by hand, so attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(ResourceIds.layout.diya_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceFinalField")
  @NonNull
  public static DiyaDialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the missing
    // view for the error below.
    missingId: {
      id = ResourceIds.id.share_list;
      ListView shareList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      return new DiyaDialogShareBinding((LinearLayout) rootView, shareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DiyaDialogShareBinding(@NonNull LinearLayout rootView, @NonNull ListView shareList) {
    this.rootView = rootView;
    this.shareList = shareList;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }
}
