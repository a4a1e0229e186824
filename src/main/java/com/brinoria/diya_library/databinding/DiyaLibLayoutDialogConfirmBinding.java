/*
 * Binds the layout diya_lib_layout_dialog_confirm, whose root is a CardView, to typed fields for a
 * LottieAnimationView and four text views. inflate creates the layout and hands its root to bind,
 * and bind looks up each child in a fixed order, building the binding only when all are found and
 * otherwise throwing a NullPointerException that names the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textViewCancel;

  /**
   * textViewDes and textViewHead are AppCompatTextView while textViewCancel and textViewRemove are
   * plain TextView; bind's casts require those types or subclasses.
   */
  @NonNull
  public final AppCompatTextView textViewDes;

  @NonNull
  public final AppCompatTextView textViewHead;

  @NonNull
  public final TextView textViewRemove;

  private DiyaLibLayoutDialogConfirmBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textViewCancel,
      @NonNull AppCompatTextView textViewDes, @NonNull AppCompatTextView textViewHead,
      @NonNull TextView textViewRemove) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewCancel = textViewCancel;
    this.textViewDes = textViewDes;
    this.textViewHead = textViewHead;
    this.textViewRemove = textViewRemove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately below, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutDialogConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // As in the other bindings, the break leaves id set to the failing lookup; for example, a
    // layout without textViewHead stops here with that id, and textViewRemove is never checked.
    missingId: {
      id = ResourceIds.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The same textViewCancel id is also looked up by other bindings; each bind searches only
      // under its own root, so one id can appear in several layouts.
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

      id = ResourceIds.id.textViewRemove;
      TextView textViewRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      // The root is cast to CardView only after all children are found; a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new DiyaLibLayoutDialogConfirmBinding((CardView) rootView, lottieAnimationView,
          textViewCancel, textViewDes, textViewHead, textViewRemove);
    }
    // Reached only through a break; the resource name makes the message name the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
