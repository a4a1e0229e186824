/*
 * Forwards a click to one of two static handlers on DiyaLibAdapterDynamicChild, passing the
 * adapter, the stored item data and the clicked view; an integer mode set at construction picks
 * which one.
 */
package com.brinoria.diya_library.adapter.dynamic;

import android.view.View;

import com.brinoria.diya_library.model.DiyaLibHomePageDynamic;

public final class DynamicChildTemplate11ClickListener implements View.OnClickListener {
    public final DiyaLibAdapterDynamicChild child;
    public final DiyaLibHomePageDynamic.Template11Data data;
    public final int mode;

    public DynamicChildTemplate11ClickListener(
            DiyaLibAdapterDynamicChild child, DiyaLibHomePageDynamic.Template11Data data, int mode) {
        this.child = child;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only mode 0 calls handleTemplate11Click; any other value calls
        // handleTemplate11WrapClick.
        if (mode == 0) {
            DiyaLibAdapterDynamicChild.handleTemplate11Click(child, data, view);
        } else {
            DiyaLibAdapterDynamicChild.handleTemplate11WrapClick(child, data, view);
        }
    }
}
