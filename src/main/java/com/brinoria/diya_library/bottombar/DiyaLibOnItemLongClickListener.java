package com.brinoria.diya_library.bottombar;

/**
 * Interface definition for a callback to be invoked when an item in this
 * DiyaLibNiceBottomBar is long clicked.
 */
public interface DiyaLibOnItemLongClickListener {

    /**
     * Receives the position of the item that was long clicked.
     */
    void onItemLongClick(int position);
}
