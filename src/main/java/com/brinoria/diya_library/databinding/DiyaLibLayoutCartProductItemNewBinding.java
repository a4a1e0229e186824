/*
 * Inflates the cart product item layout and keeps typed references to its fourteen child views and
 * its LinearLayout root, so callers reach them without repeated id lookups. Both inflate overloads
 * end in bind, which finds every child by id and builds the object through the private
 * constructor. Code that inflated the view elsewhere can call bind directly. Instances share no
 * state, and each reference stays fixed once bind returns.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances only come from bind, and the final public fields always
 * point at the views found then.
 */
public final class DiyaLibLayoutCartProductItemNewBinding {
    public final ProgressBar circularProgress;
    public final AppCompatTextView estimatedelivery;
    public final ShapeableImageView imageView;
    public final LinearLayout layoutQuantity;
    /**
     * Holds the same object bind was given, cast to LinearLayout; getRoot and getRootView both
     * return it.
     */
    private final LinearLayout rootView;
    public final TextView quantityheader;
    public final LinearLayout quntylay;
    public final AppCompatTextView textViewCod;
    public final AppCompatTextView textViewDiscountAmount;
    public final AppCompatTextView textViewDiscountPercent;
    public final AppCompatTextView textViewInStock;
    public final TextView textViewQuantity;
    public final TextView textViewRemove;
    public final AppCompatTextView textViewTotalAmount;
    public final TextView title;

    /**
     * Uses a null parent and false, so no container shapes the root's layout params and nothing is
     * attached.
     */
    public static DiyaLibLayoutCartProductItemNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the root typed as View; getRootView returns the same object typed as LinearLayout.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * viewGroup goes to the inflater only so the root's layout params are built for that parent,
     * and attachToRoot is always false. When z is true, viewGroup must be non-null or addView
     * throws NullPointerException.
     */
    public static DiyaLibLayoutCartProductItemNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(ResourceIds.layout.diya_lib_layout_cart_product_item_new, viewGroup, false);
        if (z) {
            // Attaching by hand rather than through inflate keeps viewInflate as the inflated
            // root, because inflate with attachToRoot true would return viewGroup instead.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Only bind calls this, after every view has been checked non-null, so no field of a built
     * binding is null.
     */
    private DiyaLibLayoutCartProductItemNewBinding(LinearLayout linearLayout, ProgressBar progressBar, AppCompatTextView appCompatTextView, ShapeableImageView shapeableImageView, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView6, TextView textView4) {
        this.rootView = linearLayout;
        this.circularProgress = progressBar;
        this.estimatedelivery = appCompatTextView;
        this.imageView = shapeableImageView;
        this.layoutQuantity = linearLayout2;
        this.quantityheader = textView;
        this.quntylay = linearLayout3;
        this.textViewCod = appCompatTextView2;
        this.textViewDiscountAmount = appCompatTextView3;
        this.textViewDiscountPercent = appCompatTextView4;
        this.textViewInStock = appCompatTextView5;
        this.textViewQuantity = textView2;
        this.textViewRemove = textView3;
        this.textViewTotalAmount = appCompatTextView6;
        this.title = textView4;
    }

    /**
     * Looks up the fourteen children in a fixed order, and each lookup sits inside the previous
     * null check, so the first missing one ends the search. i is updated before each lookup and so
     * always holds the id the error should name. A child whose class differs from its cast throws
     * ClassCastException at that cast.
     */
    public static DiyaLibLayoutCartProductItemNewBinding bind(View view) {
        int i = ResourceIds.id.circularProgress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = ResourceIds.id.estimatedelivery;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = ResourceIds.id.imageView;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                if (shapeableImageView != null) {
                    i = ResourceIds.id.layoutQuantity;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = ResourceIds.id.quantityheader;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = ResourceIds.id.quntylay;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = ResourceIds.id.textViewCod;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView2 != null) {
                                    i = ResourceIds.id.textViewDiscountAmount;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView3 != null) {
                                        i = ResourceIds.id.textViewDiscountPercent;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView4 != null) {
                                            i = ResourceIds.id.textViewInStock;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView5 != null) {
                                                i = ResourceIds.id.textViewQuantity;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = ResourceIds.id.textViewRemove;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView3 != null) {
                                                        i = ResourceIds.id.textViewTotalAmount;
                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                        if (appCompatTextView6 != null) {
                                                            i = ResourceIds.id.title;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView4 != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // view itself must be a LinearLayout or this cast
                                                                // throws ClassCastException.
                                                                return new DiyaLibLayoutCartProductItemNewBinding((LinearLayout) view, progressBar, appCompatTextView, shapeableImageView, linearLayout, textView, linearLayout2, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, textView2, textView3, appCompatTextView6, textView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if textViewCod is absent, i still holds ResourceIds.id.textViewCod and the
        // message names that resource, while the ids after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
