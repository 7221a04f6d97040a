/*
 * Lists MatterInteractConfirmType choices alongside FileBean images for one confirmation.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class MatterInteractConfirm {
    private List<MatterInteractConfirmType> typeDtoList;
    private List<FileBean> images;
}
