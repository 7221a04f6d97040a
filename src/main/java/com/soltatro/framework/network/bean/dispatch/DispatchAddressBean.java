/*
 * Carries one address with string coordinates and integer sort, distance and search-range values;
 * Lombok generates accessors, a builder and both constructors.
 */
package com.soltatro.framework.network.bean.dispatch;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DispatchAddressBean {

    private String address;

    private String lat;

    private String lng;

    private int sort;
    // 附近工匠搜索半径最大范围值
    private int artisanMaxRange;
    // 附近工匠搜索半径最小范围值
    private int artisanMinRange;

    private int distance;

    private String id;
}
