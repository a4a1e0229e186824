/*
 * Binds the views of the diya_layout_mobile_verification layout to typed final fields, so callers
 * can reach them without repeated lookups. Every instance comes from bind. The inflate overloads
 * inflate the layout detached, optionally add it to a parent, and then hand its root to bind. bind
 * looks up all nineteen child ids in a fixed order and builds the object only when each one is
 * found. Otherwise it throws, naming the first missing id. The layout root must be a
 * RelativeLayout, and getRoot returns that same view.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoria.diya_library.R;

/**
 * Each field type must match the view class the layout declares under that id. A mismatch fails
 * with a ClassCastException inside bind, at the lookup, rather than later at use.
 */
public final class DiyaLayoutMobileVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMyClass;

  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final AppCompatCheckBox checkboxPrivacy;

  /**
   * Bound from id checkbox_privacy, while checkboxPrivacy is bound from id checkboxPrivacy. Both
   * ids are looked up separately and both are required.
   */
  @NonNull
  public final AppCompatCheckBox checkboxPrivacy1;

  @NonNull
  public final AppCompatCheckBox checkboxTerms;

  /**
   * Bound from id checkbox_terms, apart from checkboxTerms, which comes from id checkboxTerms.
   * Both must exist in the layout.
   */
  @NonNull
  public final AppCompatCheckBox checkboxTerms1;

  @NonNull
  public final AppCompatEditText edittextMobile;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mobileCode;

  @NonNull
  public final TextView mobileCodeView;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final ImageView searchBut;

  @NonNull
  public final TextView textCheckboxPrivacy;

  @NonNull
  public final TextView textCheckboxTerms;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textSendOtp;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references.
   */
  private DiyaLayoutMobileVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMyClass, @NonNull CardView cardSendOtp,
      @NonNull AppCompatCheckBox checkboxPrivacy, @NonNull AppCompatCheckBox checkboxPrivacy1,
      @NonNull AppCompatCheckBox checkboxTerms, @NonNull AppCompatCheckBox checkboxTerms1,
      @NonNull AppCompatEditText edittextMobile, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout linearLayout,
      @NonNull TextView mobileCode, @NonNull TextView mobileCodeView,
      @NonNull RelativeLayout relativelayout, @NonNull ImageView searchBut,
      @NonNull TextView textCheckboxPrivacy, @NonNull TextView textCheckboxTerms,
      @NonNull TextView textPrivacy, @NonNull TextView textSendOtp,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.cardMyClass = cardMyClass;
    this.cardSendOtp = cardSendOtp;
    this.checkboxPrivacy = checkboxPrivacy;
    this.checkboxPrivacy1 = checkboxPrivacy1;
    this.checkboxTerms = checkboxTerms;
    this.checkboxTerms1 = checkboxTerms1;
    this.edittextMobile = edittextMobile;
    this.imageView = imageView;
    this.layout1 = layout1;
    this.linearLayout = linearLayout;
    this.mobileCode = mobileCode;
    this.mobileCodeView = mobileCodeView;
    this.relativelayout = relativelayout;
    this.searchBut = searchBut;
    this.textCheckboxPrivacy = textCheckboxPrivacy;
    this.textCheckboxTerms = textCheckboxTerms;
    this.textPrivacy = textPrivacy;
    this.textSendOtp = textSendOtp;
    this.textView = textView;
  }

  /**
   * Returns the outermost view of the bound layout, the one a caller places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * containing view group.
   */
  @NonNull
  public static DiyaLayoutMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Passing attachToParent through would make inflate return parent
    // instead of the new root, and bind would then search the wrong tree. Passing parent still
    // lets the root's layout_ attributes become layout params for that parent.
    View root = inflater.inflate(R.layout.diya_layout_mobile_verification, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one made by inflate.
   */
  @NonNull
  public static DiyaLayoutMobileVerificationBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    // Lookups run in the order below, and only the first missing id is reported. For example, if
    // card_my_class is found but card_send_otp is not, the message names card_send_otp and no
    // later id is checked.
    missingId: {
      id = R.id.card_my_class;
      CardView cardMyClass = ViewBindings.findChildViewById(rootView, id);
      if (cardMyClass == null) {
        break missingId;
      }

      id = R.id.card_send_otp;
      CardView cardSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = R.id.checkboxPrivacy;
      AppCompatCheckBox checkboxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacy == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy;
      AppCompatCheckBox checkboxPrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacy1 == null) {
        break missingId;
      }

      id = R.id.checkboxTerms;
      AppCompatCheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.checkbox_terms;
      AppCompatCheckBox checkboxTerms1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms1 == null) {
        break missingId;
      }

      id = R.id.edittext_mobile;
      AppCompatEditText edittextMobile = ViewBindings.findChildViewById(rootView, id);
      if (edittextMobile == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mobile_code;
      TextView mobileCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileCode == null) {
        break missingId;
      }

      id = R.id.mobile_code_view;
      TextView mobileCodeView = ViewBindings.findChildViewById(rootView, id);
      if (mobileCodeView == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.search_but;
      ImageView searchBut = ViewBindings.findChildViewById(rootView, id);
      if (searchBut == null) {
        break missingId;
      }

      id = R.id.text_checkboxPrivacy;
      TextView textCheckboxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textCheckboxPrivacy == null) {
        break missingId;
      }

      id = R.id.text_checkboxTerms;
      TextView textCheckboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (textCheckboxTerms == null) {
        break missingId;
      }

      id = R.id.textPrivacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_send_otp;
      TextView textSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textSendOtp == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new DiyaLayoutMobileVerificationBinding((RelativeLayout) rootView, cardMyClass,
          cardSendOtp, checkboxPrivacy, checkboxPrivacy1, checkboxTerms, checkboxTerms1,
          edittextMobile, imageView, layout1, linearLayout, mobileCode, mobileCodeView,
          relativelayout, searchBut, textCheckboxPrivacy, textCheckboxTerms, textPrivacy,
          textSendOtp, textView);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry, for example ending in id/card_send_otp.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching that type also catches a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
