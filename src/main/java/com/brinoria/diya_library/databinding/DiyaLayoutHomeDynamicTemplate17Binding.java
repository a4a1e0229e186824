/*
 * Binds the diya_layout_home_dynamic_template17 layout, a RelativeLayout root that holds two
 * CardViews, product1 and product2, along with one title and one topnumber1 image. Each card's set
 * of views has a twin field with a 2 suffix: a progress bar, an image, a subtitle, and discount,
 * in-stock and total text views. The inflate overloads inflate the layout and return bind's
 * result, and bind can also be used on a view inflated elsewhere. bind resolves all sixteen ids
 * against the whole tree in a fixed order and constructs the instance only when every one is
 * found. Otherwise it throws, so every public field of a returned binding is set.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate17Binding implements ViewBinding {
    /**
     * The root is a RelativeLayout, not a card, and getRoot returns it with that type.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Fields come in pairs with no suffix and suffix 2, such as circularProgress and
     * circularProgress2. Only title and topnumber1 have no twin.
     */
    @NonNull public final ProgressBar circularProgress;
    @NonNull public final ProgressBar circularProgress2;
    @NonNull public final AppCompatImageView imageView;
    @NonNull public final AppCompatImageView imageView2;
    /**
     * product1 and product2 are bound as CardViews themselves, in addition to the views that bind
     * finds by id.
     */
    @NonNull public final CardView product1;
    @NonNull public final CardView product2;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView subtitle2;
    @NonNull public final AppCompatTextView textViewDiscountAmount;
    @NonNull public final AppCompatTextView textViewDiscountAmount2;
    @NonNull public final AppCompatTextView textViewInStock;
    @NonNull public final AppCompatTextView textViewInStock2;
    @NonNull public final AppCompatTextView textViewTotalAmount;
    @NonNull public final AppCompatTextView textViewTotalAmount2;
    @NonNull public final TextView title;
    @NonNull public final AppCompatImageView topnumber1;

    private DiyaLayoutHomeDynamicTemplate17Binding(
            @NonNull RelativeLayout rootView,
            @NonNull ProgressBar circularProgress,
            @NonNull ProgressBar circularProgress2,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView imageView2,
            @NonNull CardView product1,
            @NonNull CardView product2,
            @NonNull TextView subtitle,
            @NonNull TextView subtitle2,
            @NonNull AppCompatTextView textViewDiscountAmount,
            @NonNull AppCompatTextView textViewDiscountAmount2,
            @NonNull AppCompatTextView textViewInStock,
            @NonNull AppCompatTextView textViewInStock2,
            @NonNull AppCompatTextView textViewTotalAmount,
            @NonNull AppCompatTextView textViewTotalAmount2,
            @NonNull TextView title,
            @NonNull AppCompatImageView topnumber1
    ) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.circularProgress2 = circularProgress2;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.product1 = product1;
        this.product2 = product2;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.textViewDiscountAmount = textViewDiscountAmount;
        this.textViewDiscountAmount2 = textViewDiscountAmount2;
        this.textViewInStock = textViewInStock;
        this.textViewInStock2 = textViewInStock2;
        this.textViewTotalAmount = textViewTotalAmount;
        this.textViewTotalAmount2 = textViewTotalAmount2;
        this.title = title;
        this.topnumber1 = topnumber1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate17Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the RelativeLayout root gets no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate17Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so attachment happens only through addView below.
        // Callers passing true must supply a parent, because addView is called on it.
        View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template17, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate17Binding bind(@NonNull View rootView) {
        // Set before each of the sixteen lookups, so on failure it holds exactly the id that came
        // back null.
        int id;
        // Every lookup searches from rootView by id, not inside product1 or product2, so the
        // distinct ids with a 2 suffix are what give each card's views their own fields. A null
        // result breaks out at once. For example, if product1 is present but product2 is not, the
        // first five lookups pass, id is R.id.product2 at the break, and subtitle and every later
        // id are never looked up.
        missingId: {
            id = R.id.circularProgress;
            ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }

            id = R.id.circularProgress2;
            ProgressBar circularProgress2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (circularProgress2 == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // product1 is fetched by the same id lookup as the leaf views, so its presence is
            // required just like theirs.
            id = R.id.product1;
            CardView product1 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (product1 == null) {
                break missingId;
            }

            id = R.id.product2;
            CardView product2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (product2 == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.subtitle2;
            TextView subtitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle2 == null) {
                break missingId;
            }

            id = R.id.textViewDiscountAmount;
            AppCompatTextView textViewDiscountAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountAmount == null) {
                break missingId;
            }

            id = R.id.textViewDiscountAmount2;
            AppCompatTextView textViewDiscountAmount2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountAmount2 == null) {
                break missingId;
            }

            id = R.id.textViewInStock;
            AppCompatTextView textViewInStock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewInStock == null) {
                break missingId;
            }

            id = R.id.textViewInStock2;
            AppCompatTextView textViewInStock2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewInStock2 == null) {
                break missingId;
            }

            id = R.id.textViewTotalAmount;
            AppCompatTextView textViewTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalAmount == null) {
                break missingId;
            }

            id = R.id.textViewTotalAmount2;
            AppCompatTextView textViewTotalAmount2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalAmount2 == null) {
                break missingId;
            }

            // title has no second copy, so one lookup covers it, unlike the paired fields before
            // it.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topnumber1;
            AppCompatImageView topnumber1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (topnumber1 == null) {
                break missingId;
            }

            // All sixteen children were found. The layout root must still be a RelativeLayout, or
            // this cast throws a ClassCastException.
            return new DiyaLayoutHomeDynamicTemplate17Binding((RelativeLayout) rootView, circularProgress,
                    circularProgress2, imageView, imageView2, product1, product2, subtitle, subtitle2,
                    textViewDiscountAmount, textViewDiscountAmount2, textViewInStock, textViewInStock2,
                    textViewTotalAmount, textViewTotalAmount2, title, topnumber1);
        }
        // The id's package:id/entry name makes the message specific, for example "Missing required
        // view with ID: <package>:id/product2" for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
