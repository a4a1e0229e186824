/*
 * Binds the diya_lib_layout_wish_list layout to eighteen typed child views plus its RelativeLayout
 * root. The children are of mixed types: ImageViews, TextViews and RelativeLayouts, a CardView, a
 * NestedScrollView, a RecyclerView, a SwipeRefreshLayout, an appcompat Toolbar, an
 * AppCompatImageView and a DiyaLibShimmerFrameLayout. Both inflate overloads end in bind, which
 * searches for the eighteen IDs one after another and builds the object only when every one is
 * found. A single absent ID aborts the whole bind with a NullPointerException naming that ID, so a
 * layout lacking even one of these views cannot be bound by this class.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutWishListBinding implements ViewBinding {
    /**
     * Returned by getRoot and never looked up by ID; it is whatever view was passed to bind, cast
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the resource ID card_send_otp, so an error about this view shows that underscore
     * name rather than the field name.
     */
    @NonNull
    public final CardView cardSendOtp;

    @NonNull
    public final ImageView diyaLibProductFullViewToolbarImageViewCart;

    @NonNull
    public final ImageView diyaLibProductFullViewToolbarImageViewNotifcation;

    /**
     * This field and the other four RelativeLayout fields share a type, so the constructor's
     * argument order is the only thing keeping them apart.
     */
    @NonNull
    public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart;

    @NonNull
    public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation;

    @NonNull
    public final TextView diyaLibProductFullViewToolbarTextViewCartCount;

    @NonNull
    public final TextView diyaLibProductFullViewToolbarTextViewNotifcationCount;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayoutMenu;

    @NonNull
    public final RelativeLayout relativeLayoutShimmerFrameLayout;

    @NonNull
    public final RelativeLayout relativeLayoutWarning;

    /**
     * Typed as the library's own DiyaLibShimmerFrameLayout, so the view under
     * shimmer_view_container must be that class or a subclass, or the cast in bind throws.
     */
    @NonNull
    public final DiyaLibShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The two are unrelated
     * classes, so a layout that uses the platform one fails the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Looked up as warning_imageView; the view found there must be an AppCompatImageView instance,
     * otherwise the cast in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView warningImageView;

    @NonNull
    public final TextView warningText;

    /**
     * Looked up under warning_text_click, just as warningText uses warning_text, so error messages
     * show those resource names.
     */
    @NonNull
    public final TextView warningTextClick;

    @NonNull
    public static DiyaLibLayoutWishListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLibLayoutWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout root,
        // which bind needs. The manual addView below requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.diya_lib_layout_wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The arguments are positional, and five are RelativeLayouts and four are TextViews, so
     * swapping two of the same type in the call from bind would still compile but would wire the
     * wrong views.
     */
    private DiyaLibLayoutWishListBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardSendOtp,
            @NonNull ImageView diyaLibProductFullViewToolbarImageViewCart,
            @NonNull ImageView diyaLibProductFullViewToolbarImageViewNotifcation,
            @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart,
            @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
            @NonNull TextView diyaLibProductFullViewToolbarTextViewCartCount,
            @NonNull TextView diyaLibProductFullViewToolbarTextViewNotifcationCount,
            @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayoutMenu,
            @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
            @NonNull RelativeLayout relativeLayoutWarning,
            @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
            @NonNull AppCompatImageView warningImageView, @NonNull TextView warningText,
            @NonNull TextView warningTextClick) {
        this.rootView = rootView;
        this.cardSendOtp = cardSendOtp;
        this.diyaLibProductFullViewToolbarImageViewCart = diyaLibProductFullViewToolbarImageViewCart;
        this.diyaLibProductFullViewToolbarImageViewNotifcation = diyaLibProductFullViewToolbarImageViewNotifcation;
        this.diyaLibProductFullViewToolbarRelativeLayoutCart = diyaLibProductFullViewToolbarRelativeLayoutCart;
        this.diyaLibProductFullViewToolbarRelativeLayoutNotifcation = diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
        this.diyaLibProductFullViewToolbarTextViewCartCount = diyaLibProductFullViewToolbarTextViewCartCount;
        this.diyaLibProductFullViewToolbarTextViewNotifcationCount = diyaLibProductFullViewToolbarTextViewNotifcationCount;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.relativeLayoutMenu = relativeLayoutMenu;
        this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
        this.relativeLayoutWarning = relativeLayoutWarning;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.warningImageView = warningImageView;
        this.warningText = warningText;
        this.warningTextClick = warningTextClick;
    }

    @NonNull
    public static DiyaLibLayoutWishListBinding bind(@NonNull View view) {
        int id;
        // The first failed lookup ends the search. For example, if card_send_otp is present but
        // diyaLibProductFullViewToolbarImageViewCart is not, id holds that second ID when the
        // break jumps to the throw, and the remaining sixteen IDs are never searched.
        missingId: {
            // The resource name card_send_otp differs from the field name cardSendOtp; the ID
            // constant is what the layout must declare.
            id = R.id.card_send_otp;
            CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardSendOtp == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarImageViewCart;
            ImageView diyaLibProductFullViewToolbarImageViewCart = (ImageView) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarImageViewCart == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarImageViewNotifcation;
            ImageView diyaLibProductFullViewToolbarImageViewNotifcation = (ImageView) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarImageViewNotifcation == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarRelativeLayoutCart;
            RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarRelativeLayoutCart == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
            RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarRelativeLayoutNotifcation == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarTextViewCartCount;
            TextView diyaLibProductFullViewToolbarTextViewCartCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarTextViewCartCount == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarTextViewNotifcationCount;
            TextView diyaLibProductFullViewToolbarTextViewNotifcationCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarTextViewNotifcationCount == null) {
                break missingId;
            }

            // Each search covers the whole subtree below the root, so views nested inside other
            // bound containers are still found by these flat, independent lookups. If an ID occurs
            // more than once below the root, only one match is kept.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relativeLayoutMenu;
            RelativeLayout relativeLayoutMenu = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayoutMenu == null) {
                break missingId;
            }

            id = R.id.relativeLayoutShimmerFrameLayout;
            RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayoutShimmerFrameLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayoutWarning;
            RelativeLayout relativeLayoutWarning = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayoutWarning == null) {
                break missingId;
            }

            // The cast here is to the library class DiyaLibShimmerFrameLayout. A plain FrameLayout
            // under this ID would be found, but the cast would then fail.
            id = R.id.shimmer_view_container;
            DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Cast to androidx.appcompat.widget.Toolbar, so the element in the layout must be that
            // class.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // warning_imageView, warning_text and warning_text_click, the last three lookups, are
            // the only IDs after shimmer_view_container whose resource names use underscores
            // unlike their fields.
            id = R.id.warning_imageView;
            AppCompatImageView warningImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (warningImageView == null) {
                break missingId;
            }

            id = R.id.warning_text;
            TextView warningText = (TextView) ViewBindings.findChildViewById(view, id);
            if (warningText == null) {
                break missingId;
            }

            id = R.id.warning_text_click;
            TextView warningTextClick = (TextView) ViewBindings.findChildViewById(view, id);
            if (warningTextClick == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The root itself is cast to
            // RelativeLayout here and throws ClassCastException if it is another type.
            return new DiyaLibLayoutWishListBinding((RelativeLayout) view, cardSendOtp,
                    diyaLibProductFullViewToolbarImageViewCart,
                    diyaLibProductFullViewToolbarImageViewNotifcation,
                    diyaLibProductFullViewToolbarRelativeLayoutCart,
                    diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
                    diyaLibProductFullViewToolbarTextViewCartCount,
                    diyaLibProductFullViewToolbarTextViewNotifcationCount, nestedScrollView,
                    recyclerView, relativeLayoutMenu, relativeLayoutShimmerFrameLayout,
                    relativeLayoutWarning, shimmerViewContainer, swipeRefreshLayout, toolbar,
                    warningImageView, warningText, warningTextClick);
        }
        // id still holds the ID whose lookup returned null, because every step assigned id before
        // searching.
        String missingId = view.getResources().getResourceName(id);
        // A mismatch between the layout and this class therefore surfaces as a
        // NullPointerException from bind, not as an error from the inflater.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
