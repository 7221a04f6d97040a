package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class StoreCategoryListBean {
    private List<Object> list;
}
