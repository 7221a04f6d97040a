/*
 * An id and name with one FileBean image.
 */
package com.soltatro.framework.network.bean.bill431;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class BillSkillBean {
    private String id;
    private FileBean image;
    private String name;
}
