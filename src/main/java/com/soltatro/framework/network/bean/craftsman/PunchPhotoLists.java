/*
 * Pairs one photo-kind code with the images taken for it, and can be built empty or with both
 * values.
 */
package com.soltatro.framework.network.bean.craftsman;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PunchPhotoLists {
    private String code;
    private List<FileBean> images;
}
