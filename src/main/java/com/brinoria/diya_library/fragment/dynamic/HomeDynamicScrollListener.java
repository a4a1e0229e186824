package com.brinoria.diya_library.fragment.dynamic;

import A0.j_2;

import androidx.core.widget.NestedScrollView;

/**
 * Forwards scroll changes and refresh requests to the home fragment.
 */
public final class HomeDynamicScrollListener implements j_2,
        V.j_2 {

    public final DiyaHomeFragmentDynamic homeFragment;

    public HomeDynamicScrollListener(DiyaHomeFragmentDynamic homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Passes the current and previous scroll positions to the fragment unchanged, with the bound
     * fragment added as the first argument.
     */
    @Override
    public void a(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DiyaHomeFragmentDynamic.handleScrollLoadMore(homeFragment, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    /**
     * Takes no arguments and delegates the refresh to the bound fragment.
     */
    @Override
    public void d() {
        DiyaHomeFragmentDynamic.reloadOnSwipe(homeFragment);
    }
}
