/*
 * Binds the views of the diya_layout_otp_verification layout to typed, final fields so callers
 * reach them without their own id lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or hand an already-inflated root straight to
 * bind. bind looks up 25 child views by resource id in a fixed order, and the private constructor
 * runs only once every one has been found; the first missing view ends the lookups and throws. An
 * instance holds no other state, and all its fields are views of the single root it was built
 * from.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutOtpVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so getRoot
   * returns that same object and every public field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMyClass;

  @NonNull
  public final CardView cardVerify;

  /**
   * checkboxPrivacy and checkboxPrivacy1 are two separate views, the first from id checkboxPrivacy
   * and the second from id checkbox_privacy; checkboxTerms and checkboxTerms1 pair up the same way
   * with ids checkboxTerms and checkbox_terms.
   */
  @NonNull
  public final AppCompatCheckBox checkboxPrivacy;

  @NonNull
  public final AppCompatCheckBox checkboxPrivacy1;

  @NonNull
  public final AppCompatCheckBox checkboxTerms;

  @NonNull
  public final AppCompatCheckBox checkboxTerms1;

  /**
   * editTextOtp1 to editTextOtp6 are six distinct views with ids editTextOtp1 through
   * editTextOtp6; bind requires all six, so a layout with fewer boxes cannot be bound.
   */
  @NonNull
  public final AppCompatEditText editTextOtp1;

  @NonNull
  public final AppCompatEditText editTextOtp2;

  @NonNull
  public final AppCompatEditText editTextOtp3;

  @NonNull
  public final AppCompatEditText editTextOtp4;

  @NonNull
  public final AppCompatEditText editTextOtp5;

  @NonNull
  public final AppCompatEditText editTextOtp6;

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
  public final TextView mobileNumber;

  /**
   * This field is a LinearLayout, matching the cast bind applies to the view with id
   * relativelayout in this layout.
   */
  @NonNull
  public final LinearLayout relativelayout;

  @NonNull
  public final AppCompatImageView searchBut;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final AppCompatTextView textResend;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * and cast it; the constructor just stores the references.
   */
  private DiyaLayoutOtpVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMyClass, @NonNull CardView cardVerify,
      @NonNull AppCompatCheckBox checkboxPrivacy, @NonNull AppCompatCheckBox checkboxPrivacy1,
      @NonNull AppCompatCheckBox checkboxTerms, @NonNull AppCompatCheckBox checkboxTerms1,
      @NonNull AppCompatEditText editTextOtp1, @NonNull AppCompatEditText editTextOtp2,
      @NonNull AppCompatEditText editTextOtp3, @NonNull AppCompatEditText editTextOtp4,
      @NonNull AppCompatEditText editTextOtp5, @NonNull AppCompatEditText editTextOtp6,
      @NonNull AppCompatEditText edittextMobile, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout linearLayout,
      @NonNull TextView mobileCode, @NonNull TextView mobileCodeView,
      @NonNull TextView mobileNumber, @NonNull LinearLayout relativelayout,
      @NonNull AppCompatImageView searchBut, @NonNull TextView text1, @NonNull TextView textPrivacy,
      @NonNull AppCompatTextView textResend, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.cardMyClass = cardMyClass;
    this.cardVerify = cardVerify;
    this.checkboxPrivacy = checkboxPrivacy;
    this.checkboxPrivacy1 = checkboxPrivacy1;
    this.checkboxTerms = checkboxTerms;
    this.checkboxTerms1 = checkboxTerms1;
    this.editTextOtp1 = editTextOtp1;
    this.editTextOtp2 = editTextOtp2;
    this.editTextOtp3 = editTextOtp3;
    this.editTextOtp4 = editTextOtp4;
    this.editTextOtp5 = editTextOtp5;
    this.editTextOtp6 = editTextOtp6;
    this.edittextMobile = edittextMobile;
    this.imageView = imageView;
    this.layout1 = layout1;
    this.linearLayout = linearLayout;
    this.mobileCode = mobileCode;
    this.mobileCodeView = mobileCodeView;
    this.mobileNumber = mobileNumber;
    this.relativelayout = relativelayout;
    this.searchBut = searchBut;
    this.text1 = text1;
    this.textPrivacy = textPrivacy;
    this.textResend = textResend;
    this.textView = textView;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout rather than the plain View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DiyaLayoutOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static DiyaLayoutOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent while leaving attachment to the explicit addView; the returned View is then the
    // inflated root rather than parent, which is what bind needs.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, bind runs after the root is already in parent, so a missing
    // view throws with the root still attached.
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout, otherwise the final cast throws ClassCastException
   * even when every child is present.
   */
  @NonNull
  public static DiyaLayoutOtpVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null on no match; a view found with the wrong class makes the cast throw
      // ClassCastException instead of reaching the missing-id path.
      id = ResourceIds.id.card_my_class;
      CardView cardMyClass = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMyClass == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; for example, if card_my_class is found but card_verify is not, control leaves with
      // id equal to ResourceIds.id.card_verify and none of the later 23 lookups runs.
      id = ResourceIds.id.card_verify;
      CardView cardVerify = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardVerify == null) {
        break missingId;
      }

      id = ResourceIds.id.checkboxPrivacy;
      AppCompatCheckBox checkboxPrivacy = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacy == null) {
        break missingId;
      }

      // A different id from checkboxPrivacy above; the layout needs both.
      id = ResourceIds.id.checkbox_privacy;
      AppCompatCheckBox checkboxPrivacy1 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacy1 == null) {
        break missingId;
      }

      id = ResourceIds.id.checkboxTerms;
      AppCompatCheckBox checkboxTerms = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = ResourceIds.id.checkbox_terms;
      AppCompatCheckBox checkboxTerms1 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms1 == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextOtp1;
      AppCompatEditText editTextOtp1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp1 == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextOtp2;
      AppCompatEditText editTextOtp2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp2 == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextOtp3;
      AppCompatEditText editTextOtp3 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp3 == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextOtp4;
      AppCompatEditText editTextOtp4 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp4 == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextOtp5;
      AppCompatEditText editTextOtp5 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp5 == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextOtp6;
      AppCompatEditText editTextOtp6 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp6 == null) {
        break missingId;
      }

      id = ResourceIds.id.edittext_mobile;
      AppCompatEditText edittextMobile = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextMobile == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.layout1;
      LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = ResourceIds.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.mobile_code;
      TextView mobileCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileCode == null) {
        break missingId;
      }

      id = ResourceIds.id.mobile_code_view;
      TextView mobileCodeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileCodeView == null) {
        break missingId;
      }

      id = ResourceIds.id.mobile_number;
      TextView mobileNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      // The id relativelayout is read as LinearLayout here, while the search layout binding reads
      // the same id name as RelativeLayout, so each binding's casts must follow its own layout.
      id = ResourceIds.id.relativelayout;
      LinearLayout relativelayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = ResourceIds.id.search_but;
      AppCompatImageView searchBut = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchBut == null) {
        break missingId;
      }

      id = ResourceIds.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.id.textPrivacy;
      TextView textPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = ResourceIds.id.textResend;
      AppCompatTextView textResend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textResend == null) {
        break missingId;
      }

      id = ResourceIds.id.textView;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded, so every argument is non-null; the argument
      // order must match the constructor's parameters, since many neighbours share a type and a
      // swap would still compile.
      return new DiyaLayoutOtpVerificationBinding((RelativeLayout) rootView, cardMyClass, cardVerify,
          checkboxPrivacy, checkboxPrivacy1, checkboxTerms, checkboxTerms1, editTextOtp1,
          editTextOtp2, editTextOtp3, editTextOtp4, editTextOtp5, editTextOtp6, edittextMobile,
          imageView, layout1, linearLayout, mobileCode, mobileCodeView, mobileNumber, relativelayout,
          searchBut, text1, textPrivacy, textResend, textView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here at bind time, and the caller gets no binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
