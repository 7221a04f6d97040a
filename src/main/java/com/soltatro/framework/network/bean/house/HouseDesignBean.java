/*
 * Built through the Lombok builder, which leaves the class without a no-argument constructor.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.decorate.po.ImageBean;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class HouseDesignBean {
    private List<ImageBean> imageList;
    private String imageType;
}
