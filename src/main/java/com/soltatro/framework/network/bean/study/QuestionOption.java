package com.soltatro.framework.network.bean.study;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class QuestionOption {
    private String content;
    private int hasSelect;
    private FileBean image;
    private String letter;
    private int right;
}
