/*
 * The outer class has no fields; the nested DatasBean forms a tree, each node listing child
 * DatasBean nodes.
 */
package com.soltatro.framework.network.bean.common;

import java.util.List;

import lombok.Data;

@Data
public class SelectDataBean {

    @Data
    public static class DatasBean {
        private String id;
        private String name;
        private List<DatasBean> datas;
    }
}
