/*
 * One case as loaded: audit description and state, cover, date, address, id, shelf flag, photos
 * and a list of Space entries.
 */
package com.soltatro.framework.network.bean.completionphotos;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class CaseDetailsBean {
    private String auditDescription;
    private int auditState;
    private FileBean coverImg;
    private String createDate;
    private String houseAddress;
    private String id;
    private int isShelves;
    private List<FileBean> photoList;
    private List<Space> spaceList;
}
