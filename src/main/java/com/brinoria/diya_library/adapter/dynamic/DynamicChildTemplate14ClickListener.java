/*
 * Forwards a click to one of two static handlers on DiyaLibAdapterDynamicChild, passing the
 * adapter, the stored item data and the clicked view, with the handler picked by the mode given at
 * construction.
 */
package com.brinoria.diya_library.adapter.dynamic;

import android.view.View;

import com.brinoria.diya_library.model.DiyaLibHomePageDynamic;

public final class DynamicChildTemplate14ClickListener implements View.OnClickListener {
    public final DiyaLibAdapterDynamicChild child;
    public final DiyaLibHomePageDynamic.Template14Data data;
    public final int mode;

    public DynamicChildTemplate14ClickListener(
            DiyaLibAdapterDynamicChild child, DiyaLibHomePageDynamic.Template14Data data, int mode) {
        this.child = child;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Here mode 0 calls handleTemplate14WrapClick, and any other value calls
        // handleTemplate14Click.
        if (mode == 0) {
            DiyaLibAdapterDynamicChild.handleTemplate14WrapClick(child, data, view);
        } else {
            DiyaLibAdapterDynamicChild.handleTemplate14Click(child, data, view);
        }
    }
}
