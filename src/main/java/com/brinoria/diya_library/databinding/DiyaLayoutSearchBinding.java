/*
 * Binds the views of the diya_layout_search layout to typed, final fields. Both inflate methods
 * end in bind, which can also take an already-inflated root; it looks up 19 child views by
 * resource id in a fixed order, stops at the first one missing and throws, and only otherwise
 * calls the private constructor. The fields include library types such as SwipeRefreshLayout,
 * RecyclerView and NestedScrollView as well as this library's DiyaLibShimmerFrameLayout, so the
 * layout must declare each id with a compatible class. An instance holds no state beyond these
 * references to one root.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutSearchBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it and every public field is a
   * view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final AppCompatImageView iconVoice;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed RelativeLayout here, unlike the LinearLayout field of the same name in the
   * OTP-verification binding; each follows its own layout's cast.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  /**
   * This library's shimmer container; bind requires the view with id shimmer_view_container to be
   * a DiyaLibShimmerFrameLayout or a subclass.
   */
  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * Only bind calls this, after confirming all 19 views are non-null and of the right class; it
   * stores references and does nothing else.
   */
  private DiyaLayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSearch,
      @NonNull CardView cardSendOtp, @NonNull AppCompatImageView iconSearch,
      @NonNull AppCompatImageView iconVoice, @NonNull RelativeLayout layoutMenu,
      @NonNull RelativeLayout layoutWarning, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativelayout, @NonNull AppCompatEditText searchEdit,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout tabLayout,
      @NonNull TextView textSearch, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView warningImageView, @NonNull TextView warningText,
      @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.cardSendOtp = cardSendOtp;
    this.iconSearch = iconSearch;
    this.iconVoice = iconVoice;
    this.layoutMenu = layoutMenu;
    this.layoutWarning = layoutWarning;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.relativelayout = relativelayout;
    this.searchEdit = searchEdit;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.textSearch = textSearch;
    this.toolbar = toolbar;
    this.warningImageView = warningImageView;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, returning the exact root given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root gets no container layout params and stays unattached until the caller
   * adds it.
   */
  @NonNull
  public static DiyaLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DiyaLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields layout params from parent while returning the
    // inflated root itself, which bind requires; attaching happens in the addView below.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException after all lookups
   * pass.
   */
  @NonNull
  public static DiyaLayoutSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView and returns null on no match, which triggers
      // the break; a match of the wrong class throws ClassCastException at the cast instead.
      id = ResourceIds.id.card_search;
      CardView cardSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      // id always holds the id being looked up, so a break here, for instance, leaves it as
      // ResourceIds.id.card_send_otp and skips the remaining 17 lookups.
      id = ResourceIds.id.card_send_otp;
      CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = ResourceIds.id.icon_search;
      AppCompatImageView iconSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.icon_voice;
      AppCompatImageView iconVoice = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconVoice == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_menu;
      RelativeLayout layoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.parentLayout;
      RelativeLayout parentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.relativelayout;
      RelativeLayout relativelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = ResourceIds.id.search_edit;
      AppCompatEditText searchEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than the missing-id message if the view exists but is
      // not a DiyaLibShimmerFrameLayout.
      id = ResourceIds.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tab_layout;
      RelativeLayout tabLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.text_search;
      TextView textSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_imageView;
      AppCompatImageView warningImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_text;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Last of the 19 lookups; getting past it means every required view exists.
      id = ResourceIds.id.warning_text_click;
      TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several neighbours share a type,
      // so a swap would still compile.
      return new DiyaLayoutSearchBinding((LinearLayout) rootView, cardSearch, cardSendOtp,
          iconSearch, iconVoice, layoutMenu, layoutWarning, nestedScrollView, parentLayout,
          recyclerView, relativelayout, searchEdit, shimmerViewContainer, swipeRefreshLayout,
          tabLayout, textSearch, toolbar, warningImageView, warningText, warningTextClick);
    }
    // Reached only by a break; getResourceName converts the failing numeric id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
