package com.soltatro.framework.network.bean.common;

import java.util.List;

import lombok.Data;

@Data
public class PageResultBean<T> {
    private List<T> list;
}
