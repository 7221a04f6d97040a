/*
 * id, coverImg and spaceList match CaseDetailsBean by name and type; garreVioId and houseId have
 * no counterpart there.
 */
package com.soltatro.framework.network.bean.completionphotos;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * A completion photo case as saved (draft or submit): the case, its work bill and house, the
 * cover and the photos of each space, in the shape getCaseDetailsById returns them.
 */
@Data
public class CaseSaveBean {
    private String id;
    private String garreVioId;
    private String houseId;
    private FileBean coverImg;
    private List<Space> spaceList;
}
