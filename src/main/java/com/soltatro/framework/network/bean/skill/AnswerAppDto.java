/*
 * Holds one answer option: its letter, its text and an optional image.
 */
package com.soltatro.framework.network.bean.skill;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class AnswerAppDto {
    private String letter;
    private String content;
    private FileBean image;
}
