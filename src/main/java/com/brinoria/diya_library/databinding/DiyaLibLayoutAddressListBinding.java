/*
 * Binds the views of the address list layout to typed fields, so callers can reach each child
 * without doing their own lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and pass the root to bind, or by calling bind on a root it already
 * holds. bind looks up each required child by id beneath the root. It stops at the first child
 * that is missing and throws, naming that id. The object only holds references, all final, and
 * keeps no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.diya_library.R;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind. Every field is therefore filled
 * from a lookup that succeeded, and none is null.
 */
public final class DiyaLibLayoutAddressListBinding implements ViewBinding {
    /**
     * bind casts the given view to RelativeLayout, so the layout's top element must be a
     * RelativeLayout or a subclass of it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * This field is looked up under the id layout_warning, so the field name and the XML id are
     * spelled differently.
     */
    @NonNull
    public final RelativeLayout layoutWarning;

    @NonNull
    public final LottieAnimationView lottieAnimationViewCartEmpty;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayoutMenu;

    @NonNull
    public final RelativeLayout relativeLayoutShimmerFrameLayout;

    /**
     * The field is typed as DiyaLibShimmerFrameLayout and is found under the id
     * shimmer_view_container. The layout must declare that class for this id, or the cast in bind
     * fails.
     */
    @NonNull
    public final DiyaLibShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textViewAddAddress;

    @NonNull
    public final TextView textViewContinue;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView warningText;

    @NonNull
    public final TextView warningTextClick;

    /**
     * Only stores the references that bind has already checked. It does no lookups or null checks
     * of its own.
     */
    private DiyaLibLayoutAddressListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutWarning,
            @NonNull LottieAnimationView lottieAnimationViewCartEmpty,
            @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayoutMenu,
            @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
            @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewAddAddress,
            @NonNull TextView textViewContinue, @NonNull Toolbar toolbar,
            @NonNull TextView warningText, @NonNull TextView warningTextClick) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.layoutWarning = layoutWarning;
        this.lottieAnimationViewCartEmpty = lottieAnimationViewCartEmpty;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.relativeLayoutMenu = relativeLayoutMenu;
        this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewAddAddress = textViewAddAddress;
        this.textViewContinue = textViewContinue;
        this.toolbar = toolbar;
        this.warningText = warningText;
        this.warningTextClick = warningTextClick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent layout params
     * until a caller adds it somewhere.
     */
    @NonNull
    public static DiyaLibLayoutAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLibLayoutAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets LayoutInflater build layout params
        // from parent without attaching. Attaching here would make inflate return parent instead,
        // and bind would then receive the wrong view.
        View root = inflater.inflate(R.layout.diya_lib_layout_address_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required child in a fixed order and returns a binding only when all are found.
     * Only the first failure is named, so the order decides which id is reported when several are
     * missing.
     */
    @NonNull
    public static DiyaLibLayoutAddressListBinding bind(@NonNull View rootView) {
        int id;
        // Any break out of this labeled block skips the return and falls through to the error
        // below, with id still holding the id that failed.
        missingId: {
            id = R.id.layoutBottom;
            // findChildViewById searches beneath the root, not the root itself. A view of the
            // wrong class throws ClassCastException here rather than the missing-id error.
            LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_warning;
            RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutWarning == null) {
                break missingId;
            }

            id = R.id.lottieAnimationViewCartEmpty;
            LottieAnimationView lottieAnimationViewCartEmpty = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationViewCartEmpty == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relativeLayoutMenu;
            RelativeLayout relativeLayoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMenu == null) {
                break missingId;
            }

            id = R.id.relativeLayoutShimmerFrameLayout;
            RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutShimmerFrameLayout == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.textViewAddAddress;
            TextView textViewAddAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAddAddress == null) {
                break missingId;
            }

            id = R.id.textViewContinue;
            TextView textViewContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewContinue == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.warningText;
            TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            id = R.id.warningTextClick;
            TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (warningTextClick == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed.
            return new DiyaLibLayoutAddressListBinding((RelativeLayout) rootView, layoutBottom,
                    layoutWarning, lottieAnimationViewCartEmpty, nestedScrollView, recyclerView,
                    relativeLayoutMenu, relativeLayoutShimmerFrameLayout, shimmerViewContainer,
                    swipeRefreshLayout, textViewAddAddress, textViewContinue, toolbar, warningText,
                    warningTextClick);
        }
        // Turns the numeric id of the first missing view into its resource name for the message.
        // For example, if only warningTextClick is absent, the thirteen earlier lookups pass and
        // the error names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
