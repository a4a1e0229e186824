/*
 * View binding for the home dynamic recycler background 2 layout, exposing a recycler view, an
 * AppCompatTextView, a title text view and the linear-layout root under a second name. inflate
 * builds the tree and calls bind, which checks the three children in order and either throws a
 * NullPointerException naming the first missing id or returns an immutable holder.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicRecyclerBackground2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout horizontalScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textViewInStock;

  @NonNull
  public final TextView title;

  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackground2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackground2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only supplies layout parameters; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_recycler_background_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceFinalField")
  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackground2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // horizontalScrollView is the root itself cast to LinearLayout, not a child lookup, so it
      // needs no null check and is the same object as rootView.
      LinearLayout horizontalScrollView = (LinearLayout) rootView;

      // Each id is stored before its lookup, so a break carries the failed id out of the block.
      id = ResourceIds.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewInStock;
      AppCompatTextView textViewInStock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInStock == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same rootView is passed twice, as the private root and as horizontalScrollView.
      return new DiyaLayoutHomeDynamicRecyclerBackground2Binding((LinearLayout) rootView,
          horizontalScrollView, recyclerView, textViewInStock, title);
    }
    // If recyclerView is found but textViewInStock is not, the checks stop there and the message
    // names textViewInStock; title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DiyaLayoutHomeDynamicRecyclerBackground2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout horizontalScrollView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textViewInStock, @NonNull TextView title) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.recyclerView = recyclerView;
    this.textViewInStock = textViewInStock;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }
}
