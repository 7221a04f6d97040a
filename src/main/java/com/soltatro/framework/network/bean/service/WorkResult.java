/*
 * Holds one acceptance item with its nullable status and the date and images of its last
 * acceptance.
 */
package com.soltatro.framework.network.bean.service;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class WorkResult {
    private String acceptItemName;
    private Integer acceptStatus;
    private String lastAcceptDateStr;
    private List<FileBean> lastAcceptImages;
}
