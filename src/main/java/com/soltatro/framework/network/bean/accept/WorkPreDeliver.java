/*
 * Pairs a nodeName and its owner Standard list with a WorkDrawing, which holds drawing text and
 * FileBean images.
 */
package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.garrevio.Standard;

import java.util.List;

import lombok.Data;

@Data
public class WorkPreDeliver {
    private String nodeName;
    private List<Standard> ownerStandardList;
    private WorkDrawing workDrawing;

    @Data
    public static class WorkDrawing {
        private List<FileBean> images;
        private String text;
    }
}
