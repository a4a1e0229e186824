/*
 * Inflates the category item layout, whose root is a RelativeLayout, and keeps typed references to
 * its six child views. Both inflate overloads end in bind, which finds every child by id before
 * calling the private constructor, so a finished binding has no null fields.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutCategoryItemBinding {
    public final CardView cardview;
    public final TextView counttext;
    public final TextView description;
    public final ShapeableImageView imageView;
    public final LinearLayout linearlay;
    /**
     * Holds the view handed to bind; getRoot returns it as View and getRootView returns it as
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final TextView title;

    /**
     * Same as passing a null parent and false, so no container shapes the root's layout params.
     */
    public static DiyaLibLayoutCategoryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * viewGroup must be non-null when z is true. Inflation itself never attaches, so viewInflate
     * stays the inflated root that bind expects.
     */
    public static DiyaLibLayoutCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(ResourceIds.layout.diya_lib_layout_category_item, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private DiyaLibLayoutCategoryItemBinding(RelativeLayout relativeLayout, CardView cardView, TextView textView, TextView textView2, ShapeableImageView shapeableImageView, LinearLayout linearLayout, TextView textView3) {
        this.rootView = relativeLayout;
        this.cardview = cardView;
        this.counttext = textView;
        this.description = textView2;
        this.imageView = shapeableImageView;
        this.linearlay = linearLayout;
        this.title = textView3;
    }

    /**
     * Checks cardview, counttext, description, imageView, linearlay and title in that order; i
     * tracks the id being checked, so the exception names the first one missing.
     */
    public static DiyaLibLayoutCategoryItemBinding bind(View view) {
        int i = ResourceIds.id.cardview;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = ResourceIds.id.counttext;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ResourceIds.id.description;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = ResourceIds.id.imageView;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                    if (shapeableImageView != null) {
                        i = ResourceIds.id.linearlay;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = ResourceIds.id.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                // view is cast to RelativeLayout here, so binding a view of
                                // another class throws ClassCastException.
                                return new DiyaLibLayoutCategoryItemBinding((RelativeLayout) view, cardView, textView, textView2, shapeableImageView, linearLayout, textView3);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without description stops after counttext, and the message names
        // the description resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
