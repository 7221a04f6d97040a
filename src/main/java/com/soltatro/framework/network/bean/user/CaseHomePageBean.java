/*
 * Holds one case entry with text, dates, images, shelf state, styles, sort order and a specialty;
 * Lombok's @Data generates its accessors.
 */
package com.soltatro.framework.network.bean.user;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class CaseHomePageBean {
        private String content;
        private String createDate;
        private String id;

        //原始数据图片列表
        private List<FileBean> images;
        /**
         * A second image list, kept apart from images, which holds the raw data.
         */
        private List<FileBean> imageList;

        private String reason;
        private int shelfState;
        private String timeStr;
        private String title;

        private List<DesignStyle> styleList;
        private String releaseTime;

        private String uid;

        private int sort;
        /**
         * The code is stored next to the full spt object, and nothing in this class keeps the two
         * in agreement.
         */
        private int sptCode;
        private SptBean spt;
}
