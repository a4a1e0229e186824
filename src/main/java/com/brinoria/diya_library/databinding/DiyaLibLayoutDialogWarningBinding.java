/*
 * Binds the warning dialog layout, whose root is a CardView, to typed references for its animation
 * view and four text views. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child by id in a fixed order and builds the instance only when all five are found;
 * otherwise it throws, naming the first id that was not found. The fields are final and set once
 * in the private constructor, so an instance keeps the views it was bound with.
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
import com.brinoria.diya_library.R;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutDialogWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final AppCompatTextView textViewDes;

  @NonNull
  public final AppCompatTextView textViewHead;

  @NonNull
  public final TextView textViewRemove;

  private DiyaLibLayoutDialogWarningBinding(@NonNull CardView rootView,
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
  public static DiyaLibLayoutDialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutDialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so inflate returns the layout's own root; with true it would
    // return parent, and bind would cast and search the wrong view. A given parent still supplies
    // layout params. Passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.diya_lib_layout_dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutDialogWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // view that failed. For example, if textViewDes is absent, id is R.id.textViewDes and
    // textViewHead and textViewRemove are never searched.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewDes;
      AppCompatTextView textViewDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.textViewHead;
      AppCompatTextView textViewHead = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHead == null) {
        break missingId;
      }

      id = R.id.textViewRemove;
      TextView textViewRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a CardView.
      return new DiyaLibLayoutDialogWarningBinding((CardView) rootView, lottieAnimationView,
          textViewCancel, textViewDes, textViewHead, textViewRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
