/*
 * Routes a click in a product list row to one of four static handlers on
 * DiyaLibProductRecyclerViewAdapter, passing the adapter, the row position and the clicked view;
 * the mode set at construction picks the handler.
 */
package com.brinoria.diya_library.adapter;

import android.view.View;

/**
 * ProductAdapterClickListener.java
 * <p>
 * Click listener for DiyaLibProductRecyclerViewAdapter.
 * Dispatches by mode to the matching adapter handler for the given position.
 */
public final class ProductAdapterClickListener implements View.OnClickListener {

    public final DiyaLibProductRecyclerViewAdapter adapter;
    public final int position;
    /**
     * Fixed per instance, so each action on a row needs its own listener instance with its own
     * mode.
     */
    public final int mode;

    public ProductAdapterClickListener(DiyaLibProductRecyclerViewAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // 0, 1 and 2 are matched exactly; 3 or any other value calls openWishlistProduct.
        switch (mode) {
            case 0:
                DiyaLibProductRecyclerViewAdapter.onAddToWishlistClick(adapter, position, v);
                break;
            case 1:
                DiyaLibProductRecyclerViewAdapter.onAddToCartClick(adapter, position, v);
                break;
            case 2:
                DiyaLibProductRecyclerViewAdapter.onBuyNowClick(adapter, position, v);
                break;
            default:
                DiyaLibProductRecyclerViewAdapter.openWishlistProduct(adapter, position, v);
                break;
        }
    }
}
