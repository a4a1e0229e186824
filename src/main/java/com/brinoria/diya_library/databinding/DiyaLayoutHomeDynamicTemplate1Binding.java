/*
 * Wraps a relative layout containing a single slider view in a typed binding. inflate creates the
 * tree from the layout resource and passes its root to bind. bind finds the slider by ID and
 * returns the binding, or throws with the slider's resource name when it is absent.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.autoimageslider.SliderView;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate1Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SliderView imageSlider;

  private DiyaLayoutHomeDynamicTemplate1Binding(@NonNull RelativeLayout rootView,
      @NonNull SliderView imageSlider) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout params from XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflated root, not the parent, comes back for bind;
    // the optional attach happens next.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template1, parent, false);
    // A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // This is the only required child, so on failure id still holds this ID and the error names
      // it.
      id = ResourceIds.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type makes the cast
      // throw.
      return new DiyaLayoutHomeDynamicTemplate1Binding((RelativeLayout) rootView, imageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
