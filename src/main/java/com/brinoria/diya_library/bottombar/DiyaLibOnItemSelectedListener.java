package com.brinoria.diya_library.bottombar;

/**
 * Interface definition for a callback to be invoked when an item from this
 * {@link DiyaLibNiceBottomBar} has been selected.
 */
public interface DiyaLibOnItemSelectedListener {

    /**
     * Receives the position of the item that was selected.
     */
    void onItemSelect(int position);
}
