/*
 * Binds a CardView-rooted layout holding three TextViews and an AppCompatImageView to typed
 * fields. inflate builds the tree from its layout resource and passes it to bind. bind finds
 * agree_txt, content, logo_img and privacy_txt in that order. It either returns a binding holding
 * all four or throws naming the first id not found.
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

/**
 * Built only through bind, since the constructor is private; a returned instance has all four
 * fields non-null.
 */
public final class DiyaLibActivityFirstPrivacyBinding {
  private final CardView rootView;

  public final TextView agreeTxt;

  public final TextView content;

  public final AppCompatImageView logoImg;

  public final TextView privacyTxt;

  private DiyaLibActivityFirstPrivacyBinding(CardView rootView, TextView agreeTxt, TextView content,
      AppCompatImageView logoImg, TextView privacyTxt) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.content = content;
    this.logoImg = logoImg;
    this.privacyTxt = privacyTxt;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static DiyaLibActivityFirstPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLibActivityFirstPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent to layout params only; addView attaches afterwards when
    // asked, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_activity_first_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiyaLibActivityFirstPrivacyBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.id.agree_txt;
      // The TextView casts accept any TextView subclass, such as a Button; a view of an unrelated
      // class with this id throws ClassCastException.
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
      // logo_img must be an AppCompatImageView or subclass; a plain ImageView with this id fails
      // the cast.
      AppCompatImageView logoImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = ResourceIds.id.privacy_txt;
      TextView privacyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four children are found.
      return new DiyaLibActivityFirstPrivacyBinding((CardView) rootView, agreeTxt, content, logoImg,
          privacyTxt);
    }
    // For example, if agree_txt is found but content is not, id holds content's value, logo_img
    // and privacy_txt are never checked, and the message names content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
