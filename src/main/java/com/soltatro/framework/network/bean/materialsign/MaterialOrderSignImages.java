/*
 * Two FileBean image lists: delivery note images and placement images.
 */
package com.soltatro.framework.network.bean.materialsign;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class MaterialOrderSignImages {
    private List<FileBean> deliveryNoteImageList;
    private List<FileBean> placementImageList;
}
