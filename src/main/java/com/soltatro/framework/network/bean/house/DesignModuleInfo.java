/*
 * Groups design images by kind into three FileBean lists. The effect image is instead a cover and
 * a URL, held as plain strings in EffectImage.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class DesignModuleInfo {
    private EffectImage effectImage;
    private List<FileBean> measureHouseImages;
    private List<FileBean> planeImages;
    private List<FileBean> workImages;

    @Data
    public static class EffectImage {
        private String coverImage;
        private String effectImageUrl;
    }
}
