/*
 * Wraps one nested VideoObj that holds a title and a FileBean video; videoObj itself may be null.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class StudyVideoBean {
    private VideoObj videoObj;

    /** The study video: its title and file. */
    @Data
    public static class VideoObj {
        private String title;
        private FileBean video;
    }
}
