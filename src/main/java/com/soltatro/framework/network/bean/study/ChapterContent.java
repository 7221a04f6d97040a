/*
 * Holds one chapter content item. It keeps one nested details type for each kind of content
 * (video, document or question set) beside an int contentType. Details fields that are not filled
 * stay null, so read only the one that is set.
 */
package com.soltatro.framework.network.bean.study;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class ChapterContent {
    private int contentType;
    private DocumentDetails documentDetails;
    private ExamUserChapterContent examUserChapterContent;
    private String id;
    private LearningAnswerDetails learningAnswerDetails;
    private VideoDetails videoDetails;

    @Data
    public static class VideoDetails {
        /**
         * seconds is a nullable Integer, so unbox it only after a null check.
         */
        private Integer seconds;
        private String title;
        private FileBean video;
    }

    @Data
    public static class DocumentDetails {
        private String document;
        private String title;
    }

    @Data
    public static class LearningAnswerDetails {
        private String answerName;
        /**
         * Holds Kotlin Question objects, all of whose properties are nullable.
         */
        private List<Question> questionList;
        private Integer questionsNum;
    }

    @Data
    public static class ExamUserChapterContent {
        private Integer isHaveUpdate;
        private Integer studyState;
    }
}
