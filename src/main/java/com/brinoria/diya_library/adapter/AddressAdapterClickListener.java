/*
 * Routes a click inside an address list row to one of four static handlers on
 * DiyaLibRecyclerViewAdapterAddress, passing the adapter, the row position and the clicked view.
 */
package com.brinoria.diya_library.adapter;

import android.view.View;

/**
 * AddressAdapterClickListener.java
 * <p>
 * Click listener for DiyaLibRecyclerViewAdapterAddress.
 * Dispatches by mode to the matching adapter handler.
 */
public final class AddressAdapterClickListener implements View.OnClickListener {

    public final DiyaLibRecyclerViewAdapterAddress adapter;
    /**
     * Final, so it holds the position passed at construction rather than looking up the row's
     * current one at click time.
     */
    public final int position;
    public final int mode;

    public AddressAdapterClickListener(DiyaLibRecyclerViewAdapterAddress adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Modes 0 to 2 are matched exactly; 3 or any other value calls onEditClick.
        switch (mode) {
            case 0: DiyaLibRecyclerViewAdapterAddress.onItemClick(adapter, position, v);   break;
            case 1: DiyaLibRecyclerViewAdapterAddress.onCheckClick(adapter, position, v);  break;
            case 2: DiyaLibRecyclerViewAdapterAddress.onDeleteClick(adapter, position, v); break;
            default: DiyaLibRecyclerViewAdapterAddress.onEditClick(adapter, position, v);  break;
        }
    }
}
