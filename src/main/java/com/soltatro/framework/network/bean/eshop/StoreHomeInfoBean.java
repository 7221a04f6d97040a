/*
 * Holds a store home's background and logo files, its name, an IM account, and an int store type.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class StoreHomeInfoBean {
    private FileBean homeBackground;
    private String imAccount;
    private FileBean storeLogo;
    private String storeName;
    private int storeType;
}
