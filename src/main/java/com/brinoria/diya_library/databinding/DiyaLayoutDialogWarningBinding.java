/*
 * View binding for the warning dialog layout, whose card-view root holds an upgrade layout, head
 * and content text, and yes and no text views. Callers inflate through it or bind an existing
 * root; bind looks up the five children in a fixed order and returns an immutable holder, or
 * throws a NullPointerException naming the first child id it could not find.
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
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutDialogWarningBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutUpgrade;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textHead;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textYes;

  @NonNull
  public static DiyaLayoutDialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLayoutDialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate from adding the view, so parent only influences layout
    // parameters; the addView below is the sole attach step.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceFinalField")
  @NonNull
  public static DiyaLayoutDialogWarningBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block gives one exit for all five failed lookups; id is written before each
    // search, so a break leaves the failed id in place.
    missingId: {
      id = ResourceIds.id.layout_upgrade;
      LinearLayout layoutUpgrade = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = ResourceIds.id.text_content;
      AppCompatTextView textContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = ResourceIds.id.text_head;
      AppCompatTextView textHead = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = ResourceIds.id.text_no;
      TextView textNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = ResourceIds.id.text_yes;
      TextView textYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textYes == null) {
        break missingId;
      }

      // Here every child was found; the root cast still throws ClassCastException if the view
      // passed to bind is not a CardView.
      return new DiyaLayoutDialogWarningBinding((CardView) rootView, layoutUpgrade, textContent,
          textHead, textNo, textYes);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing text_no is
    // reported as text_no even if text_yes is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DiyaLayoutDialogWarningBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutUpgrade, @NonNull AppCompatTextView textContent,
      @NonNull AppCompatTextView textHead, @NonNull TextView textNo, @NonNull TextView textYes) {
    this.rootView = rootView;
    this.layoutUpgrade = layoutUpgrade;
    this.textContent = textContent;
    this.textHead = textHead;
    this.textNo = textNo;
    this.textYes = textYes;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }
}
