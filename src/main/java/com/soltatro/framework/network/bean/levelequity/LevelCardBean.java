/*
 * Wraps one LevelCardItemBean so it can be handed to an XBanner carousel as a banner item.
 */
package com.soltatro.framework.network.bean.levelequity;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class LevelCardBean implements BaseBannerInfo {

    private LevelCardItemBean levelCardItemBean;

    public LevelCardItemBean getLevelCardItemBean() {
        return levelCardItemBean;
    }

    public void setLevelCardItemBean(LevelCardItemBean levelCardItemBean) {
        this.levelCardItemBean = levelCardItemBean;
    }

    @Override
    public Object getXBannerUrl() {
        // Both banner methods return an empty string rather than null, so this item supplies
        // neither image URL nor title.
        return "";
    }


    @Override
    public String getXBannerTitle() {
        return "";
    }
}
