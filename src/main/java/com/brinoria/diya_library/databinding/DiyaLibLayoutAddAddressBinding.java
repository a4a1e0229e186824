/*
 * Holds typed references to the views of the diya_lib_layout_add_address layout: eleven
 * TextInputEditText fields, a LinearLayout, three TextViews, a Toolbar and the RelativeLayout
 * root. inflate builds the tree and hands its root to bind, which looks up sixteen children by id
 * in a fixed order and builds the binding only when all are present. The root is stored twice,
 * once as the private rootView returned by getRoot and once as the public layoutAddress field, so
 * both refer to one object.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutAddAddressBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editTextDistrict;

  @NonNull
  public final TextInputEditText editTextDoor;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextLandmark;

  @NonNull
  public final TextInputEditText editTextLoginMobile;

  @NonNull
  public final TextInputEditText editTextMobile;

  @NonNull
  public final TextInputEditText editTextMobilealter;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextPincode;

  @NonNull
  public final TextInputEditText editTextStreet;

  @NonNull
  public final TextInputEditText editTextTwon;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textViewAdd;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewState;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind passes the same object as rootView and layoutAddress; the constructor stores every
   * argument as given and does no checks of its own.
   */
  private DiyaLibLayoutAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editTextDistrict, @NonNull TextInputEditText editTextDoor,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextLandmark,
      @NonNull TextInputEditText editTextLoginMobile, @NonNull TextInputEditText editTextMobile,
      @NonNull TextInputEditText editTextMobilealter, @NonNull TextInputEditText editTextName,
      @NonNull TextInputEditText editTextPincode, @NonNull TextInputEditText editTextStreet,
      @NonNull TextInputEditText editTextTwon, @NonNull RelativeLayout layoutAddress,
      @NonNull LinearLayout layoutBottom, @NonNull TextView textViewAdd,
      @NonNull TextView textViewCancel, @NonNull TextView textViewState, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editTextDistrict = editTextDistrict;
    this.editTextDoor = editTextDoor;
    this.editTextEmail = editTextEmail;
    this.editTextLandmark = editTextLandmark;
    this.editTextLoginMobile = editTextLoginMobile;
    this.editTextMobile = editTextMobile;
    this.editTextMobilealter = editTextMobilealter;
    this.editTextName = editTextName;
    this.editTextPincode = editTextPincode;
    this.editTextStreet = editTextStreet;
    this.editTextTwon = editTextTwon;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.textViewAdd = textViewAdd;
    this.textViewCancel = textViewCancel;
    this.textViewState = textViewState;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here keeps the returned view the layout's root, which bind requires,
    // while a non-null parent still provides layout parameters.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_add_address, parent, false);
    // The root is added as the parent's last child only when asked; attachToParent true with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutAddAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this block to the throw after it; when all pass, the return
    // inside the block is taken.
    missingId: {
      // findChildViewById walks the direct children of rootView and searches each subtree, never
      // rootView itself, and gives null when rootView is not a ViewGroup. The first miss stops the
      // sequence, so views after it are not looked up.
      id = ResourceIds.id.editTextDistrict;
      TextInputEditText editTextDistrict = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextDistrict == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextDoor;
      TextInputEditText editTextDoor = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextDoor == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextEmail;
      TextInputEditText editTextEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextLandmark;
      TextInputEditText editTextLandmark = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextLandmark == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextLoginMobile;
      TextInputEditText editTextLoginMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginMobile == null) {
        break missingId;
      }

      // When more than one descendant shares an id, the view under the earliest direct child of
      // rootView is returned, so an id reused inside this layout binds whichever comes first.
      id = ResourceIds.id.editTextMobile;
      TextInputEditText editTextMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextMobilealter;
      TextInputEditText editTextMobilealter = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextMobilealter == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextName;
      TextInputEditText editTextName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextPincode;
      TextInputEditText editTextPincode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPincode == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextStreet;
      TextInputEditText editTextStreet = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextTwon;
      TextInputEditText editTextTwon = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextTwon == null) {
        break missingId;
      }

      // The root itself fills layoutAddress: findChildViewById never returns rootView, so there is
      // no lookup and no null check. This cast runs before the last five lookups, so a ViewGroup
      // root that is not a RelativeLayout fails here with ClassCastException; id is left
      // unchanged, and each later check assigns its own id first.
      RelativeLayout layoutAddress = (RelativeLayout) rootView;

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewAdd;
      TextView textViewAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAdd == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewCancel;
      TextView textViewCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewState;
      TextView textViewState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewState == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed, so every argument here is non-null.
      return new DiyaLibLayoutAddAddressBinding((RelativeLayout) rootView, editTextDistrict,
          editTextDoor, editTextEmail, editTextLandmark, editTextLoginMobile, editTextMobile,
          editTextMobilealter, editTextName, editTextPincode, editTextStreet, editTextTwon,
          layoutAddress, layoutBottom, textViewAdd, textViewCancel, textViewState, toolbar);
    }
    // The message names the first missing id in lookup order; if only textViewState were absent,
    // the eleven edit-text lookups, layoutBottom, textViewAdd and textViewCancel pass, and the
    // message carries textViewState's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
