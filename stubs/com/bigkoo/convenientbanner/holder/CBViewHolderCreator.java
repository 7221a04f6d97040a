/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves. Written
 * from this app's callers and holding only what they call: a pager that shows one page per item,
 * turns them on a timer and marks the current one with a row of dots.
 */
package com.bigkoo.convenientbanner.holder;

/** Makes a new page holder. */
public interface CBViewHolderCreator {

    Holder createHolder();
}
