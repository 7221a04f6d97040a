/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves. Written
 * from this app's callers and holding only what they call: a pager that shows one page per item,
 * turns them on a timer and marks the current one with a row of dots.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes the view of one page and binds an item to it. */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
