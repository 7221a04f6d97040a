package com.soltatro.framework.network.bean.study;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class StudyCourse {
    private List<Object> chapterList;
    private FileBean courseCover;
    private List<Object> courseDetails;
    private String courseIntro;
    private String courseName;
    private ExamUserCourse examUserCourse;
    private int hasSelect;
    private String id;
    private String labelName;

    @Data
    public static class ExamUserCourse {
        private Integer isHaveUpdate;
        private Integer studyState;
    }
}
