/*
 * One form image with its id, display name and URL string.
 */
package com.soltatro.framework.network.bean.decorate;

import lombok.Data;

@Data
public class ImageListBean {
    private String formImageId;
    private String imageName;
    private String imageUrl;
}
