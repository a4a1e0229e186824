/*
 * Binds the diya_layout_list_item_language layout, a RelativeLayout that holds a CardView and two
 * TextViews, to a typed object. inflate builds the tree and passes its root to bind. bind finds
 * card_select, text_lang_name and text_letter in that order and returns a binding only when all
 * three exist. Otherwise it throws a NullPointerException that names the first one missing.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once by the private constructor, which bind calls only after checking
 * each view for null.
 */
public final class DiyaLayoutListItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSelect;

  @NonNull
  public final TextView textLangName;

  @NonNull
  public final TextView textLetter;

  private DiyaLayoutListItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSelect, @NonNull TextView textLangName, @NonNull TextView textLetter) {
    this.rootView = rootView;
    this.cardSelect = cardSelect;
    this.textLangName = textLangName;
    this.textLetter = textLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the layout params, but the view is added only through
    // the check below. That check needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.diya_layout_list_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutListItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path after the block knows which view failed.
    // For example, if only text_letter is absent, the first two lookups pass and id ends as
    // text_letter.
    missingId: {
      id = ResourceIds.id.card_select;
      CardView cardSelect = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSelect == null) {
        break missingId;
      }

      id = ResourceIds.id.text_lang_name;
      TextView textLangName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLangName == null) {
        break missingId;
      }

      id = ResourceIds.id.text_letter;
      TextView textLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLetter == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new DiyaLayoutListItemLanguageBinding((RelativeLayout) rootView, cardSelect,
          textLangName, textLetter);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
