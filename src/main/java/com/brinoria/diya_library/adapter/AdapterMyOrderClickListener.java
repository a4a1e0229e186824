package com.brinoria.diya_library.adapter;

import android.view.View;

/**
 * AdapterMyOrderClickListener.java
 * <p>
 * Click listener for the DiyaLibAdapterMyOrder adapter.
 * Dispatches by mode to the matching adapter handler for the given position.
 */
public final class AdapterMyOrderClickListener implements View.OnClickListener {

    public final DiyaLibAdapterMyOrder order;
    /**
     * Position is fixed when the listener is built and passed on as is; it is not read again at
     * click time.
     */
    public final int position;
    public final int mode;

    public AdapterMyOrderClickListener(DiyaLibAdapterMyOrder order, int position, int mode) {
        this.order = order;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Any mode besides 0 and 1 opens the invoice handler.
        switch (mode) {
            case 0:
                DiyaLibAdapterMyOrder.openOrderDetails(order, position, v);
                break;

            case 1:
                DiyaLibAdapterMyOrder.openTrackUrl(order, position, v);
                break;

            default:
                DiyaLibAdapterMyOrder.openInvoiceUrl(order, position, v);
                break;
        }
    }
}
