/*
 * Ties an uploaded video file to a paper, a material and a question by their ids.
 */
package com.soltatro.framework.network.bean.skill;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class ExamUpVideoPo {
    private Long materialId;
    private Long paperId;
    private Long questionId;
    private FileBean upVideo;
}
