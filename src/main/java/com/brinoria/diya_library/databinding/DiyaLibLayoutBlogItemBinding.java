/*
 * Binds the nine child views of the blog item layout to typed fields for the code that fills in an
 * item. inflate builds the view and passes it to bind. bind looks up each id beneath the root and
 * throws, naming the first one that is missing; otherwise it returns a holder whose references
 * never change. Nothing here sets text or images; that is left to the code that uses the fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.R;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutBlogItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView author;

    /**
     * Typed as the androidx CardView, so the view with id cardviewnew must be that class or a
     * subclass of it.
     */
    @NonNull
    public final CardView cardviewnew;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout headlay;

    /**
     * This is a Material ShapeableImageView, not a plain ImageView. A plain ImageView under this
     * id would fail the cast in bind.
     */
    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView singleletter;

    @NonNull
    public final LinearLayout textlay;

    @NonNull
    public final TextView title;

    /**
     * Receives views that bind has already found. It does no checks of its own.
     */
    private DiyaLibLayoutBlogItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView author, @NonNull CardView cardviewnew, @NonNull TextView date,
            @NonNull TextView description, @NonNull LinearLayout headlay,
            @NonNull ShapeableImageView imageView, @NonNull TextView singleletter,
            @NonNull LinearLayout textlay, @NonNull TextView title) {
        this.rootView = rootView;
        this.author = author;
        this.cardviewnew = cardviewnew;
        this.date = date;
        this.description = description;
        this.headlay = headlay;
        this.imageView = imageView;
        this.singleletter = singleletter;
        this.textlay = textlay;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLibLayoutBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLibLayoutBlogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching, if requested, happens through
        // addView below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.diya_lib_layout_blog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLibLayoutBlogItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block jumps past the return to the error lines, leaving id set to the
        // lookup that failed.
        missingId: {
            id = R.id.author;
            TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            id = R.id.cardviewnew;
            CardView cardviewnew = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardviewnew == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.headlay;
            LinearLayout headlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headlay == null) {
                break missingId;
            }

            id = R.id.imageView;
            ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.singleletter;
            TextView singleletter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (singleletter == null) {
                break missingId;
            }

            id = R.id.textlay;
            LinearLayout textlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (textlay == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout at the top of the layout, matching the
            // return type of getRoot.
            return new DiyaLibLayoutBlogItemBinding((RelativeLayout) rootView, author, cardviewnew,
                    date, description, headlay, imageView, singleletter, textlay, title);
        }
        // Converts the failing id to its resource name, so the message shows the XML id rather
        // than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
