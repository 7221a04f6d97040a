/*
 * One tab entry, the element type of both tab lists in ArtisanBaseInfoBean.
 */
package com.soltatro.framework.network.bean.user;

import lombok.Data;

/**
 * 订单状态
 */
@Data
public class ArtisanHomeTabsDto {
        private int type;
        private String name;
        // 订单数量
        private int count;
        // 展示的数量
        private int showCount;
}
