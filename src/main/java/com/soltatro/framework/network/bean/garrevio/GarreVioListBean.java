/*
 * Holds a work bill id, its skill name, and a tip text.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class GarreVioListBean {
    private String garreVioId;
    private String sptName;
    private String tip;
}
