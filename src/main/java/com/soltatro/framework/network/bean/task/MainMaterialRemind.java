/*
 * Lists one reminder by its id, date, description and nullable item count.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

@Data
public class MainMaterialRemind {
    private String id;
    private String createdDate;
    private String numberAndNameDesc;
    private Integer itemCount;
}
