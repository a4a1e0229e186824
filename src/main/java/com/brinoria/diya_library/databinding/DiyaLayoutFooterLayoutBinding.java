/*
 * View binding for the footer layout, holding a linear-layout root and one text view. Both inflate
 * overloads end in bind, which finds the text view under the root or throws a NullPointerException
 * naming its id.
 */
package com.brinoria.diya_library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutFooterLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idNo;

  @NonNull
  public static DiyaLayoutFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, typed as View.
    return getRootView();
  }

  @NonNull
  public static DiyaLayoutFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout parameters and the view is added solely
    // by the explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceFinalField")
  @NonNull
  public static DiyaLayoutFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search, so if the text view is absent the break leaves the right id for
    // the error message.
    missingId: {
      id = ResourceIds.id.id_no;
      TextView idNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idNo == null) {
        break missingId;
      }

      return new DiyaLayoutFooterLayoutBinding((LinearLayout) rootView, idNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DiyaLayoutFooterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView idNo) {
    this.rootView = rootView;
    this.idNo = idNo;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }
}
