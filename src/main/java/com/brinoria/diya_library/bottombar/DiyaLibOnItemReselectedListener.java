package com.brinoria.diya_library.bottombar;

/**
 * Interface definition for a callback to be invoked when an item from this
 * {@link DiyaLibNiceBottomBar} is reselected.
 */
public interface DiyaLibOnItemReselectedListener {

    /**
     * Receives the position of the item that was reselected.
     */
    void onItemReselect(int position);
}
