/*
 * Binds a FrameLayout-rooted search dialog layout to typed references for its nine child views, so
 * callers can use them without their own lookups. A caller either calls inflate, which builds the
 * view tree from the layout resource and hands it to bind, or calls bind on a tree it already has.
 * bind looks each view up by id in a fixed order. It either returns a binding holding all nine or
 * throws naming the first id it could not find.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null once built, because bind throws before construction if any lookup fails.
 */
public final class DiyaLayoutSearchDialogCompatBinding {
  private final FrameLayout rootView;

  public final LinearLayout addLay;

  public final CardView cardMyClass;

  /**
   * Typed as a plain View, so whatever kind of view carries this id is accepted with no cast.
   */
  public final View dummyBackground;

  public final ProgressBar progress;

  public final RelativeLayout relativelayout;

  public final RecyclerView rvItems;

  public final AppCompatImageView searchBut;

  public final AppCompatEditText txtSearch;

  public final AppCompatTextView txtTitle;

  private DiyaLayoutSearchDialogCompatBinding(FrameLayout rootView, LinearLayout addLay,
      CardView cardMyClass, View dummyBackground, ProgressBar progress,
      RelativeLayout relativelayout, RecyclerView rvItems, AppCompatImageView searchBut,
      AppCompatEditText txtSearch, AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.addLay = addLay;
    this.cardMyClass = cardMyClass;
    this.dummyBackground = dummyBackground;
    this.progress = progress;
    this.relativelayout = relativelayout;
    this.rvItems = rvItems;
    this.searchBut = searchBut;
    this.txtSearch = txtSearch;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root view given to bind, cast to FrameLayout; this is the view a caller attaches
   * or shows.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   */
  public static DiyaLayoutSearchDialogCompatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLayoutSearchDialogCompatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent serves only to build layout params;
    // attaching, when asked, is done afterwards by addView, and a null parent with attachToParent
    // true makes addView throw NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_search_dialog_compat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view still throws while the root stays in
    // the parent.
    return bind(root);
  }

  public static DiyaLayoutSearchDialogCompatBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.id.add_lay;
      // Each cast assumes the layout declares this view type; a view with the right id but an
      // unrelated class raises ClassCastException rather than the missing-view error.
      LinearLayout addLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addLay == null) {
        break missingId;
      }

      id = ResourceIds.id.card_my_class;
      CardView cardMyClass = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMyClass == null) {
        break missingId;
      }

      id = ResourceIds.id.dummy_background;
      View dummyBackground = ViewBindings.findChildViewById(rootView, id);
      if (dummyBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.id.relativelayout;
      RelativeLayout relativelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = ResourceIds.id.rv_items;
      RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = ResourceIds.id.search_but;
      AppCompatImageView searchBut = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchBut == null) {
        break missingId;
      }

      id = ResourceIds.id.txt_search;
      AppCompatEditText txtSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.txt_title;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new DiyaLayoutSearchDialogCompatBinding((FrameLayout) rootView, addLay, cardMyClass,
          dummyBackground, progress, relativelayout, rvItems, searchBut, txtSearch, txtTitle);
    }
    // For example, if add_lay and card_my_class are found but dummy_background is not, id still
    // holds dummy_background's value, the later lookups are skipped, and the message names that
    // resource; getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
