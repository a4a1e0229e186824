/*
 * Binds the diya_layout_language layout to a typed object that exposes eight required child views
 * under a RelativeLayout root, among them a RecyclerView, a ProgressBar, a CardView and a
 * RelativeLayout toolbar. Either inflate overload builds the view tree from the resource and
 * passes the root to bind. bind resolves the children in a fixed order and casts each to its field
 * type. It calls the private constructor only when all eight are found; the first one absent stops
 * the search and raises a NullPointerException that names it.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Holds plain references to views that belong to the inflated hierarchy; it adds no listeners and
 * keeps no other state.
 */
public final class DiyaLayoutLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSelectLang;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RecyclerView langList;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout toolbar;

  private DiyaLayoutLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSelectLang, @NonNull AppCompatImageView imageClose,
      @NonNull RecyclerView langList, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutMenu, @NonNull ProgressBar progress, @NonNull TextView textTitle,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.cardSelectLang = cardSelectLang;
    this.imageClose = imageClose;
    this.langList = langList;
    this.layoutBottom = layoutBottom;
    this.layoutMenu = layoutMenu;
    this.progress = progress;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no parent layout params until
   * something adds it.
   */
  @NonNull
  public static DiyaLayoutLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so its layout params shape the root while
    // adding is left to the check below. Asking to attach with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the view that was not found.
    missingId: {
      id = ResourceIds.id.card_select_lang;
      CardView cardSelectLang = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSelectLang == null) {
        break missingId;
      }

      id = ResourceIds.id.image_close;
      AppCompatImageView imageClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_list;
      RecyclerView langList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (langList == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_menu;
      LinearLayout layoutMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = ResourceIds.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This toolbar is a RelativeLayout child found by id beneath the root; it is a separate view
      // from the root itself.
      id = ResourceIds.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DiyaLayoutLanguageBinding((RelativeLayout) rootView, cardSelectLang, imageClose,
          langList, layoutBottom, layoutMenu, progress, textTitle, toolbar);
    }
    // Only the first missing view is named, because the search stops there. For example, if
    // lang_list and progress were both absent, the message would name lang_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
