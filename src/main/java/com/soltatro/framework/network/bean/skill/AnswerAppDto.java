package com.soltatro.framework.network.bean.skill;

import lombok.Data;

@Data
public class AnswerAppDto {
    private String letter;
}
