/*
 * Stand-in for the SmartRefreshLayout 1.x API (com.scwang.smartrefresh.layout), which no registry here
 * serves. Written from this app's callers, not from the library's code: the header above the
 * content that a pull reveals, as the listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();
}
