/*
 * Lists one store with its id, name, address, and a double distance.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class StoreListBean {
    private String id;
    private String address;
    private double distance;
    private String name;
}
