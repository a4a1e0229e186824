/*
 * View binding for the call dialog layout, giving typed access to a loading image, a title and a
 * content text view, and a web view under a relative-layout root. inflate builds the tree and
 * calls bind; bind resolves the four children in order, throwing a NullPointerException that names
 * the first id not found, and otherwise wraps them in an immutable holder.
 */
package com.brinoria.diya_library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutDialogCallBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView loading;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final WebView webview;

  @NonNull
  public static DiyaLayoutDialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLayoutDialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout parameters from parent
    // without being added; addView below attaches it only when asked.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceFinalField")
  @NonNull
  public static DiyaLayoutDialogCallBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break leaves it holding the id of the failed
    // lookup; the code after this block runs only on a break.
    missingId: {
      id = ResourceIds.id.loading;
      AppCompatImageView loading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ResourceIds.id.text_content;
      AppCompatTextView textContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = ResourceIds.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new DiyaLayoutDialogCallBinding((RelativeLayout) rootView, loading, textContent,
          textTitle, webview);
    }
    // For example, with loading and text_content present but text_title absent, the checks stop at
    // text_title and webview is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DiyaLayoutDialogCallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView loading, @NonNull AppCompatTextView textContent,
      @NonNull AppCompatTextView textTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loading = loading;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.webview = webview;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }
}
