package com.soltatro.framework.network.bean.completionphotos;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class CompletionPhotosListBean {
    private FileBean coverImg;
    private String houseAddress;
}
