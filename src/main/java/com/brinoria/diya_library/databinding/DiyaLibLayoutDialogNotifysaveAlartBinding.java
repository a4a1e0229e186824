/*
 * Binds the layout diya_lib_layout_dialog_notifysave_alart, whose root is a CardView, to a
 * Material TextInputEditText and four text views. Callers inflate the layout or pass an existing
 * root to bind, which finds each child in a fixed order and returns a binding only when every one
 * is present. The first missing child stops the lookups and ends in a NullPointerException named
 * after its id, and a root that is not a CardView fails its cast.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutDialogNotifysaveAlartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the Material TextInputEditText, so the view under editTextMobile must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final TextInputEditText editTextMobile;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final AppCompatTextView textViewDes;

  @NonNull
  public final AppCompatTextView textViewHead;

  @NonNull
  public final TextView textViewNotify;

  private DiyaLibLayoutDialogNotifysaveAlartBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText editTextMobile, @NonNull TextView textViewCancel,
      @NonNull AppCompatTextView textViewDes, @NonNull AppCompatTextView textViewHead,
      @NonNull TextView textViewNotify) {
    this.rootView = rootView;
    this.editTextMobile = editTextMobile;
    this.textViewCancel = textViewCancel;
    this.textViewDes = textViewDes;
    this.textViewHead = textViewHead;
    this.textViewNotify = textViewNotify;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutDialogNotifysaveAlartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutDialogNotifysaveAlartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_dialog_notifysave_alart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutDialogNotifysaveAlartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each break leaves id set to the lookup that failed; for example, a layout without
    // textViewNotify passes the first four checks and reports only that id.
    missingId: {
      id = ResourceIds.id.editTextMobile;
      TextInputEditText editTextMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      // textViewCancel, textViewDes and textViewHead are the same id names the confirm binding
      // uses, but this lookup searches only under this binding's root.
      id = ResourceIds.id.textViewCancel;
      TextView textViewCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewDes;
      AppCompatTextView textViewDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewHead;
      AppCompatTextView textViewHead = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHead == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewNotify;
      TextView textViewNotify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNotify == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new DiyaLibLayoutDialogNotifysaveAlartBinding((CardView) rootView, editTextMobile,
          textViewCancel, textViewDes, textViewHead, textViewNotify);
    }
    // Turns the failing numeric id into its package:type/entry name for the message; bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
