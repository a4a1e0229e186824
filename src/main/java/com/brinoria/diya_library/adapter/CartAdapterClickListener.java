/*
 * Routes a click in a cart list row to one of two static handlers on
 * DiyaLibRecyclerViewAdapterCart, passing the adapter, the position fixed at construction and the
 * clicked view.
 */
package com.brinoria.diya_library.adapter;

import android.view.View;

/**
 * CartAdapterClickListener.java
 * <p>
 * Click listener for DiyaLibRecyclerViewAdapterCart.
 * Dispatches by mode to the matching adapter handler.
 */
public final class CartAdapterClickListener implements View.OnClickListener {

    public final DiyaLibRecyclerViewAdapterCart cart;
    public final int position;
    public final int mode;

    public CartAdapterClickListener(DiyaLibRecyclerViewAdapterCart cart, int position, int mode) {
        this.cart = cart;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Only mode 0 calls onProductClick; every other value calls onRemoveClick.
        switch (mode) {
            case 0: DiyaLibRecyclerViewAdapterCart.onProductClick(cart, position, v); break;
            default: DiyaLibRecyclerViewAdapterCart.onRemoveClick(cart, position, v); break;
        }
    }
}
