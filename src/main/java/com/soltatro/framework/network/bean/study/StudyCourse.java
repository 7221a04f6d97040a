/*
 * Holds one course: its chapters, cover, texts, selection flag and progress. It can also make a
 * copy of itself.
 */
package com.soltatro.framework.network.bean.study;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class StudyCourse {
    private List<StudyChapter> chapterList;
    private FileBean courseCover;
    private String courseDetails;
    private String courseIntro;
    private String courseName;
    private ExamUserCourse examUserCourse;
    private int hasSelect;
    private String id;
    private String labelName;

    /** A shallow copy: the lists and beans inside are shared. */
    public StudyCourse copy() {
        // Setting hasSelect on the copy leaves the original unchanged, but adding a chapter to the
        // copy's chapterList shows in both.
        return toBuilder().build();
    }

    @Data
    public static class ExamUserCourse {
        private Integer isHaveUpdate;
        private Integer studyState;
    }
}
