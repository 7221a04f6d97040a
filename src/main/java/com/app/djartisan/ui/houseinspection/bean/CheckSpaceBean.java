/*
 * Data holder for one inspection space, with its ids, names, check flags and report items. Lombok
 * adds accessors, equals, hashCode, toString, an empty constructor and an all-fields constructor
 * whose argument order follows the field order below.
 */
package com.app.djartisan.ui.houseinspection.bean;

import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A space (module) of the house inspection and how far its check has got.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CheckSpaceBean {
    private String id;
    private String ispId;
    private String name;
    // 0 not checked yet, 1 checked
    private Integer type;
    private String operationName;
    // 0: not finished
    private Integer status;
    private String inspectionModuleName;
    private List<DecInspectionReportItemBean> listReportItemBean;
}
