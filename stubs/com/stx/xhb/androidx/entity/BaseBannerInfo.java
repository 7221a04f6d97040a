/*
 * Stand-in for XBanner (com.stx.xhb.androidx), which no registry serves. Written from this app's
 * callers and holding only what they call: a pager that inflates one page per item from a layout
 * and hands each page to the caller to bind; swipes and setBannerCurrentItem turn the pages.
 */
package com.stx.xhb.androidx.entity;

/** An item shown by the banner: its image address and title. */
public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
