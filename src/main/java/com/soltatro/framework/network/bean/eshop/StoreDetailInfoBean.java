/*
 * Holds a store profile: name, logo, address, brand names, sales text, an int state, and primitive
 * double coordinates that read as 0.0 when never set.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class StoreDetailInfoBean {
    private String address;
    private List<String> brandList;
    private String salesDesc;
    private int state;
    private double storeLat;
    private FileBean storeLogo;
    private double storeLon;
    private String storeName;
}
