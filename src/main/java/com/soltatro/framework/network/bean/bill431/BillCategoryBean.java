/*
 * A billing category's id and categoryName, both strings that are null until set.
 */
package com.soltatro.framework.network.bean.bill431;

import lombok.Data;

@Data
public class BillCategoryBean {
    private String categoryName;
    private String id;
}
