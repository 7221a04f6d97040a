/*
 * Stand-in for the SmartRefreshLayout 1.x API (com.scwang.smartrefresh.layout), which no registry here
 * serves. Written from this app's callers, not from the library's code: the refresh layout as the
 * listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a refresh in progress (nothing happens when none is). */
    RefreshLayout finishRefresh();

    /** Ends a load-more in progress (nothing happens when none is). */
    RefreshLayout finishLoadMore();

    RefreshLayout setEnableLoadMore(boolean enabled);
}
