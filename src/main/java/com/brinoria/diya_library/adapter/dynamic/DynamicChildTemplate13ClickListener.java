/*
 * Forwards a click to one of two static handlers on DiyaLibAdapterDynamicChild, passing the
 * adapter, the stored item data and the clicked view, with the handler picked by the mode given at
 * construction.
 */
package com.brinoria.diya_library.adapter.dynamic;

import android.view.View;

import com.brinoria.diya_library.model.DiyaLibHomePageDynamic;

public final class DynamicChildTemplate13ClickListener implements View.OnClickListener {
    public final DiyaLibAdapterDynamicChild child;
    public final DiyaLibHomePageDynamic.Template13Data data;
    public final int mode;

    public DynamicChildTemplate13ClickListener(
            DiyaLibAdapterDynamicChild child, DiyaLibHomePageDynamic.Template13Data data, int mode) {
        this.child = child;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Here mode 0 calls handleTemplate13WrapClick, and any other value calls
        // handleTemplate13Click.
        if (mode == 0) {
            DiyaLibAdapterDynamicChild.handleTemplate13WrapClick(child, data, view);
        } else {
            DiyaLibAdapterDynamicChild.handleTemplate13Click(child, data, view);
        }
    }
}
