package com.soltatro.framework.network.bean.study;

import java.util.List;

import lombok.Data;

@Data
public class ChapterContent {
    private int contentType;
    private List<Object> documentDetails;
    private String examUserChapterContent;
    private String id;
    private List<Object> learningAnswerDetails;
    private List<Object> videoDetails;
}
