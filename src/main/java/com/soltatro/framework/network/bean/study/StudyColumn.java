/*
 * Holds one column's id, title, introduction and cover file.
 */
package com.soltatro.framework.network.bean.study;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class StudyColumn {
    private FileBean columnCover;
    private String columnIntro;
    private String columnTitle;
    private String id;
}
