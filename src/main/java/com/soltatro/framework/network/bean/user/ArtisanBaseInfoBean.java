/*
 * Gathers an artisan's profile, statistics, cities, case images and tab lists into one holder;
 * Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.user;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class ArtisanBaseInfoBean {
        // 工匠信息
        private ArtisanInfoDto artisanInfo;
        // 工匠统计信息
        private List<ArtisanStatisticDto> artisanStatistics;
        // 城市
        private List<String> sptCityNames;
        // 案例图片列表
        private List<FileBean> caseImageList;
        // 案例图片数量
        private int caseImageCount;
        // 工地记录tab页
        private List<ArtisanHomeTabsDto> tabList;
        // 拆改保修types
        private List<ArtisanHomeTabsDto> orderCountList;
        /**
         * Plain int, so it reads 0 until set.
         */
        private int type;
}
