package com.soltatro.framework.network.bean.study;

import java.util.List;

import lombok.Data;

@Data
public class StudyCenter {
    private List<StudyColumn> columnList;
    private List<StudyCourse> latelyUpdateCourseList;
    private List<Object> noticeList;
    private List<StudyCourse> popularCourseList;
}
