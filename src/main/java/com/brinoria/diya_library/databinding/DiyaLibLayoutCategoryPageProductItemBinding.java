/*
 * Inflates the category page product item layout, rooted at a CardView, and holds typed references
 * to its twelve child views. Callers either use an inflate overload or pass an existing view to
 * bind. Every path ends in bind, which resolves each id and hands the views to the private
 * constructor. A binding holds only these references and shares no state with other instances.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutCategoryPageProductItemBinding {
    public final ProgressBar circularProgress;
    public final TextView description;
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageViewFav;
    public final LinearLayout layoutBottom;
    /**
     * The root of the item; getRoot returns it as View and getRootView returns it as CardView.
     */
    private final CardView rootView;
    public final TextView textViewAddToCart;
    public final TextView textViewBuyNow;
    public final AppCompatTextView textViewDiscountAmount;
    public final AppCompatTextView textViewDiscountPercent;
    public final AppCompatTextView textViewInStock;
    public final AppCompatTextView textViewTotalAmount;
    public final TextView title;

    /**
     * Delegates with a null parent and false, so the root gets no parent's layout params and is
     * not attached.
     */
    public static DiyaLibLayoutCategoryPageProductItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Passing viewGroup lets the inflater derive layout params for that parent. attachToRoot stays
     * false, so the return value is the CardView root rather than viewGroup. Attaching happens
     * only when z is true, and then viewGroup must be non-null or addView throws
     * NullPointerException.
     */
    public static DiyaLibLayoutCategoryPageProductItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(ResourceIds.layout.diya_lib_layout_category_page_product_item, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public CardView getRootView() {
        return this.rootView;
    }

    /**
     * Four parameters are AppCompatTextView and two are AppCompatImageView. A reordered argument
     * list would still compile but would put views in the wrong fields, so bind passes them in the
     * same order the fields are assigned.
     */
    private DiyaLibLayoutCategoryPageProductItemBinding(CardView cardView, ProgressBar progressBar, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, TextView textView4) {
        this.rootView = cardView;
        this.circularProgress = progressBar;
        this.description = textView;
        this.imageView = appCompatImageView;
        this.imageViewFav = appCompatImageView2;
        this.layoutBottom = linearLayout;
        this.textViewAddToCart = textView2;
        this.textViewBuyNow = textView3;
        this.textViewDiscountAmount = appCompatTextView;
        this.textViewDiscountPercent = appCompatTextView2;
        this.textViewInStock = appCompatTextView3;
        this.textViewTotalAmount = appCompatTextView4;
        this.title = textView4;
    }

    /**
     * Performs twelve id lookups under view, and each runs only after the previous one passed its
     * null check. i is updated before every lookup, so whichever lookup returns null is the id
     * reported. A child whose class differs from its cast, such as an imageViewFav that is not an
     * AppCompatImageView, throws ClassCastException instead.
     */
    public static DiyaLibLayoutCategoryPageProductItemBinding bind(View view) {
        int i = ResourceIds.id.circularProgress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = ResourceIds.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ResourceIds.id.imageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = ResourceIds.id.imageViewFav;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView2 != null) {
                        i = ResourceIds.id.layoutBottom;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = ResourceIds.id.textViewAddToCart;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = ResourceIds.id.textViewBuyNow;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = ResourceIds.id.textViewDiscountAmount;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView != null) {
                                        i = ResourceIds.id.textViewDiscountPercent;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView2 != null) {
                                            i = ResourceIds.id.textViewInStock;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView3 != null) {
                                                i = ResourceIds.id.textViewTotalAmount;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                if (appCompatTextView4 != null) {
                                                    i = ResourceIds.id.title;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        // All twelve children were found; view must be a
                                                        // CardView for this cast to succeed.
                                                        return new DiyaLibLayoutCategoryPageProductItemBinding((CardView) view, progressBar, textView, appCompatImageView, appCompatImageView2, linearLayout, textView2, textView3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, textView4);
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
        // Thrown with the resource name of i. For example, a missing textViewBuyNow is reported
        // after textViewAddToCart passed, and the five ids after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
