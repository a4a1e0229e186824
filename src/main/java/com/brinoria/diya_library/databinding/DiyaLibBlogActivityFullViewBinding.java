/*
 * Gives callers typed access to the eleven child views of one inflated layout, so no caller has to
 * look them up by id. inflate builds the view tree from the layout resource, can add it to a
 * parent, and then hands it to bind. bind looks up every child id in a fixed order and builds the
 * object only when all of them are found. All references are final, so a binding keeps pointing at
 * the tree it was bound to even if views are later swapped out. getRoot and getRootLayout return
 * the same RelativeLayout.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: the private constructor sets every field once, and only bind calls that
 * constructor, so a binding can't exist with a null field.
 */
public final class DiyaLibBlogActivityFullViewBinding {
  /**
   * Private. It is exposed by getRoot as a plain View and by getRootLayout with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final ImageView collapseImage;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  @NonNull
  public final WebView webview;

  /**
   * Arguments are stored without checks, because bind passes only views it has already found in
   * the tree.
   */
  private DiyaLibBlogActivityFullViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSendOtp, @NonNull ImageView collapseImage,
      @NonNull RelativeLayout layoutWarning, @NonNull RelativeLayout relativeLayoutMenu,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView warningImageView, @NonNull TextView warningText,
      @NonNull TextView warningTextClick, @NonNull WebView webview) {
    this.rootView = rootView;
    this.cardSendOtp = cardSendOtp;
    this.collapseImage = collapseImage;
    this.layoutWarning = layoutWarning;
    this.relativeLayoutMenu = relativeLayoutMenu;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.warningImageView = warningImageView;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
    this.webview = webview;
  }

  /**
   * Same object as getRootLayout, widened to View for callers that need nothing more specific.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static DiyaLibBlogActivityFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibBlogActivityFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. The parent is
    // still passed so that the root gets layout params generated for that parent type.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_blog_activity_full_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static DiyaLibBlogActivityFullViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the failing id. For
    // example, if the toolbar lookup returns null, id equals ResourceIds.id.toolbar and the
    // message below names that resource.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is reported.
      id = ResourceIds.id.card_send_otp;
      CardView cardSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = ResourceIds.id.collapse_image;
      ImageView collapseImage = ViewBindings.findChildViewById(rootView, id);
      if (collapseImage == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_warning;
      RelativeLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_imageView;
      AppCompatImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_text_click;
      TextView warningTextClick = ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      id = ResourceIds.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A root of any other type throws ClassCastException here
      // even when every child was found.
      return new DiyaLibBlogActivityFullViewBinding((RelativeLayout) rootView, cardSendOtp,
          collapseImage, layoutWarning, relativeLayoutMenu, relativeLayoutShimmerFrameLayout,
          shimmerViewContainer, toolbar, warningImageView, warningText, warningTextClick, webview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
