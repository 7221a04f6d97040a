package com.soltatro.framework.network.bean.study;

import java.util.List;

import lombok.Data;

@Data
public class Question {
    private List<Object> question;
}
