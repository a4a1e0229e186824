/*
 * Forwards a click to one of two static handlers on DiyaLibAdapterDynamicChild, passing the
 * adapter, the stored item data and the clicked view, with the handler picked by the mode given at
 * construction.
 */
package com.brinoria.diya_library.adapter.dynamic;

import android.view.View;

import com.brinoria.diya_library.model.DiyaLibHomePageDynamic;

public final class DynamicChildTemplate9ClickListener implements View.OnClickListener {
    public final DiyaLibAdapterDynamicChild child;
    public final DiyaLibHomePageDynamic.Template9Data data;
    public final int mode;

    public DynamicChildTemplate9ClickListener(
            DiyaLibAdapterDynamicChild child, DiyaLibHomePageDynamic.Template9Data data, int mode) {
        this.child = child;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only mode 0 calls handleTemplate9Click; any other value calls handleTemplate9WrapClick.
        if (mode == 0) {
            DiyaLibAdapterDynamicChild.handleTemplate9Click(child, data, view);
        } else {
            DiyaLibAdapterDynamicChild.handleTemplate9WrapClick(child, data, view);
        }
    }
}
