/*
 * Submits one answer letter for a question within a paper and material.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

@Data
public class SubmitOptionPo {
    private String letter;
    private Long materialId;
    private Long paperId;
    private String questionId;
}
