/*
 * A node's name, entranceName and description, with a nested VideoDto pairing a title and a
 * FileBean video.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class CallHowServiceProcessBean {
    private String description;
    private String entranceName;
    private String nodeName;
    private VideoDto videoDto;

    @Data
    public static class VideoDto {
        private String title;
        private FileBean video;
    }
}
