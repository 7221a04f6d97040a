/*
 * Stand-in for the SmartRefreshLayout 1.x API (com.scwang.smartrefresh.layout), which no registry here
 * serves. Written from this app's callers, not from the library's code: what a SmartRefreshLayout
 * reports: the header's movement and animation, and the refresh and load-more requests.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnMultiPurposeListener {

    /** The header moved: offset px pulled (percent of headerHeight), while dragging or animating. */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    /** A refresh starts and the header settles at its height. */
    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight);

    /** The refresh ended and the header goes back. */
    void onHeaderFinish(RefreshHeader header, boolean success);

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
