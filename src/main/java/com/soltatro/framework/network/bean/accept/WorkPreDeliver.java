package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class WorkPreDeliver {
    private String nodeName;
    private List<Object> ownerStandardList;
    private WorkDrawing workDrawing;

    @Data
    public static class WorkDrawing {
        private List<FileBean> images;
        private String text;
    }
}
