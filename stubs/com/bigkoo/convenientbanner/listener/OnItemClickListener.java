/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves. Written
 * from this app's callers and holding only what they call: a pager that shows one page per item,
 * turns them on a timer and marks the current one with a row of dots.
 */
package com.bigkoo.convenientbanner.listener;

/** A tap on a page. */
public interface OnItemClickListener {

    void onItemClick(int position);
}
