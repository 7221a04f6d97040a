/*
 * A group of punch photos under one type code and its display name, typeName.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class WorkPunchPhotoDto {
    private List<FileBean> photos;
    private int type;
    private String typeName;
}
