/*
 * Carries the image lists of a house design, grouped by kind, and flattens some of them into
 * labelled groups for display.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.decorate.po.ImageBean;

import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DesignDrawInfoBean {
    /** 手拾案例图 */
    private List<ImageBean> handpickCaseImages;
    /** 户型图 */
    private List<ImageBean> ichnographyImages;
    /** 施工图 */
    private List<ImageBean> productionDrawings;
    /** 量房图 */
    private List<ImageBean> quantityRoomImages;
    /** 设计图 */
    private List<ImageBean> designImages;

    /**
     * Builds a new list on each call, adding one labelled group per non-empty source list, in a
     * fixed order: room measurement, design, then case photos. With three measurement images, no
     * design images and two case images, the result has two groups. The household and construction
     * lists are never added, and an all-empty bean yields an empty list, not null.
     */
    public List<HouseDesignBean> getImageList() {
        List<HouseDesignBean> houseDesignBeans = new ArrayList<>();
        if (!CollectionUtils.isEmpty(getQuantityRoomImages())) {
            // The group holds the same list reference as the field, so later changes to that
            // field's list show through the group.
            HouseDesignBean designBean = HouseDesignBean.builder().imageList(getQuantityRoomImages()).
                    imageType("量房").build();
            houseDesignBeans.add(designBean);
        }

        if (!CollectionUtils.isEmpty(getDesignImages())) {
            HouseDesignBean designBean = HouseDesignBean.builder().imageList(getDesignImages()).
                    imageType("设计图").build();
            houseDesignBeans.add(designBean);
        }

        if (!CollectionUtils.isEmpty(getHandpickCaseImages())) {
            HouseDesignBean designBean = HouseDesignBean.builder().imageList(getHandpickCaseImages()).
                    imageType("入住照").build();
            houseDesignBeans.add(designBean);
        }
        return houseDesignBeans;
    }
}
