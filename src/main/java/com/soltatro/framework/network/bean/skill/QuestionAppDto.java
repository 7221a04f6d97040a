/*
 * Holds one exam question with its id, int type and answer options.
 */
package com.soltatro.framework.network.bean.skill;

import java.util.List;

import lombok.Data;

@Data
public class QuestionAppDto {
    private List<AnswerAppDto> answerList;
    private String id;
    private String question;
    private int type;
}
