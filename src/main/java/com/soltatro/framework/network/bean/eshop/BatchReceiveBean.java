/*
 * Groups an artisan and a store with their deliveries; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.user.ArtisanInfoDto;

import java.util.List;

import lombok.Data;

@Data
public class BatchReceiveBean {

    private ArtisanInfoDto artisan;

    private List<BatchReceiveDeliverBean> deliveryList;

    private StoreDetailInfoBean store;
}
