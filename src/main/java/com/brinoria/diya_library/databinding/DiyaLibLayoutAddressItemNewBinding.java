/*
 * Holds typed references to six descendant views of the diya_lib_layout_address_item_new layout
 * and to its RelativeLayout root, which is exposed both through getRoot and as the public
 * layoutAddress field. inflate builds the tree and passes its root to bind, which resolves the six
 * children by id and calls the private constructor only when all are found, throwing otherwise.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutAddressItemNewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final TextView textViewAddresss;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewTitle;

  private DiyaLibLayoutAddressItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView imageViewCheck,
      @NonNull RelativeLayout layoutAddress, @NonNull TextView textViewAddresss,
      @NonNull TextView textViewDelete, @NonNull TextView textViewEdit,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageViewCheck = imageViewCheck;
    this.layoutAddress = layoutAddress;
    this.textViewAddresss = textViewAddresss;
    this.textViewDelete = textViewDelete;
    this.textViewEdit = textViewEdit;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutAddressItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutAddressItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; parent, if
    // given, supplies layout parameters, and addView below attaches it on request, throwing
    // NullPointerException if parent is null.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_address_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutAddressItemNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A missing view breaks to the throw below; lookups run in this order and search the root's
    // descendants, not the root itself.
    missingId: {
      id = ResourceIds.id.cardview;
      CardView cardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = ResourceIds.id.imageViewCheck;
      ImageView imageViewCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never returns rootView; this cast
      // fails with ClassCastException for a ViewGroup root that is not a RelativeLayout, and id
      // keeps its previous value since nothing is looked up.
      RelativeLayout layoutAddress = (RelativeLayout) rootView;

      id = ResourceIds.id.textViewAddresss;
      TextView textViewAddresss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAddresss == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewDelete;
      TextView textViewDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewEdit;
      TextView textViewEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView and layoutAddress arrive as the same object, so code holding either sees the same
      // view.
      return new DiyaLibLayoutAddressItemNewBinding((RelativeLayout) rootView, cardview,
          imageViewCheck, layoutAddress, textViewAddresss, textViewDelete, textViewEdit,
          textViewTitle);
    }
    // id holds the value set before the failed check; if only textViewEdit were absent, four
    // lookups pass and the message names textViewEdit's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
