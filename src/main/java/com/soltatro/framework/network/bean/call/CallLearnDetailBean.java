/*
 * An id and materialId with a MoreVideoObjDTO whose videoList holds VideoListDTO entries, each
 * with id, title, remark, a FileBean video, and int type and isLook.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class CallLearnDetailBean {
    private Long id;
    private Long materialId;
    private MoreVideoObjDTO moreVideoObj;

    @Data
    public static class MoreVideoObjDTO {
        private List<VideoListDTO> videoList;

        @Data
        public static class VideoListDTO {
            private Long id;
            /**
             * An int, so it reads 0 when unset, as type does.
             */
            private int isLook;
            private String remark;
            private String title;
            private int type;
            private FileBean video;
        }
    }
}
