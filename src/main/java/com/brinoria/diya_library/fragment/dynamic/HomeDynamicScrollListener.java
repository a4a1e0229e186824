/*
 * One object serves as both the swipe-refresh listener and the nested-scroll listener, forwarding
 * each event to DiyaHomeFragmentDynamic without inspecting it.
 */
package com.brinoria.diya_library.fragment.dynamic;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Forwards scroll changes and refresh requests to the home fragment.
 */
public final class HomeDynamicScrollListener implements SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener {

    public final DiyaHomeFragmentDynamic homeFragment;

    public HomeDynamicScrollListener(DiyaHomeFragmentDynamic homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // All five scroll values pass through in the order NestedScrollView reported them, so the
        // fragment sees the same current and previous offsets.
        homeFragment.handleScrollLoadMore(v, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public void onRefresh() {
        homeFragment.reloadOnSwipe();
    }
}
