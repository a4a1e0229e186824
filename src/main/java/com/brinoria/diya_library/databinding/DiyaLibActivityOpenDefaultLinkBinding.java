/*
 * Binds a CardView-rooted layout holding agree_txt, content, logo_img and privacy_txt, the same
 * ids and view types DiyaLibActivityFirstPrivacyBinding expects, but inflated from its own layout
 * resource. inflate creates the tree and forwards it to bind. bind looks the four views up in
 * order and returns a binding or throws naming the first missing id.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibActivityOpenDefaultLinkBinding {
  private final CardView rootView;

  public final TextView agreeTxt;

  public final TextView content;

  public final AppCompatImageView logoImg;

  public final TextView privacyTxt;

  /**
   * Private, so every instance comes from bind with all four views already checked non-null.
   */
  private DiyaLibActivityOpenDefaultLinkBinding(CardView rootView, TextView agreeTxt,
      TextView content, AppCompatImageView logoImg, TextView privacyTxt) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.content = content;
    this.logoImg = logoImg;
    this.privacyTxt = privacyTxt;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static DiyaLibActivityOpenDefaultLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLibActivityOpenDefaultLinkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_activity_open_default_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiyaLibActivityOpenDefaultLinkBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.id.agree_txt;
      // Since the ids and types match the privacy binding's, a tree that satisfies one bind method
      // satisfies the other, whichever layout resource it came from.
      TextView agreeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreeTxt == null) {
        break missingId;
      }

      id = ResourceIds.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.id.logo_img;
      // A view with this id that is not an AppCompatImageView or subclass throws
      // ClassCastException before privacy_txt is looked up.
      AppCompatImageView logoImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = ResourceIds.id.privacy_txt;
      TextView privacyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      // The root is cast to CardView last, after every child lookup has succeeded.
      return new DiyaLibActivityOpenDefaultLinkBinding((CardView) rootView, agreeTxt, content,
          logoImg, privacyTxt);
    }
    // If content and privacy_txt are both missing, the block is left at content, so only content
    // is named; getResourceName throws Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
