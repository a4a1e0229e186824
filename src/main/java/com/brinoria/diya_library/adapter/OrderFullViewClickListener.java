package com.brinoria.diya_library.adapter;

import android.view.View;

/**
 * OrderFullViewClickListener.java
 * <p>
 * Click listener for the DiyaLibAdapterOrderFullView adapter.
 * Dispatches by mode to the matching adapter handler for the given position.
 */
public final class OrderFullViewClickListener implements View.OnClickListener {

    public final DiyaLibAdapterOrderFullView orderView;
    public final int position;
    public final int mode;

    public OrderFullViewClickListener(DiyaLibAdapterOrderFullView orderView, int position, int mode) {
        this.orderView = orderView;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Only mode 0 reaches the item-click handler and every other value goes to the details
        // handler. Position is the value given at construction, passed through unchanged.
        switch (mode) {
            case 0:
                DiyaLibAdapterOrderFullView.openProductOnItemClick(orderView, position, v);
                break;
            default:
                DiyaLibAdapterOrderFullView.openProductOnDetailsClick(orderView, position, v);
                break;
        }
    }
}
