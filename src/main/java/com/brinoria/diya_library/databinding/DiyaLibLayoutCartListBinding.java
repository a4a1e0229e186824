/*
 * Binds the cart list layout to typed public fields: twenty-six required children plus the
 * RelativeLayout root. Callers get an instance from inflate, which inflates the cart list layout
 * and passes the root to bind, or from bind on a view they have already inflated. bind looks up
 * each child id in turn beneath the root. The first id that finds nothing ends the lookups and is
 * named in a NullPointerException, so a binding only exists when the layout is complete. The
 * fields are final and set once in the private constructor, so the object has no mutable state.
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
 * The fields are public and final. Code using this binding reads the views directly and cannot
 * swap one out after bind.
 */
public final class DiyaLibLayoutCartListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its type matches the cast bind applies to the view
     * it is given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * Found under the id layout_warning, whose spelling differs from the field name.
     */
    @NonNull
    public final RelativeLayout layoutWarning;

    /**
     * This field and linearLayoutPriceDetails are both LinearLayouts found under ids spelled like
     * their fields. A different element type in the layout fails the cast in bind.
     */
    @NonNull
    public final LinearLayout linearLayoutDeliveryCharges;

    @NonNull
    public final LinearLayout linearLayoutPriceDetails;

    @NonNull
    public final LottieAnimationView lottieAnimationViewCartEmpty;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView outstockheader;

    /**
     * This list and recyclerViewOutofStock are separate RecyclerViews. This class sets no adapter
     * or layout manager on either; the caller must provide both before items appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewOutofStock;

    @NonNull
    public final RelativeLayout relativeLayoutMenu;

    /**
     * Declared as LinearLayout, whatever the name suggests. The element with id
     * relativeLayoutPriceDetails must be a LinearLayout, or a subclass, for the cast in bind to
     * pass.
     */
    @NonNull
    public final LinearLayout relativeLayoutPriceDetails;

    @NonNull
    public final RelativeLayout relativeLayoutShimmerFrameLayout;

    /**
     * Typed as DiyaLibShimmerFrameLayout and found under the id shimmer_view_container, not under
     * a name matching the field.
     */
    @NonNull
    public final DiyaLibShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextView stockheader;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textViewCheckOut;

    @NonNull
    public final TextView textViewCod;

    @NonNull
    public final TextView textViewContinueShopping;

    @NonNull
    public final TextView textViewOnline;

    @NonNull
    public final TextView textViewTotalAmount;

    @NonNull
    public final TextView textViewTotalAmountToolBar;

    @NonNull
    public final TextView textViewTotalItems;

    @NonNull
    public final TextView textViewTotalItemsQuantity;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A framework Toolbar
     * under this id would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView warningText;

    @NonNull
    public final TextView warningTextClick;

    /**
     * Only stores the references that bind has already checked. The parameter order must stay in
     * step with the call in bind.
     */
    private DiyaLibLayoutCartListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutWarning,
            @NonNull LinearLayout linearLayoutDeliveryCharges,
            @NonNull LinearLayout linearLayoutPriceDetails,
            @NonNull LottieAnimationView lottieAnimationViewCartEmpty,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView outstockheader,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewOutofStock,
            @NonNull RelativeLayout relativeLayoutMenu,
            @NonNull LinearLayout relativeLayoutPriceDetails,
            @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
            @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer, @NonNull TextView stockheader,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewCheckOut,
            @NonNull TextView textViewCod, @NonNull TextView textViewContinueShopping,
            @NonNull TextView textViewOnline, @NonNull TextView textViewTotalAmount,
            @NonNull TextView textViewTotalAmountToolBar, @NonNull TextView textViewTotalItems,
            @NonNull TextView textViewTotalItemsQuantity, @NonNull Toolbar toolbar,
            @NonNull TextView warningText, @NonNull TextView warningTextClick) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.layoutWarning = layoutWarning;
        this.linearLayoutDeliveryCharges = linearLayoutDeliveryCharges;
        this.linearLayoutPriceDetails = linearLayoutPriceDetails;
        this.lottieAnimationViewCartEmpty = lottieAnimationViewCartEmpty;
        this.nestedScrollView = nestedScrollView;
        this.outstockheader = outstockheader;
        this.recyclerView = recyclerView;
        this.recyclerViewOutofStock = recyclerViewOutofStock;
        this.relativeLayoutMenu = relativeLayoutMenu;
        this.relativeLayoutPriceDetails = relativeLayoutPriceDetails;
        this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.stockheader = stockheader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewCheckOut = textViewCheckOut;
        this.textViewCod = textViewCod;
        this.textViewContinueShopping = textViewContinueShopping;
        this.textViewOnline = textViewOnline;
        this.textViewTotalAmount = textViewTotalAmount;
        this.textViewTotalAmountToolBar = textViewTotalAmountToolBar;
        this.textViewTotalItems = textViewTotalItems;
        this.textViewTotalItemsQuantity = textViewTotalItemsQuantity;
        this.toolbar = toolbar;
        this.warningText = warningText;
        this.warningTextClick = warningTextClick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLibLayoutCartListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params until a caller adds it
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLibLayoutCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. With it true, inflate would return
        // parent, and bind would then look for the children under the wrong view.
        View root = inflater.inflate(R.layout.diya_lib_layout_cart_list, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLibLayoutCartListBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block before the return and reaches the error lines, with id
        // holding the id that was just looked up and not found.
        missingId: {
            id = R.id.layoutBottom;
            // findChildViewById searches beneath the root, not the root itself. A view of the
            // wrong class throws ClassCastException here rather than the missing-id error.
            LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            // The R constant comes from the XML id layout_warning, not from the field name.
            id = R.id.layout_warning;
            RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutWarning == null) {
                break missingId;
            }

            id = R.id.linearLayoutDeliveryCharges;
            LinearLayout linearLayoutDeliveryCharges = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDeliveryCharges == null) {
                break missingId;
            }

            id = R.id.linearLayoutPriceDetails;
            LinearLayout linearLayoutPriceDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPriceDetails == null) {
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

            id = R.id.outstockheader;
            TextView outstockheader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (outstockheader == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Checked after recyclerView. If both lists are missing, only recyclerView is
            // reported.
            id = R.id.recyclerViewOutofStock;
            RecyclerView recyclerViewOutofStock = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOutofStock == null) {
                break missingId;
            }

            id = R.id.relativeLayoutMenu;
            RelativeLayout relativeLayoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMenu == null) {
                break missingId;
            }

            // Cast to LinearLayout, in line with the declared type of the field.
            id = R.id.relativeLayoutPriceDetails;
            LinearLayout relativeLayoutPriceDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutPriceDetails == null) {
                break missingId;
            }

            id = R.id.relativeLayoutShimmerFrameLayout;
            RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutShimmerFrameLayout == null) {
                break missingId;
            }

            // Uses the snake-case id shimmer_view_container. The cast requires the library's
            // DiyaLibShimmerFrameLayout class in the layout.
            id = R.id.shimmer_view_container;
            DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.stockheader;
            TextView stockheader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stockheader == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.textViewCheckOut;
            TextView textViewCheckOut = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCheckOut == null) {
                break missingId;
            }

            id = R.id.textViewCod;
            TextView textViewCod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCod == null) {
                break missingId;
            }

            id = R.id.textViewContinueShopping;
            TextView textViewContinueShopping = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewContinueShopping == null) {
                break missingId;
            }

            id = R.id.textViewOnline;
            TextView textViewOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewOnline == null) {
                break missingId;
            }

            id = R.id.textViewTotalAmount;
            TextView textViewTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalAmount == null) {
                break missingId;
            }

            id = R.id.textViewTotalAmountToolBar;
            TextView textViewTotalAmountToolBar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalAmountToolBar == null) {
                break missingId;
            }

            id = R.id.textViewTotalItems;
            TextView textViewTotalItems = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalItems == null) {
                break missingId;
            }

            id = R.id.textViewTotalItemsQuantity;
            TextView textViewTotalItemsQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalItemsQuantity == null) {
                break missingId;
            }

            // Cast to the appcompat Toolbar imported above.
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

            // The last of the twenty-six lookups. Passing it is what lets control reach the return
            // below.
            id = R.id.warningTextClick;
            TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (warningTextClick == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout as the top element. Many arguments share the
            // type TextView, so swapping two of them would still compile but would bind the wrong
            // view to a field.
            return new DiyaLibLayoutCartListBinding((RelativeLayout) rootView, layoutBottom,
                    layoutWarning, linearLayoutDeliveryCharges, linearLayoutPriceDetails,
                    lottieAnimationViewCartEmpty, nestedScrollView, outstockheader, recyclerView,
                    recyclerViewOutofStock, relativeLayoutMenu, relativeLayoutPriceDetails,
                    relativeLayoutShimmerFrameLayout, shimmerViewContainer, stockheader,
                    swipeRefreshLayout, textViewCheckOut, textViewCod, textViewContinueShopping,
                    textViewOnline, textViewTotalAmount, textViewTotalAmountToolBar,
                    textViewTotalItems, textViewTotalItemsQuantity, toolbar, warningText,
                    warningTextClick);
        }
        // Turns the id of the first missing view into its resource name for the message. For
        // example, a layout lacking only stockheader passes thirteen lookups and fails on the
        // fourteenth, naming stockheader.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch surfaces as NullPointerException, so a caller that wants to handle it
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
