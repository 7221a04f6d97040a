/*
 * Holds a chapter name with its list of content items.
 */
package com.soltatro.framework.network.bean.study;

import java.util.List;

import lombok.Data;

@Data
public class StudyChapter {
    private List<ChapterContent> chapterContentList;
    private String chapterName;
}
