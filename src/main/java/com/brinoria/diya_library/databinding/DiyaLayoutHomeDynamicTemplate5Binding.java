/*
 * Binds a larger RelativeLayout-rooted section holding twenty required child views: text labels
 * for cart, buy, offers and titles, three progress bars, two app-compat images, a shapeable image,
 * three card views and two layouts. inflate creates the view tree and passes it to bind. bind
 * checks the children one by one in a fixed order, stops at the first one that is missing and
 * throws with its resource name. Otherwise it passes all twenty, plus the root, to the private
 * constructor, so every public field of a returned instance is non-null.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DiyaLayoutHomeDynamicTemplate5Binding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addcart;

    @NonNull
    public final TextView buynow;

    /**
     * circularProgress, circularProgress1 and circularProgress2 are three distinct ProgressBars
     * with their own ids, and all three must be present.
     */
    @NonNull
    public final ProgressBar circularProgress;

    @NonNull
    public final ProgressBar circularProgress1;

    @NonNull
    public final ProgressBar circularProgress2;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final LinearLayout imgstyle;

    @NonNull
    public final TextView offer1;

    @NonNull
    public final TextView offer2;

    @NonNull
    public final TextView offerPercentage;

    @NonNull
    public final TextView offerText;

    /**
     * product1 to product3 are separate CardViews, each looked up by its own id.
     */
    @NonNull
    public final CardView product1;

    @NonNull
    public final CardView product2;

    @NonNull
    public final CardView product3;

    @NonNull
    public final ShapeableImageView spanimage1;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final RelativeLayout toplay;

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and is told not to attach, so it returns
        // this section's root and not parent. Attaching is done below when asked, and that step
        // needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.diya_layout_home_dynamic_template5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DiyaLayoutHomeDynamicTemplate5Binding bind(@NonNull View rootView) {
        int id;

        // Leaving this block means the view with the current id is missing
        missingId: {
        // Lookups run in a fixed order and each records its id first. If both addcart and title3
        // were missing, the exception names addcart, because the search breaks out at the first
        // failure.
        id = ResourceIds.id.addcart;
        TextView addcart = ViewBindings.findChildViewById(rootView, id);
        if(addcart == null) { break missingId; }

        id = ResourceIds.id.buynow;
        TextView buynow = ViewBindings.findChildViewById(rootView, id);
        if(buynow == null) { break missingId; }

        id = ResourceIds.id.circularProgress;
        ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
        if(circularProgress == null) { break missingId; }

        id = ResourceIds.id.circularProgress1;
        ProgressBar circularProgress1 = ViewBindings.findChildViewById(rootView, id);
        if(circularProgress1 == null) { break missingId; }

        id = ResourceIds.id.circularProgress2;
        ProgressBar circularProgress2 = ViewBindings.findChildViewById(rootView, id);
        if(circularProgress2 == null) { break missingId; }

        id = ResourceIds.id.imageView;
        // findChildViewById is generic and casts to the declared local type. If the view under
        // this id is not an AppCompatImageView, a ClassCastException is thrown here rather than
        // the missing-view exception.
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if(imageView == null) { break missingId; }

        id = ResourceIds.id.imageView1;
        AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
        if(imageView1 == null) { break missingId; }

        id = ResourceIds.id.imgstyle;
        LinearLayout imgstyle = ViewBindings.findChildViewById(rootView, id);
        if(imgstyle == null) { break missingId; }

        id = ResourceIds.id.offer1;
        TextView offer1 = ViewBindings.findChildViewById(rootView, id);
        if(offer1 == null) { break missingId; }

        id = ResourceIds.id.offer2;
        TextView offer2 = ViewBindings.findChildViewById(rootView, id);
        if(offer2 == null) { break missingId; }

        // The resource id uses an underscore name, offer_percentage, while the field is
        // offerPercentage. offer_text and offerText below follow the same pattern.
        id = ResourceIds.id.offer_percentage;
        TextView offerPercentage = ViewBindings.findChildViewById(rootView, id);
        if(offerPercentage == null) { break missingId; }

        id = ResourceIds.id.offer_text;
        TextView offerText = ViewBindings.findChildViewById(rootView, id);
        if(offerText == null) { break missingId; }

        id = ResourceIds.id.product1;
        CardView product1 = ViewBindings.findChildViewById(rootView, id);
        if(product1 == null) { break missingId; }

        id = ResourceIds.id.product2;
        CardView product2 = ViewBindings.findChildViewById(rootView, id);
        if(product2 == null) { break missingId; }

        id = ResourceIds.id.product3;
        CardView product3 = ViewBindings.findChildViewById(rootView, id);
        if(product3 == null) { break missingId; }

        id = ResourceIds.id.spanimage1;
        ShapeableImageView spanimage1 = ViewBindings.findChildViewById(rootView, id);
        if(spanimage1 == null) { break missingId; }

        id = ResourceIds.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if(title == null) { break missingId; }

        id = ResourceIds.id.title2;
        TextView title2 = ViewBindings.findChildViewById(rootView, id);
        if(title2 == null) { break missingId; }

        id = ResourceIds.id.title3;
        TextView title3 = ViewBindings.findChildViewById(rootView, id);
        if(title3 == null) { break missingId; }

        id = ResourceIds.id.toplay;
        RelativeLayout toplay = ViewBindings.findChildViewById(rootView, id);
        if(toplay == null) { break missingId; }

        // The root cast to RelativeLayout happens only after all twenty lookups pass. The
        // arguments must follow the constructor's parameter order exactly.
        return new DiyaLayoutHomeDynamicTemplate5Binding((RelativeLayout) rootView, addcart, buynow, circularProgress, circularProgress1, circularProgress2, imageView, imageView1, imgstyle, offer1, offer2, offerPercentage, offerText, product1, product2, product3, spanimage1, title, title2, title3, toplay);
        }

        // getResourceName turns the numeric id left in id into its full resource name, so the
        // message identifies the missing view in readable form.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }

    /**
     * Returns the root with its concrete RelativeLayout type. getRoot below returns the same
     * object typed as View.
     */
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Many parameters share the type TextView or ProgressBar. Swapping two of them here or in the
     * call in bind would still compile but would wire fields to the wrong views.
     */
    private DiyaLayoutHomeDynamicTemplate5Binding(   @NonNull RelativeLayout rootView,   @NonNull TextView addcart,   @NonNull TextView buynow,   @NonNull ProgressBar circularProgress,   @NonNull ProgressBar circularProgress1,   @NonNull ProgressBar circularProgress2,   @NonNull AppCompatImageView imageView,   @NonNull AppCompatImageView imageView1,   @NonNull LinearLayout imgstyle,   @NonNull TextView offer1,   @NonNull TextView offer2,   @NonNull TextView offerPercentage,   @NonNull TextView offerText,   @NonNull CardView product1,   @NonNull CardView product2,   @NonNull CardView product3,   @NonNull ShapeableImageView spanimage1,   @NonNull TextView title,   @NonNull TextView title2,   @NonNull TextView title3, @NonNull RelativeLayout toplay) {
        this.rootView = rootView;
        this.addcart = addcart;
        this.buynow = buynow;
        this.circularProgress = circularProgress;
        this.circularProgress1 = circularProgress1;
        this.circularProgress2 = circularProgress2;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imgstyle = imgstyle;
        this.offer1 = offer1;
        this.offer2 = offer2;
        this.offerPercentage = offerPercentage;
        this.offerText = offerText;
        this.product1 = product1;
        this.product2 = product2;
        this.product3 = product3;
        this.spanimage1 = spanimage1;
        this.title = title;
        this.title2 = title2;
        this.title3 = title3;
        this.toplay = toplay;}

}
