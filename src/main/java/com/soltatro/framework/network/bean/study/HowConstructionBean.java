/*
 * Wraps one StudyCourse as an XBanner item: the course is stored and read through the data
 * accessors, while both banner methods return empty strings.
 */
package com.soltatro.framework.network.bean.study;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * 如何施工
 */

public class HowConstructionBean implements BaseBannerInfo {
    private StudyCourse data;

    public void setData(StudyCourse data) {
        this.data = data;
    }

    public StudyCourse getData() {
        return data;
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
    @Override
    public Object getXBannerUrl() {
        return "";
    }
}
