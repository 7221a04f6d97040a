package com.soltatro.framework.network.bean.decorate.po;

import lombok.Data;

@Data
public class ImageBean {
    private String imageName;
    private String imageUrl;
}
