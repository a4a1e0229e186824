/*
 * Forwards a click to one of two static handlers on DiyaLibAdapterDynamicChild, passing the
 * adapter, the stored item data and the clicked view, with the handler picked by the mode given at
 * construction.
 */
package com.brinoria.diya_library.adapter.dynamic;

import android.view.View;

import com.brinoria.diya_library.model.DiyaLibHomePageDynamic;

public final class DynamicChildTemplate20ClickListener implements View.OnClickListener {
    public final DiyaLibAdapterDynamicChild child;
    public final DiyaLibHomePageDynamic.Template20Data data;
    public final int mode;

    public DynamicChildTemplate20ClickListener(
            DiyaLibAdapterDynamicChild child, DiyaLibHomePageDynamic.Template20Data data, int mode) {
        this.child = child;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only mode 0 calls handleTemplate20Click; any other value calls
        // handleTemplate20WrapClick.
        if (mode == 0) {
            DiyaLibAdapterDynamicChild.handleTemplate20Click(child, data, view);
        } else {
            DiyaLibAdapterDynamicChild.handleTemplate20WrapClick(child, data, view);
        }
    }
}
