/*
 * Describes one node of a dynamic: its name, remark and image files.
 */
package com.soltatro.framework.network.bean.service;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class HouseDynamicNode {
    private List<FileBean> nodeImages;
    private String nodeName;
    private String remark;
}
