/*
 * Callback contract for an item click by position and for a cart quantity change passed as text.
 */
package com.brinoria.diya_library.interfaces;

public interface DiyaLibOnClickItemListener {
     void onItemClickPosition(int Position, String Link, String url);

     void onUpdateCartQuantity(int action, String cart_id,String qty);
}
