/*
 * Pairs a store id, name, and logo with a Boolean choose flag; because it is a wrapper, Lombok
 * names the getter getChoose and it may return null.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class StoreInfoBean {
    private Boolean choose;
    private String storeId;
    private FileBean storeLogo;
    private String storeName;
}
