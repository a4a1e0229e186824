/*
 * Routes a click on a home-page list item to one of six static handlers on
 * DiyaLibAdapterHomeDynamic, passing the adapter, the position captured at construction and the
 * clicked view.
 */
package com.brinoria.diya_library.adapter.dynamic;

import android.view.View;

/**
 * Click listener for DiyaLibAdapterHomeDynamic; dispatches by mode to the
 * matching adapter handler for the given position.
 */
public final class HomeDynamicClickListener implements View.OnClickListener {
    public final DiyaLibAdapterHomeDynamic adapter;
    public final int position;
    /**
     * Selects the handler: 0 for the collection category, 1 to 3 for the three Template5 product
     * handlers in order, 4 for the first Template17 one.
     */
    public final int mode;

    public HomeDynamicClickListener(DiyaLibAdapterHomeDynamic adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Modes 0 to 4 are matched exactly; 5 or any other value, including negatives, calls
        // openTemplate17SecondProduct.
        switch (mode) {
            case 0:
                DiyaLibAdapterHomeDynamic.openCollectionCategory(adapter, position, view);
                break;
            case 1:
                DiyaLibAdapterHomeDynamic.openTemplate5FirstProduct(adapter, position, view);
                break;
            case 2:
                DiyaLibAdapterHomeDynamic.openTemplate5SecondProduct(adapter, position, view);
                break;
            case 3:
                DiyaLibAdapterHomeDynamic.openTemplate5ThirdProduct(adapter, position, view);
                break;
            case 4:
                DiyaLibAdapterHomeDynamic.openTemplate17FirstProduct(adapter, position, view);
                break;
            default:
                DiyaLibAdapterHomeDynamic.openTemplate17SecondProduct(adapter, position, view);
                break;
        }
    }
}
